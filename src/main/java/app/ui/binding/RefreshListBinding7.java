/*
 * Holds typed references to the views of R.layout.main_addresp_page: a SwipeRefreshLayout, a
 * StateRefreshLayout, a SwipeMenuRecyclerView from the yanzhenjie recyclerview library, a
 * ToolbarNoBg, two TextViews and a ConstraintLayout under a ConstraintLayout root. inflate
 * inflates the layout and defers to bind. bind checks seven ids in order and returns a binding
 * only when all are found. Otherwise it throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class RefreshListBinding7 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final StateRefreshLayout stateRefreshLayout;

    /**
     * Typed as SwipeMenuRecyclerView, so the view at R.id.menu_list must be that class or a
     * subclass; any other class fails with ClassCastException at the lookup.
     */
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @NonNull
    public final ToolbarNoBg toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Found under R.id.stateEmpty and typed ConstraintLayout. ListPageBinding2 reads the same id
     * as a plain View, so the type each layout places there decides which binding can read it.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Stores the views without checks; bind is the path that ensures none is null.
     */
    public RefreshListBinding7(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull StateRefreshLayout stateRefreshLayout,
            @NonNull SwipeMenuRecyclerView recyclerView, @NonNull ToolbarNoBg toolbar,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.stateRefreshLayout = stateRefreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies layout params; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.main_addresp_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding7 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if R.id.menu_list is absent, the two refresh layouts are found, id equals
        // R.id.menu_list at the throw, and the last four lookups never run.
        missingId: {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.stateRefreshLayout;
            StateRefreshLayout stateRefreshLayout = rootView.findViewById(id);
            if (stateRefreshLayout == null) {
                break missingId;
            }

            id = R.id.menu_list;
            SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.refresh_list7_title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.refresh_list7_subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.stateEmpty;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the cast of the root runs last.
            return new RefreshListBinding7((ConstraintLayout) rootView, refreshLayout,
                    stateRefreshLayout, recyclerView, toolbar, titleText, subtitleText,
                    footerLayout);
        }
        // The message carries the full resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
