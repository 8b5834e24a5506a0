/*
 * Binds a list layout whose FrameLayout root holds a SwipeRefreshLayout, a StateRefreshLayout and
 * a SwipeMenuRecyclerView. Each inflate overload builds the layout from
 * R.layout.fragment_refresh_list4 and passes its root to bind. bind finds the three views by id
 * and stores them, with the root, in final fields. A missing view ends in a NullPointerException
 * naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class RefreshListBinding4 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @NonNull
    public final StateRefreshLayout statusView;

    /**
     * bind passes the state layout before the recycler view, the reverse of the field order; the
     * two have different types, so swapping them fails to compile.
     */
    public RefreshListBinding4(@NonNull FrameLayout rootView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull StateRefreshLayout statusView,
            @NonNull SwipeMenuRecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull public FrameLayout getRoot() { return rootView; }

    /**
     * Lookups run in the order refresh_layout, state_refresh_layout, menu_list, and the first
     * absent one is reported. For example, with only menu_list missing, both earlier lookups
     * succeed and the message ends in the resource name of menu_list.
     */
    @NonNull
    public static RefreshListBinding4 bind(@NonNull View view) {
        // On an early exit, id holds the view that could not be found.
        int id;
        missingId: {
          id = R.id.refresh_layout;
          SwipeRefreshLayout refreshLayout = view.findViewById(id);
          if (refreshLayout == null) {
            break missingId;
          }

          id = R.id.state_refresh_layout;
          StateRefreshLayout statusView = view.findViewById(id);
          if (statusView == null) {
            break missingId;
          }

          id = R.id.menu_list;
          SwipeMenuRecyclerView recyclerView = view.findViewById(id);
          if (recyclerView == null) {
            break missingId;
          }

          // The root is cast to FrameLayout; a view of any other class throws ClassCastException.
          return new RefreshListBinding4((FrameLayout) view, refreshLayout, statusView,
              recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root and not the parent; addView does
        // the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_refresh_list4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
