/*
 * Binds the activity_trend_page layout: a vertical root holding a toolbar, a pull-to-refresh
 * wrapper, a scroll view and four trend charts, plus an included section layout bound through
 * SectionBinding. bind checks the eight required views in order and fails on the first absent one.
 * After constructing the binding, it fills the extra mutable fields: it binds the date filter bar
 * and copies references so the same charts and scroll view can be reached under two names each.
 * Those extra fields are set only by bind, so a binding built directly through the constructor
 * leaves them null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.rendara.superapp.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.ui.data.view.OperateTrendChartView;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class TrendPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OperateTrendChartView LineChart1;

  @NonNull
  public final OperateTrendChartView LineChart2;

  @NonNull
  public final OperateTrendChartView LineChart3;

  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final OperateTrendChartView LineChart4;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarNoBg titleBar;

  /**
   * Holds a nested binding, not a view: bind wraps the include_layout_view child with
   * SectionBinding.bind, so that included layout's own views are reached through this field.
   */
  @NonNull
  public final SectionBinding viewInclude;

  // Read by the code under these names; set in bind().
  /** Included layout, looked up after the required views. */
  public DateFilterBarBinding dateFilterBar;

  // Read by the code under these names; set in bind().
  /** Included layout, looked up after the required views. */
  public View shareContentLayout;

  // The four energy charts as the trend screen names them (oil, gas, electricity, idle); set in bind().
  public OperateTrendChartView oilTrendView;
  public OperateTrendChartView gasTrendView;
  public OperateTrendChartView electricTrendView;
  public OperateTrendChartView otherTrendView;

  public TrendPageBinding(@NonNull LinearLayout rootView,
      @NonNull OperateTrendChartView LineChart1, @NonNull OperateTrendChartView LineChart2,
      @NonNull OperateTrendChartView LineChart3, @NonNull NestedScrollView NestedScrollView,
      @NonNull OperateTrendChartView LineChart4, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarNoBg titleBar, @NonNull SectionBinding viewInclude) {
    this.rootView = rootView;
    this.LineChart1 = LineChart1;
    this.LineChart2 = LineChart2;
    this.LineChart3 = LineChart3;
    this.NestedScrollView = NestedScrollView;
    this.LineChart4 = LineChart4;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.viewInclude = viewInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trend_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking for null. A break therefore leaves id naming
    // the first absent view; for example, a layout lacking both line_chart3 and toolbar reports
    // only line_chart3.
    missingId: {
      id = R.id.line_chart1;
      OperateTrendChartView LineChart1 = rootView.findViewById(id);
      if (LineChart1 == null) {
        break missingId;
      }

      id = R.id.line_chart2;
      OperateTrendChartView LineChart2 = rootView.findViewById(id);
      if (LineChart2 == null) {
        break missingId;
      }

      id = R.id.line_chart3;
      OperateTrendChartView LineChart3 = rootView.findViewById(id);
      if (LineChart3 == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView NestedScrollView = rootView.findViewById(id);
      if (NestedScrollView == null) {
        break missingId;
      }

      id = R.id.line_chart4;
      OperateTrendChartView LineChart4 = rootView.findViewById(id);
      if (LineChart4 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only the include's root is checked here; the views inside it are resolved by
      // SectionBinding.bind, not by the null checks in this block.
      id = R.id.include_layout_view;
      View viewInclude = rootView.findViewById(id);
      if (viewInclude == null) {
        break missingId;
      }
      SectionBinding binding_viewInclude = SectionBinding.bind(viewInclude);

      TrendPageBinding binding = new TrendPageBinding((LinearLayout) rootView, LineChart1, LineChart2, LineChart3,
          NestedScrollView, LineChart4, swipeRefreshLayout, titleBar, binding_viewInclude);
      // This lookup sits outside the chain of null checks, so an absent date filter bar never
      // triggers the missing-ID exception below; what happens then is left to
      // DateFilterBarBinding.bind.
      binding.dateFilterBar = DateFilterBarBinding.bind(rootView.findViewById(R.id.date_filter_bar));
      // The share content is the scroll view itself, so shareContentLayout and NestedScrollView
      // refer to the one object, and anything drawn or captured through either sees the same
      // content.
      binding.shareContentLayout = NestedScrollView;
      // These are aliases, not new views: oilTrendView is LineChart1, gasTrendView is LineChart2,
      // electricTrendView is LineChart3 and otherTrendView is LineChart4. A change through either
      // name shows on the same chart.
      binding.oilTrendView = LineChart1;
      binding.gasTrendView = LineChart2;
      binding.electricTrendView = LineChart3;
      binding.otherTrendView = LineChart4;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
