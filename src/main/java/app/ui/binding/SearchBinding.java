/*
 * Holds typed references to the views of R.layout.activity_search_vm: a header, a search EditText,
 * two ImageViews, a divider View, two RecyclerViews and three TextViews under a LinearLayout root.
 * bind looks up ten ids in a fixed order and throws on the first absent one, naming it by resource
 * name. inflate always routes through bind, so inflating a layout that lacks any of these ids
 * fails at once instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

/**
 * Holds the views of R.layout.activity_search_vm. Its root is a LinearLayout.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ImageView voiceButton;

    /**
     * Typed as plain View, so a view of any class at R.id.divider passes the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * Read from R.id.rv_result, while historyList comes from R.id.rv_search. Both have the same
     * type, so swapping the two ids in the layout would still pass bind.
     */
    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView clearHistoryButton;

    @NonNull
    public final TextView label;

    public SearchBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout headerLayout, @NonNull EditText searchInput,
            @NonNull ImageView clearButton, @NonNull ImageView voiceButton, @NonNull View divider,
            @NonNull RecyclerView resultList, @NonNull RecyclerView historyList,
            @NonNull TextView titleText, @NonNull TextView clearHistoryButton, @NonNull TextView label) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.voiceButton = voiceButton;
        this.divider = divider;
        this.resultList = resultList;
        this.historyList = historyList;
        this.titleText = titleText;
        this.clearHistoryButton = clearHistoryButton;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies layout params; attaching happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_vm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws after the root may already be
        // attached.
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if R.id.divider is absent, the first four lookups succeed, id equals
        // R.id.divider at the throw, and the five lookups after it are skipped.
        missingId: {
            id = R.id.search_header_layout;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.edit_search;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView clearButton = rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView voiceButton = rootView.findViewById(id);
            if (voiceButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.rv_result;
            RecyclerView resultList = rootView.findViewById(id);
            if (resultList == null) {
                break missingId;
            }

            id = R.id.rv_search;
            RecyclerView historyList = rootView.findViewById(id);
            if (historyList == null) {
                break missingId;
            }

            // The field names differ from their ids: titleText is R.id.filter, hintText is
            // R.id.clear_history_button and countText is R.id.label. Search by id when editing the layout.
            id = R.id.filter;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.clear_history_button;
            TextView clearHistoryButton = rootView.findViewById(id);
            if (clearHistoryButton == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the root is cast to LinearLayout
            // here, so a layout with another root type fails with ClassCastException.
            return new SearchBinding((LinearLayout) rootView, headerLayout, searchInput,
                    clearButton, voiceButton, divider, resultList, historyList, titleText, clearHistoryButton,
                    label);
        }
        // The message carries the full resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
