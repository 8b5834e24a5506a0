package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds this layout's views by id. bind fails fast, naming the first missing id, rather than
 * leaving a field null.
 */
public final class SearchScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clContent;
    public final EditText etSearch;
    public final ImageView ivClear;
    public final ImageView ivVoice;
    public final StateRefreshLayout stateSearch;
    public final SwipeMenuRecyclerView swipeSearch;
    public final TextView tvCancel;
    public final TextView tvHot;

    /**
     * Parameters are positional and not in field order: clContent comes after swipeSearch.
     * Same-typed neighbours, such as ivClear and ivVoice, can be swapped without a compile error.
     */
    public SearchScreenBinding(
        ConstraintLayout rootView,
        EditText etSearch,
        ImageView ivClear,
        ImageView ivVoice,
        StateRefreshLayout stateSearch,
        SwipeMenuRecyclerView swipeSearch,
        ConstraintLayout clContent,
        TextView tvCancel,
        TextView tvHot) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivVoice = ivVoice;
        this.stateSearch = stateSearch;
        this.swipeSearch = swipeSearch;
        this.tvCancel = tvCancel;
        this.tvHot = tvHot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchScreenBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // Passing false returns the inflated root itself, and the parent only supplies layout
        // params. Attaching below needs a non-null parent.
        View root = inflater.inflate(2131558513, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order, so when several views are missing only the first is named in the
     * exception. Each assignment casts to the declared type and throws ClassCastException on a
     * mismatch.
     */
    public static SearchScreenBinding bind(View rootView) {
        int id;
        // Left with the id of the first required view that is missing
        id: {
        id = 2131362303;
        EditText etSearch = rootView.findViewById(id);
        if (etSearch == null) {
            break id;
        }

        id = 2131362554;
        ImageView ivClear = rootView.findViewById(id);
        if (ivClear == null) {
            break id;
        }

        id = 2131362621;
        ImageView ivVoice = rootView.findViewById(id);
        if (ivVoice == null) {
            break id;
        }

        id = 2131363134;
        StateRefreshLayout stateSearch = rootView.findViewById(id);
        if (stateSearch == null) {
            break id;
        }

        id = 2131363216;
        SwipeMenuRecyclerView swipeSearch = rootView.findViewById(id);
        if (swipeSearch == null) {
            break id;
        }

        id = 2131363239;
        ConstraintLayout clContent = rootView.findViewById(id);
        if (clContent == null) {
            break id;
        }

        id = 2131363556;
        TextView tvCancel = rootView.findViewById(id);
        if (tvCancel == null) {
            break id;
        }

        id = 2131364121;
        TextView tvHot = rootView.findViewById(id);
        if (tvHot == null) {
            break id;
        }

        return new SearchScreenBinding(
            (ConstraintLayout) rootView,
            etSearch,
            ivClear,
            ivVoice,
            stateSearch,
            swipeSearch,
            clContent,
            tvCancel,
            tvHot);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
