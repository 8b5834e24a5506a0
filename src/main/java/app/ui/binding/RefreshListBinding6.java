/*
 * Gives typed access to the R.layout.refresh_list tree. Its LinearLayout root contains a custom
 * ToolbarNoBg, a search ImageView, two TextViews, a SwipeRefreshLayout, a RecyclerView and a
 * ConstraintLayout. The inflate methods build the tree and pass it to bind, which requires every
 * one of these views and throws on the first id it cannot find; there are no optional fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class RefreshListBinding6 implements ViewBinding {
    /**
     * Declared first but looked up last in bind, so it is reported as missing only when all the
     * other views are present.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ToolbarNoBg toolbar;

    @NonNull
    public final TextView tvTeam;

    /**
     * bind passes views positionally in this order, which differs from the field declarations.
     * tvDate and tvTeam share a type, so swapping them would compile and bind each to the other's
     * view.
     */
    public RefreshListBinding6(@NonNull LinearLayout root, @NonNull ImageView ivSearch,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull ToolbarNoBg toolbar, @NonNull TextView tvDate, @NonNull TextView tvTeam,
            @NonNull ConstraintLayout contentLayout) {
        this.root = root;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvTeam = tvTeam;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static RefreshListBinding6 bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A null breaks out with id still set to the view that failed, skipping the constructor
        // and reaching the throw below. For example, a layout lacking R.id.tvTeam fails after five
        // earlier lookups succeed, and the message names tvTeam.
        missingId: {
            id = R.id.ivSearch;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTeam;
            TextView tvTeam = rootView.findViewById(id);
            if (tvTeam == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // Requires a LinearLayout root; a different top-level view throws ClassCastException
            // here even when every child was found.
            return new RefreshListBinding6((LinearLayout) rootView, ivSearch, recyclerView,
                    refreshLayout, toolbar, tvDate, tvTeam, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false keeps inflate returning the new root rather than parent, so bind
        // gets the right view. addView then attaches it, and a null parent with attachToParent
        // true throws there.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
