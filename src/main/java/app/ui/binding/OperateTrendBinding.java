/*
 * Binds the activity_operate_trend layout: four OperateTrendChartView charts, a header, a
 * SwipeRefreshLayout, a NestedScrollView and a Toolbar under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind, which resolves each child by id in declaration
 * order. The header differs from the other children: its view is wrapped in an
 * OperateTrendHeaderBinding, so its own TextViews are checked as part of this bind and reached
 * through headerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.view.OperateTrendChartView;
import com.rendara.superapp.widget.Toolbar;

/**
 * View binding for R.layout.activity_operate_trend, written from what OperateTrendActivity reads on it.
 */
public final class OperateTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OperateTrendChartView attendanceChart;

  @NonNull
  public final OperateTrendChartView avgCarMileChart;

  @NonNull
  public final OperateTrendChartView carUseChart;

  @NonNull
  public final OperateTrendChartView dayChart;

  /**
   * A nested binding rather than a View; its getRoot returns the header's ConstraintLayout.
   */
  @NonNull
  public final OperateTrendHeaderBinding headerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView shareContent;

  @NonNull
  public final Toolbar titleBar;

  private OperateTrendBinding(@NonNull ConstraintLayout rootView, @NonNull OperateTrendChartView attendanceChart, @NonNull OperateTrendChartView avgCarMileChart, @NonNull OperateTrendChartView carUseChart, @NonNull OperateTrendChartView dayChart, @NonNull OperateTrendHeaderBinding headerLayout, @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView shareContent, @NonNull Toolbar titleBar) {
    this.rootView = rootView;
    this.attendanceChart = attendanceChart;
    this.avgCarMileChart = avgCarMileChart;
    this.carUseChart = carUseChart;
    this.dayChart = dayChart;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.shareContent = shareContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false and attached afterwards, so bind receives this layout's root rather than
    // parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_operate_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateTrendBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.attendance_chart;
      OperateTrendChartView attendanceChart = rootView.findViewById(id);
      if (attendanceChart == null) {
        break missingId;
      }

      id = R.id.avg_car_mile_chart;
      OperateTrendChartView avgCarMileChart = rootView.findViewById(id);
      if (avgCarMileChart == null) {
        break missingId;
      }

      id = R.id.car_use_chart;
      OperateTrendChartView carUseChart = rootView.findViewById(id);
      if (carUseChart == null) {
        break missingId;
      }

      id = R.id.day_chart;
      OperateTrendChartView dayChart = rootView.findViewById(id);
      if (dayChart == null) {
        break missingId;
      }

      // The header's presence is checked here like any other child, then its children are checked
      // by the nested bind below.
      id = R.id.header_layout;
      View headerLayoutView = rootView.findViewById(id);
      if (headerLayoutView == null) {
        break missingId;
      }
      // OperateTrendHeaderBinding.bind throws its own NullPointerException, naming date_text,
      // team_text or type_text, when the header is incomplete; that exception leaves this method
      // directly, and refresh_layout, share_content and title_bar are never looked up. It also
      // casts the header view to ConstraintLayout, so the included layout's root must be one.
      OperateTrendHeaderBinding headerLayout = OperateTrendHeaderBinding.bind(headerLayoutView);

      // id is overwritten again from here, so a later break reports the view looked up last, not
      // the header.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share_content;
      NestedScrollView shareContent = rootView.findViewById(id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      Toolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new OperateTrendBinding((ConstraintLayout) rootView, attendanceChart, avgCarMileChart, carUseChart, dayChart, headerLayout, refreshLayout, shareContent, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
