/*
 * Gives typed access to the car-warning detail screen. It holds a title bar, a scroll view,
 * warning header and info panels, a map area with a MapView and a snapshot image, an oil-change
 * section with a chart and list, a processing-info panel, two action texts and many value and
 * label texts. inflate creates the tree, and bind resolves thirty-four children in alphabetical id
 * order, stopping at the first null with a NullPointerException naming its id. Two children are
 * includes that become nested bindings: one is wrapped as soon as it is found, the other only in
 * the final constructor call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baidu.mapapi.map.MapView;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.oil.view.OilChartView;
import com.rendara.superapp.widget.Toolbar;

/**
 * View binding for R.layout.activity_car_warn_detail, written from what CarWarnDetailActivity reads on it.
 */
public final class CarWarnDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built by ShadowCardBinding.bind from the view at
   * bg_map_warn_info in the last step of bind.
   */
  @NonNull
  public final ShadowCardBinding bgMapWarnInfo;

  @NonNull
  public final TextView btnCallDriver;

  @NonNull
  public final TextView btnLiveMonitor;

  /**
   * Nested binding over the included layout, built from the view at include_empty as soon as that
   * view is found.
   */
  @NonNull
  public final EmptyLayoutBinding includeEmpty;

  /**
   * Both this image and mapView must exist in the layout; bind requires each separately.
   */
  @NonNull
  public final ImageView ivMapSnapshot;

  /**
   * Five ConstraintLayout panels are resolved in sequence and all are required, so a layout
   * variant without the oil-change or processing section fails to bind.
   */
  @NonNull
  public final ConstraintLayout layoutMap;

  @NonNull
  public final ConstraintLayout layoutOilChange;

  @NonNull
  public final ConstraintLayout layoutProcessInfo;

  @NonNull
  public final ConstraintLayout layoutWarnHeader;

  @NonNull
  public final ConstraintLayout layoutWarnInfo;

  /**
   * bind only finds this view; nothing in this class forwards lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * A custom chart class. The view under oil_trend_chart must be this class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OilChartView oilTrendChart;

  @NonNull
  public final RecyclerView rvOilChange;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvAlarmAddress;

  @NonNull
  public final TextView tvAlarmState;

  @NonNull
  public final TextView tvAlarmTypeName;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOilDiff;

  @NonNull
  public final TextView tvOilDiffLabel;

  @NonNull
  public final TextView tvOilDrop;

  @NonNull
  public final TextView tvOilEndTime;

  @NonNull
  public final TextView tvOilLabel;

  @NonNull
  public final TextView tvOilStartTime;

  @NonNull
  public final TextView tvProcessMan;

  @NonNull
  public final TextView tvProcessStatus;

  @NonNull
  public final TextView tvProcessTime;

  @NonNull
  public final TextView tvRotateSpeedLabel;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedLabel;

  /**
   * Thirty-five positional parameters, mostly TextView. Order is checked only by the single call
   * at the end of bind, where two swapped TextViews would still compile.
   */
  private CarWarnDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowCardBinding bgMapWarnInfo, @NonNull TextView btnCallDriver, @NonNull TextView btnLiveMonitor, @NonNull EmptyLayoutBinding includeEmpty, @NonNull ImageView ivMapSnapshot, @NonNull ConstraintLayout layoutMap, @NonNull ConstraintLayout layoutOilChange, @NonNull ConstraintLayout layoutProcessInfo, @NonNull ConstraintLayout layoutWarnHeader, @NonNull ConstraintLayout layoutWarnInfo, @NonNull MapView mapView, @NonNull OilChartView oilTrendChart, @NonNull RecyclerView rvOilChange, @NonNull NestedScrollView scrollView, @NonNull Toolbar titleBar, @NonNull TextView tvAlarmAddress, @NonNull TextView tvAlarmState, @NonNull TextView tvAlarmTypeName, @NonNull TextView tvBeginTime, @NonNull TextView tvCarNo, @NonNull TextView tvDuration, @NonNull TextView tvEndTime, @NonNull TextView tvOilDiff, @NonNull TextView tvOilDiffLabel, @NonNull TextView tvOilDrop, @NonNull TextView tvOilEndTime, @NonNull TextView tvOilLabel, @NonNull TextView tvOilStartTime, @NonNull TextView tvProcessMan, @NonNull TextView tvProcessStatus, @NonNull TextView tvProcessTime, @NonNull TextView tvRotateSpeedLabel, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedLabel) {
    this.rootView = rootView;
    this.bgMapWarnInfo = bgMapWarnInfo;
    this.btnCallDriver = btnCallDriver;
    this.btnLiveMonitor = btnLiveMonitor;
    this.includeEmpty = includeEmpty;
    this.ivMapSnapshot = ivMapSnapshot;
    this.layoutMap = layoutMap;
    this.layoutOilChange = layoutOilChange;
    this.layoutProcessInfo = layoutProcessInfo;
    this.layoutWarnHeader = layoutWarnHeader;
    this.layoutWarnInfo = layoutWarnInfo;
    this.mapView = mapView;
    this.oilTrendChart = oilTrendChart;
    this.rvOilChange = rvOilChange;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAlarmAddress = tvAlarmAddress;
    this.tvAlarmState = tvAlarmState;
    this.tvAlarmTypeName = tvAlarmTypeName;
    this.tvBeginTime = tvBeginTime;
    this.tvCarNo = tvCarNo;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvOilDiff = tvOilDiff;
    this.tvOilDiffLabel = tvOilDiffLabel;
    this.tvOilDrop = tvOilDrop;
    this.tvOilEndTime = tvOilEndTime;
    this.tvOilLabel = tvOilLabel;
    this.tvOilStartTime = tvOilStartTime;
    this.tvProcessMan = tvProcessMan;
    this.tvProcessStatus = tvProcessStatus;
    this.tvProcessTime = tvProcessTime;
    this.tvRotateSpeedLabel = tvRotateSpeedLabel;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLabel = tvSpeedLabel;
  }

  /**
   * Returns the top view given to bind; for a binding made by inflate, this is the inflated
   * layout's root, not parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarWarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the top view gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarWarnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout's own root for bind; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_warn_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarWarnDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Each step writes id before searching, so a break leaves it at the failed lookup. Example: if
    // bg_map_warn_info and both buttons exist but include_empty does not, the message names
    // include_empty and EmptyLayoutBinding.bind is never reached.
    missingId: {
      id = R.id.bg_map_warn_info;
      // Kept as a plain View and checked only for presence; it is not wrapped until the return
      // statement.
      View bgMapWarnInfo = rootView.findViewById(id);
      if (bgMapWarnInfo == null) {
        break missingId;
      }

      id = R.id.btn_call_driver;
      TextView btnCallDriver = rootView.findViewById(id);
      if (btnCallDriver == null) {
        break missingId;
      }

      id = R.id.btn_live_monitor;
      TextView btnLiveMonitor = rootView.findViewById(id);
      if (btnLiveMonitor == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmptyView = rootView.findViewById(id);
      if (includeEmptyView == null) {
        break missingId;
      }
      // Wrapped immediately, unlike bg_map_warn_info, so anything EmptyLayoutBinding.bind checks
      // is checked before iv_map_snapshot is looked up.
      EmptyLayoutBinding includeEmpty = EmptyLayoutBinding.bind(includeEmptyView);

      id = R.id.iv_map_snapshot;
      ImageView ivMapSnapshot = rootView.findViewById(id);
      if (ivMapSnapshot == null) {
        break missingId;
      }

      id = R.id.layout_map;
      ConstraintLayout layoutMap = rootView.findViewById(id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layout_oil_change;
      ConstraintLayout layoutOilChange = rootView.findViewById(id);
      if (layoutOilChange == null) {
        break missingId;
      }

      id = R.id.layout_process_info;
      ConstraintLayout layoutProcessInfo = rootView.findViewById(id);
      if (layoutProcessInfo == null) {
        break missingId;
      }

      id = R.id.layout_warn_header;
      ConstraintLayout layoutWarnHeader = rootView.findViewById(id);
      if (layoutWarnHeader == null) {
        break missingId;
      }

      id = R.id.layout_warn_info;
      ConstraintLayout layoutWarnInfo = rootView.findViewById(id);
      if (layoutWarnInfo == null) {
        break missingId;
      }

      // Same cast on assignment as every lookup: a view of another class under map_view throws
      // ClassCastException instead of taking the break.
      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.oil_trend_chart;
      OilChartView oilTrendChart = rootView.findViewById(id);
      if (oilTrendChart == null) {
        break missingId;
      }

      id = R.id.rv_oil_change;
      RecyclerView rvOilChange = rootView.findViewById(id);
      if (rvOilChange == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Resolved as the Toolbar widget class, searched only within this view tree.
      id = R.id.title_bar;
      Toolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The remaining nineteen lookups are all TextViews, in alphabetical order of their ids
      // through tv_speed_label.
      id = R.id.tv_alarm_address;
      TextView tvAlarmAddress = rootView.findViewById(id);
      if (tvAlarmAddress == null) {
        break missingId;
      }

      id = R.id.tv_alarm_state;
      TextView tvAlarmState = rootView.findViewById(id);
      if (tvAlarmState == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type_name;
      TextView tvAlarmTypeName = rootView.findViewById(id);
      if (tvAlarmTypeName == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = rootView.findViewById(id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = rootView.findViewById(id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // The seven oil texts sit between tv_end_time and tv_process_man; alphabetical order
      // separates them from the oil chart and list looked up earlier.
      id = R.id.tv_oil_diff;
      TextView tvOilDiff = rootView.findViewById(id);
      if (tvOilDiff == null) {
        break missingId;
      }

      id = R.id.tv_oil_diff_label;
      TextView tvOilDiffLabel = rootView.findViewById(id);
      if (tvOilDiffLabel == null) {
        break missingId;
      }

      id = R.id.tv_oil_drop;
      TextView tvOilDrop = rootView.findViewById(id);
      if (tvOilDrop == null) {
        break missingId;
      }

      id = R.id.tv_oil_end_time;
      TextView tvOilEndTime = rootView.findViewById(id);
      if (tvOilEndTime == null) {
        break missingId;
      }

      id = R.id.tv_oil_label;
      TextView tvOilLabel = rootView.findViewById(id);
      if (tvOilLabel == null) {
        break missingId;
      }

      id = R.id.tv_oil_start_time;
      TextView tvOilStartTime = rootView.findViewById(id);
      if (tvOilStartTime == null) {
        break missingId;
      }

      id = R.id.tv_process_man;
      TextView tvProcessMan = rootView.findViewById(id);
      if (tvProcessMan == null) {
        break missingId;
      }

      id = R.id.tv_process_status;
      TextView tvProcessStatus = rootView.findViewById(id);
      if (tvProcessStatus == null) {
        break missingId;
      }

      id = R.id.tv_process_time;
      TextView tvProcessTime = rootView.findViewById(id);
      if (tvProcessTime == null) {
        break missingId;
      }

      id = R.id.tv_rotate_speed_label;
      TextView tvRotateSpeedLabel = rootView.findViewById(id);
      if (tvRotateSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_label;
      TextView tvSpeedLabel = rootView.findViewById(id);
      if (tvSpeedLabel == null) {
        break missingId;
      }

      // ShadowCardBinding.bind runs here, after all thirty-four outer lookups have passed, so a
      // failure inside it surfaces only once every outer view exists; its result fills the
      // bgMapWarnInfo slot.
      return new CarWarnDetailBinding((ConstraintLayout) rootView, ShadowCardBinding.bind(bgMapWarnInfo), btnCallDriver, btnLiveMonitor, includeEmpty, ivMapSnapshot, layoutMap, layoutOilChange, layoutProcessInfo, layoutWarnHeader, layoutWarnInfo, mapView, oilTrendChart, rvOilChange, scrollView, titleBar, tvAlarmAddress, tvAlarmState, tvAlarmTypeName, tvBeginTime, tvCarNo, tvDuration, tvEndTime, tvOilDiff, tvOilDiffLabel, tvOilDrop, tvOilEndTime, tvOilLabel, tvOilStartTime, tvProcessMan, tvProcessStatus, tvProcessTime, tvRotateSpeedLabel, tvSpeed, tvSpeedLabel);
    }
    // id is the last value written, the lookup that returned null; getResourceName turns it into a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
