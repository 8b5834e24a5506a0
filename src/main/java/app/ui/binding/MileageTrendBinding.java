/*
 * Collects the views of a mileage trend layout: three MileageTrendChartView charts, an icon, a
 * scroll view, a swipe refresh container, a toolbar, four labels and two constraint layouts. It
 * also holds four further views that the inflated tree may or may not contain. bind looks up the
 * thirteen required views in order and throws, naming the first one that is missing. Only after
 * the instance is built does it look up the four extra views, with no check. Both inflate methods
 * route through the same bind, so every path sets the extra fields the same way.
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
import com.rendara.superapp.ui.data.view.MileageTrendChartView;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class MileageTrendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MileageTrendChartView mileageChart1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MileageTrendChartView mileageChart2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MileageTrendChartView mileageChart3;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final ConstraintLayout footerLayout;

  // Read by the code under these names; set in bind().
  public TextView dateText;
  public TextView dateTypeText;
  /**
   * These two share MileageTrendChartView with the three required charts, but they come from
   * fuel_chart and idle_chart, which bind never requires.
   */
  public MileageTrendChartView fuelChart;
  public MileageTrendChartView idleChart;

  public MileageTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MileageTrendChartView mileageChart1,
      @NonNull ImageView imageView, @NonNull MileageTrendChartView mileageChart2,
      @NonNull NestedScrollView scrollView, @NonNull MileageTrendChartView mileageChart3,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull TextView labelText4, @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mileageChart1 = mileageChart1;
    this.imageView = imageView;
    this.mileageChart2 = mileageChart2;
    this.scrollView = scrollView;
    this.mileageChart3 = mileageChart3;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MileageTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MileageTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates mileage_trend_chart. parent supplies layout params only and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mileage_trend_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MileageTrendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The chart ids are marlage_chart_1 to marlage_chart_3; the fields mileageChart1 to
      // mileageChart3 map to them in that order.
      id = R.id.marlage_chart_1;
      MileageTrendChartView mileageChart1 = rootView.findViewById(id);
      if (mileageChart1 == null) {
        break missingId;
      }

      id = R.id.trend_icon;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.marlage_chart_2;
      MileageTrendChartView mileageChart2 = rootView.findViewById(id);
      if (mileageChart2 == null) {
        break missingId;
      }

      // Same id, scroll_content, as in the drive analysis binding, and here too it must be a
      // NestedScrollView.
      id = R.id.scroll_content;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.marlage_chart_3;
      MileageTrendChartView mileageChart3 = rootView.findViewById(id);
      if (mileageChart3 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label_text_1;
      TextView labelText1 = rootView.findViewById(id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.label_text_2;
      TextView labelText2 = rootView.findViewById(id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.label_text_3;
      TextView labelText3 = rootView.findViewById(id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.value_text_25;
      TextView labelText4 = rootView.findViewById(id);
      if (labelText4 == null) {
        break missingId;
      }

      // The last required lookup; once it passes, nothing later in bind can throw the missing-view
      // exception.
      id = R.id.vcu_footer_layout;
      ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // Built before the optional lookups, because those fields are set on the instance rather
      // than passed to the constructor.
      MileageTrendBinding binding = new MileageTrendBinding((ConstraintLayout) rootView, contentLayout, mileageChart1,
          imageView, mileageChart2, scrollView, mileageChart3, refreshLayout, toolbar, labelText1,
          labelText2, labelText3, labelText4, footerLayout);
      // These four lookups have no null check and do not update id: a missing date_text leaves
      // dateText null, and bind still returns normally.
      binding.dateText = rootView.findViewById(R.id.date_text);
      binding.dateTypeText = rootView.findViewById(R.id.date_type_text);
      binding.fuelChart = rootView.findViewById(R.id.fuel_chart);
      binding.idleChart = rootView.findViewById(R.id.idle_chart);
      return binding;
    }
    // Reached only through a break in the block, so id here is always one of the thirteen required
    // ids, never one of the four optional ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
