/*
 * Gives typed access to the R.layout.refresh_list_toolbar tree: a LinearLayout root with a search
 * ImageView, a RecyclerView, a SwipeRefreshLayout, a ToolbarNoBg and a TextView, all required. The
 * inflate methods create the tree and delegate to bind. bind fails with the resource name of the
 * first absent id and otherwise constructs the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class RefreshListToolbarBinding implements ViewBinding {
    /**
     * Bound from R.id.search_entry and typed ImageView. A different widget class under that id
     * makes bind throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ImageView searchEntry;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvTimeRange;

    @NonNull
    public final ToolbarNoBg toolbar;

    public RefreshListToolbarBinding(@NonNull LinearLayout root, @NonNull ImageView searchEntry,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull ToolbarNoBg toolbar, @NonNull TextView tvTimeRange) {
        this.root = root;
        this.searchEntry = searchEntry;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvTimeRange = tvTimeRange;
    }

    @NonNull
    public static RefreshListToolbarBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups follow constructor order, so with search_entry and tv_time_range both absent,
        // only search_entry is named in the error.
        missingId: {
            id = R.id.search_entry;
            ImageView searchEntry = rootView.findViewById(id);
            if (searchEntry == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The textView field is bound from R.id.tv_time_range. A missing view is therefore
            // reported under the name valueView, and renaming either the field or the id needs the
            // other updated.
            id = R.id.tv_time_range;
            TextView tvTimeRange = rootView.findViewById(id);
            if (tvTimeRange == null) {
                break missingId;
            }

            // The cast to LinearLayout requires the tree's top view to be one; otherwise the
            // result is a ClassCastException, not the missing-view error.
            return new RefreshListToolbarBinding((LinearLayout) rootView, searchEntry, recyclerView,
                    swipeRefresh, toolbar, tvTimeRange);
        }
        // Reached only by break. The message carries the package-qualified name, for example one
        // ending in ":id/swipe_refresh".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RefreshListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is left detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefreshListToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false keeps the inflated root as the return value, so bind searches it
        // rather than parent. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.refresh_list_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
