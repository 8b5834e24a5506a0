/*
 * Binds the oil_chart_page layout to thirteen typed fields. These are a ConstraintLayout root, a
 * plain View divider, two ImageViews, a NestedScrollView, an OilChartView, a SwipeRefreshLayout, a
 * StateRefreshLayout, a SwipeMenuRecyclerView, a ToolbarNoBg and three TextViews. The inflate
 * overloads build the tree and call bind. bind resolves the twelve children in declaration order
 * and builds the instance only when none is missing. The first absent id stops the lookup and is
 * reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.oil.view.OilChartView;
import com.rendara.superapp.widget.ToolbarNoBg;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class OilChartPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class placed under the divider id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OilChartView oilChart;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateRefreshLayout stateRefreshLayout;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Stores all thirteen views positionally without checks; bind is the caller that ensures each
   * one was found first.
   */
  public OilChartPageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView topImage, @NonNull ImageView bottomImage,
      @NonNull NestedScrollView scrollView, @NonNull OilChartView oilChart,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull StateRefreshLayout stateRefreshLayout,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.divider = divider;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.scrollView = scrollView;
    this.oilChart = oilChart;
    this.refreshLayout = refreshLayout;
    this.stateRefreshLayout = stateRefreshLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilChartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from any container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilChartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.oil_chart_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilChartPageBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before searching, so on a break id identifies the missing view; for
    // example, if divider, ivTop and ivBottom are found but nsv is not, the message ends in id/nsv
    // and the remaining ids are never searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.oilChart;
      OilChartView oilChart = rootView.findViewById(id);
      if (oilChart == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // refreshLayout and stateRefreshLayout are separate lookups under separate ids, so the
      // layout must contain both for bind to succeed.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateRefreshLayout;
      StateRefreshLayout stateRefreshLayout = rootView.findViewById(id);
      if (stateRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_menu_recylerview;
      // findViewById is generic, so a view of another type under this id makes the assignment
      // throw ClassCastException instead of taking the missing-view path.
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.oil_chart_page_first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, after all
      // the children were already found.
      return new OilChartPageBinding((ConstraintLayout) rootView, divider, topImage, bottomImage,
          scrollView, oilChart, refreshLayout, stateRefreshLayout, recyclerView, toolbar, firstText,
          secondText, thirdText);
    }
    // getResourceName turns the failing id into its package:type/entry form and throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
