/*
 * Holds direct references to the four required children and the root of the
 * activity_recycler_screen layout. inflate creates the layout, optionally attaches it, and passes
 * the root to bind. bind looks up each child by id in order, throws at the first one missing, and
 * otherwise passes them to the constructor, which stores them in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class RecyclerScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Filled from the toolbar id.
     */
    public final ToolbarNoBg toolbarId;
    /**
     * Filled from the tv_reason id.
     */
    public final TextView titleText;

    public RecyclerScreenBinding(
        ConstraintLayout rootView,
        RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout,
        ToolbarNoBg toolbarId,
        TextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarId = toolbarId;
        this.titleText = titleText;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * yet.
     */
    public static RecyclerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerScreenBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches; addView below does it, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_recycler_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerScreenBinding bind(View rootView) {
        int id;
        // Left with the id of the first required view that is missing
        id: {
        // id is assigned before each search, so after a break it names the first missing view.
        id = R.id.recycler_screen_recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            break id;
        }

        id = R.id.swipe_refresh;
        SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            break id;
        }

        id = R.id.toolbar;
        ToolbarNoBg toolbarId = rootView.findViewById(id);
        if (toolbarId == null) {
            break id;
        }

        id = R.id.tv_reason;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            break id;
        }

        // Reached only after all four lookups succeed. The root is cast to ConstraintLayout here.
        return new RecyclerScreenBinding(
            (ConstraintLayout) rootView,
            recyclerView,
            refreshLayout,
            toolbarId,
            titleText);
        }

        // Runs only after a break and puts the missing id's resource name in the message, such as
        // tv_reason's name when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
