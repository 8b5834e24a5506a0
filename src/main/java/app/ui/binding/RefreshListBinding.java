/*
 * Connects the fragment_refresh_list layout to typed fields in two tiers. Four views are required:
 * bind checks them in order and passes them to the constructor. After construction, bind sets six
 * mutable fields from lookups that skip the missing-ID check. Plain lookups whose IDs are absent
 * leave their fields null. The inflate overloads inflate the layout detached, attach it on request
 * and call bind, which throws a NullPointerException naming the first required ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.rendara.superapp.widget.sticky.StickyHeadContainer;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.rendara.superapp.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Filled from menu_list; the fully qualified type is the swipe-menu RecyclerView from the
   * imported com.yanzhenjie library.
   */
  public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Filled from the view with ID tv_sped.
   */
  public final TextView footerTextView;

  /**
   * Filled from the view with ID title_text.
   */
  public final TextView tvRiskLevel;

  // Read by the code under these names; set in bind().
  /** Included layout, looked up after the required views. */
  public ServeGroupHeaderBinding emptyBinding;
  /**
   * Set in bind from sticky_header with no presence check, so readers must allow null.
   */
  public StickyHeadContainer stickyHeader;

  // Read by the code under these names; set in bind().
  /** Included layout, looked up after the required views. */
  public StateRefreshLayout stateRefreshLayout;
  /**
   * Looked up from swipe_refresh, the same ID as the required refreshLayout, so it holds that same
   * view instance.
   */
  public SwipeRefreshLayout swipeRefresh;
  /**
   * Set from tv_time without a presence check; null when the ID is absent.
   */
  public TextView tvTime;
  /**
   * Set from toolbar without a presence check; the type is written out in full because ToolbarNoBg
   * is not imported here.
   */
  public com.rendara.superapp.widget.ToolbarNoBg toolbar;

  public RefreshListBinding(ConstraintLayout rootView,
      com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView footerTextView, TextView tvRiskLevel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerTextView = footerTextView;
    this.tvRiskLevel = tvRiskLevel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RefreshListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the returned root is the inflated view;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshListBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.menu_list;
      com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_sped;
      TextView footerTextView = rootView.findViewById(id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView tvRiskLevel = rootView.findViewById(id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of fragment_refresh_list.
      RefreshListBinding binding = new RefreshListBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          footerTextView, tvRiskLevel);
      // empty_binding is not covered by the missing-ID path: the found view, or null, goes
      // straight to ServeGroupHeaderBinding.bind.
      binding.emptyBinding = ServeGroupHeaderBinding.bind(rootView.findViewById(R.id.empty_binding));
      binding.stickyHeader = rootView.findViewById(R.id.sticky_header);
      binding.stateRefreshLayout = rootView.findViewById(R.id.state_refresh_layout);
      binding.swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      binding.tvTime = rootView.findViewById(R.id.tv_time);
      binding.toolbar = rootView.findViewById(R.id.toolbar);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
