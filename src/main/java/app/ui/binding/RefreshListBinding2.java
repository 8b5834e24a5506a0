/*
 * Collects the four required views of R.layout.refresh_list2 into one object: the swipe refresh
 * container, the state refresh layout, the swipe-menu list and the toolbar. The inflate overloads
 * create the layout and pass the root to bind. bind checks each id in turn and throws a
 * NullPointerException naming the first missing one; otherwise it builds the binding with the root
 * cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binding for R.layout.refresh_list2. Its toolbar field is the Toolbar widget, not ToolbarNoBg, so
 * it is not interchangeable with the toolbar of the other bindings.
 */
public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateRefreshLayout stateRefreshLayout;

  /**
   * Found under R.id.rv_tree, not under an id matching the field's name. Renaming that id in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final SwipeMenuRecyclerView swipeRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given with no checks. bind is the path that guarantees they are non-null.
   */
  public RefreshListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull StateRefreshLayout stateRefreshLayout,
      @NonNull SwipeMenuRecyclerView swipeRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.stateRefreshLayout = stateRefreshLayout;
    this.swipeRecyclerView = swipeRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens in addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order: refreshLayout, state_refresh_layout, rv_tree, toolbar. If both
      // rv_tree and toolbar are absent, the exception names rv_tree.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_refresh_layout;
      StateRefreshLayout stateRefreshLayout = rootView.findViewById(id);
      if (stateRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tree;
      SwipeMenuRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root of refresh_list2
      // to be a ConstraintLayout.
      return new RefreshListBinding2((ConstraintLayout) rootView, refreshLayout, stateRefreshLayout,
          swipeRecyclerView, toolbar);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
