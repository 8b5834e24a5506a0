/*
 * Connects the activity_state_list layout to typed fields: an included header wrapped in
 * CardBinding, two refresh containers, a swipe-menu RecyclerView, a sticky header container, the
 * toolbar, two text views and a divider. bind checks all of these in a fixed order. After
 * construction, team_header is bound through TeamHeaderBinding outside the missing-ID check and
 * stored in a mutable field. The inflate overloads inflate the layout detached, attach it on
 * request and delegate to bind. bind either returns a full instance or throws NullPointerException
 * naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.rendara.superapp.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.widget.ToolbarNoBg;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.rendara.superapp.widget.sticky.StickyHeadContainer;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class StateListBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * The CardBinding built from state_list_included_header during bind, before the remaining IDs
   * are checked.
   */
  public final CardBinding includedHeader;

  /**
   * Filled from the view with ID refresh_layout.
   */
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Filled from state_refresh_layout; RefreshListBinding reads the same ID without a check, but
   * here the view is required.
   */
  public final StateRefreshLayout stateRefreshLayout;

  public final SwipeMenuRecyclerView menuRecyclerView;

  /**
   * Required here, unlike RefreshListBinding's stickyHeader, which is read without a presence
   * check.
   */
  public final StickyHeadContainer stickyHeader;

  public final ToolbarNoBg toolbar;

  public final TextView footerText;

  /**
   * Filled from the view with ID refresh_list7_subtitle_text.
   */
  public final TextView titleText;

  /**
   * Filled from line_chart_divider and typed as plain View, so any view class under that ID is
   * accepted.
   */
  public final View divider;

  // Read by the code under these names; set in bind().
  /** Included layout, looked up after the required views. */
  public TeamHeaderBinding teamHeader;

  // Read by the code under these names; set in bind().
  /** Included layout, looked up after the required views. */

  public StateListBinding(ConstraintLayout rootView,
      CardBinding includedHeader, SwipeRefreshLayout refreshLayout,
      StateRefreshLayout stateRefreshLayout,
      SwipeMenuRecyclerView menuRecyclerView, StickyHeadContainer stickyHeader,
      ToolbarNoBg toolbar, TextView footerText, TextView titleText,
      View divider) {
    // Stores references as given without checks; bind is what ensures each one was found.
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.refreshLayout = refreshLayout;
    this.stateRefreshLayout = stateRefreshLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.stickyHeader = stickyHeader;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StateListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StateListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the returned root is the inflated view; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StateListBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.state_list_included_header;
      View includedHeader = rootView.findViewById(id);
      if (includedHeader == null) {
        break missingId;
      }
      // Binding the include right away means a header missing its own children fails inside
      // CardBinding.bind before the later IDs here are checked.
      CardBinding binding_includedHeader = CardBinding.bind(includedHeader);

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

      id = R.id.menu_recycler_view;
      SwipeMenuRecyclerView menuRecyclerView = rootView.findViewById(id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      StickyHeadContainer stickyHeader = rootView.findViewById(id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.refresh_list7_subtitle_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.line_chart_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of activity_state_list.
      StateListBinding binding = new StateListBinding((ConstraintLayout) rootView, binding_includedHeader,
          refreshLayout, stateRefreshLayout, menuRecyclerView, stickyHeader, toolbar, footerText,
          titleText, divider);
      // team_header skips the missing-ID path; the found view, or null, is passed directly to
      // TeamHeaderBinding.bind after construction, which is why teamHeader is not final.
      binding.teamHeader = TeamHeaderBinding.bind(rootView.findViewById(R.id.team_header));
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
