/*
 * Holds references to the views of the refresh_list5 layout: a swipe-refresh container, a state
 * refresh layout, a swipe-menu list, a sticky header container, a footer text, an overlay view,
 * and two included sub-layouts. Each sub-layout is wrapped in its own binding class rather than
 * stored as a raw view. inflate builds the tree and calls bind. bind looks up eight views in a
 * fixed order, converts the two included roots into nested bindings as soon as each is found, and
 * throws naming the first absent id. On success the root, the two nested bindings and the six
 * views go to the constructor.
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
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.rendara.superapp.widget.sticky.StickyHeadContainer;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * emptyBinding and headerBinding are nested binding objects, not views. Their children are reached
 * through them.
 */
public final class RefreshListBinding5 implements ViewBinding {
    @NonNull
    public final CardBinding emptyBinding;
    @NonNull
    public final TextView footerTextView;
    @NonNull
    public final ImageTextItemBinding headerBinding;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final StateRefreshLayout stateRefreshLayout;
    @NonNull
    public final StickyHeadContainer stickyHeader;
    /**
     * Argument order differs from field order. Passing the two nested bindings in the wrong slots
     * fails to compile because their types differ, but the remaining views must be kept in
     * position by hand.
     */
    public RefreshListBinding5(@NonNull ConstraintLayout rootView, @NonNull ImageTextItemBinding headerBinding,
            @NonNull CardBinding emptyBinding, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull StateRefreshLayout stateRefreshLayout, @NonNull SwipeMenuRecyclerView recyclerView,
            @NonNull StickyHeadContainer stickyHeader, @NonNull TextView footerTextView,
            @NonNull View overlayView) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.emptyBinding = emptyBinding;
        this.refreshLayout = refreshLayout;
        this.stateRefreshLayout = stateRefreshLayout;
        this.recyclerView = recyclerView;
        this.stickyHeader = stickyHeader;
        this.footerTextView = footerTextView;
        this.overlayView = overlayView;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so bind gets the layout's own root. When attachToParent is true, the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.refresh_list5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static RefreshListBinding5 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The lookup order is header, empty, refresh layout, state layout, list, sticky header,
        // footer, overlay. The first absent view in that order is the one reported.
        missingId: {
            id = R.id.header_binding;
            View headerBinding = rootView.findViewById(id);
            if (headerBinding == null) {
                break missingId;
            }
            // The header's view is passed to ImageTextItemBinding.bind right after it is found and
            // before the empty view is looked up. The field stores that returned binding, not the
            // view itself.
            ImageTextItemBinding binding_headerBinding = ImageTextItemBinding.bind(headerBinding);
            id = R.id.empty_binding;
            View emptyBinding = rootView.findViewById(id);
            if (emptyBinding == null) {
                break missingId;
            }
            // Same pattern for the empty view: CardBinding.bind runs before any of the later
            // lookups.
            CardBinding binding_emptyBinding = CardBinding.bind(emptyBinding);
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.state_refresh_layout;
            StateRefreshLayout stateRefreshLayout = rootView.findViewById(id);
            if (stateRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.sticky_header;
            StickyHeadContainer stickyHeader = rootView.findViewById(id);
            if (stickyHeader == null) {
                break missingId;
            }
            // This id is list_footer_text_view, not footer_text_view, even though the field is
            // named footerTextView.
            id = R.id.list_footer_text_view;
            TextView footerTextView = rootView.findViewById(id);
            if (footerTextView == null) {
                break missingId;
            }
            id = R.id.overlay_view;
            // Typed as plain View, so any widget class with this id is accepted without a cast
            // failure.
            View overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only here, after all eight lookups and both
            // nested binds have run.
            return new RefreshListBinding5((ConstraintLayout) rootView, binding_headerBinding, binding_emptyBinding,
                    refreshLayout, stateRefreshLayout, recyclerView, stickyHeader, footerTextView,
                    overlayView);
        }
        // Example: if both included views are present but refresh_layout is absent, the two nested
        // binds have already run, id holds R.id.refresh_layout, and the message ends with that
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
