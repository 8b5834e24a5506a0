/*
 * Binds the activity_track_playback screen: a Baidu MapView, a play ImageView and SeekBar, an app
 * Toolbar, several LinearLayout containers, a NestedScrollView panel and forty TextViews, all
 * under a ConstraintLayout root. inflate produces the root, and bind resolves every view by id in
 * one pass, stopping at the first missing one and throwing with its resource name. All fifty views
 * are required, so a layout variant that drops any of them cannot be bound. The binding only holds
 * references and never sets text, listeners or map state itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.baidu.mapapi.map.MapView;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * View binding for R.layout.activity_track_playback, written from what TrackThePlaybackActivity reads on it.
 */
public final class TrackPlaybackBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. bind casts to it and getRoot returns that type, so
   * callers can use constraint-specific APIs on the root without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMapSetting;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Despite the ll prefix this is a NestedScrollView, and bind looks it up with that type, so
   * changing the layout element to a LinearLayout would make bind fail with a ClassCastException.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView llBottomPanel;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llStationCard;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The Baidu map view is held by reference only. The binding forwards none of the map's lifecycle
   * calls, so any lifecycle forwarding the map needs has to come from the holder of the binding.
   */
  @NonNull
  public final MapView mapviewPlayback;

  /**
   * A plain Android SeekBar; its range, progress and change listener are not set here.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * This is the app's own Toolbar class, not the androidx or platform one. The lookup in bind is
   * typed to it, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvAvgFuel;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvCarTip;

  @NonNull
  public final TextView tvChargeLabel;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFuelCost;

  @NonNull
  public final TextView tvIdleFuel;

  @NonNull
  public final TextView tvIdleLabel;

  @NonNull
  public final TextView tvIdleTime;

  @NonNull
  public final TextView tvMile;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageTrend;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvPowerFuel;

  @NonNull
  public final TextView tvPowerLabel;

  @NonNull
  public final TextView tvQueryTime;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvRadiusUnit;

  @NonNull
  public final TextView tvRefreshAddress;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final TextView tvRunningTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStationCategory;

  @NonNull
  public final TextView tvStationNameText;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvThreeDays;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvUnitLabel;

  @NonNull
  public final TextView tvWarnCount;

  @NonNull
  public final TextView tvWarnDetail;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Takes the root followed by the fifty views in the same order as the field declarations, and
   * bind passes them positionally. Adding a view means keeping the parameter list, the assignments
   * and the call in bind in step. Many parameters share the TextView type, so swapping two would
   * still compile and silently bind the wrong views.
   */
  private TrackPlaybackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivMapSetting, @NonNull ImageView ivPlay, @NonNull androidx.core.widget.NestedScrollView llBottomPanel, @NonNull LinearLayout llFooter, @NonNull LinearLayout llStationCard, @NonNull LinearLayout llTop, @NonNull MapView mapviewPlayback, @NonNull SeekBar seekBar, @NonNull Toolbar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvAddressText, @NonNull TextView tvAvgFuel, @NonNull TextView tvAvgSpeed, @NonNull TextView tvCarTip, @NonNull TextView tvChargeLabel, @NonNull TextView tvChargeTime, @NonNull TextView tvDiy, @NonNull TextView tvEndAddress, @NonNull TextView tvFuelCost, @NonNull TextView tvIdleFuel, @NonNull TextView tvIdleLabel, @NonNull TextView tvIdleTime, @NonNull TextView tvMile, @NonNull TextView tvMileage, @NonNull TextView tvMileageTrend, @NonNull TextView tvPlateNo, @NonNull TextView tvPowerFuel, @NonNull TextView tvPowerLabel, @NonNull TextView tvQueryTime, @NonNull TextView tvRadius, @NonNull TextView tvRadiusUnit, @NonNull TextView tvRefreshAddress, @NonNull TextView tvRpm, @NonNull TextView tvRunningTime, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedValue, @NonNull TextView tvStartAddress, @NonNull TextView tvStationCategory, @NonNull TextView tvStationNameText, @NonNull TextView tvStopTime, @NonNull TextView tvTeamName, @NonNull TextView tvThreeDays, @NonNull TextView tvTime, @NonNull TextView tvToday, @NonNull TextView tvUnitLabel, @NonNull TextView tvWarnCount, @NonNull TextView tvWarnDetail, @NonNull TextView tvWeek, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMapSetting = ivMapSetting;
    this.ivPlay = ivPlay;
    this.llBottomPanel = llBottomPanel;
    this.llFooter = llFooter;
    this.llStationCard = llStationCard;
    this.llTop = llTop;
    this.mapviewPlayback = mapviewPlayback;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressText = tvAddressText;
    this.tvAvgFuel = tvAvgFuel;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvCarTip = tvCarTip;
    this.tvChargeLabel = tvChargeLabel;
    this.tvChargeTime = tvChargeTime;
    this.tvDiy = tvDiy;
    this.tvEndAddress = tvEndAddress;
    this.tvFuelCost = tvFuelCost;
    this.tvIdleFuel = tvIdleFuel;
    this.tvIdleLabel = tvIdleLabel;
    this.tvIdleTime = tvIdleTime;
    this.tvMile = tvMile;
    this.tvMileage = tvMileage;
    this.tvMileageTrend = tvMileageTrend;
    this.tvPlateNo = tvPlateNo;
    this.tvPowerFuel = tvPowerFuel;
    this.tvPowerLabel = tvPowerLabel;
    this.tvQueryTime = tvQueryTime;
    this.tvRadius = tvRadius;
    this.tvRadiusUnit = tvRadiusUnit;
    this.tvRefreshAddress = tvRefreshAddress;
    this.tvRpm = tvRpm;
    this.tvRunningTime = tvRunningTime;
    this.tvSpeed = tvSpeed;
    this.tvSpeedValue = tvSpeedValue;
    this.tvStartAddress = tvStartAddress;
    this.tvStationCategory = tvStationCategory;
    this.tvStationNameText = tvStationNameText;
    this.tvStopTime = tvStopTime;
    this.tvTeamName = tvTeamName;
    this.tvThreeDays = tvThreeDays;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
    this.tvUnitLabel = tvUnitLabel;
    this.tvWarnCount = tvWarnCount;
    this.tvWarnDetail = tvWarnDetail;
    this.tvWeek = tvWeek;
    this.tvYesterday = tvYesterday;
  }

  /**
   * Returns the same root that bind received. The binding attaches it nowhere itself unless
   * inflate was asked to attach it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from the
    // parent. Attaching follows only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_track_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so an inflated layout missing any required id throws
    // here instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static TrackPlaybackBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Lookups follow the alphabetical order of the field names, and id is overwritten before each
    // one. After a break, id therefore holds the id of the first view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_map_setting;
      ImageView ivMapSetting = rootView.findViewById(id);
      if (ivMapSetting == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom_panel;
      // The type is fully qualified because NestedScrollView is not imported. The generic
      // findViewById takes its type from this assignment, so the cast, and any ClassCastException,
      // happens on this line.
      androidx.core.widget.NestedScrollView llBottomPanel = rootView.findViewById(id);
      if (llBottomPanel == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_station_card;
      LinearLayout llStationCard = rootView.findViewById(id);
      if (llStationCard == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mapview_playback;
      // findViewById searches the whole subtree, so the MapView can sit at any depth under the
      // root, not only as a direct child.
      MapView mapviewPlayback = rootView.findViewById(id);
      if (mapviewPlayback == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      Toolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // Each TextView lookup below only proves that a view with that id exists and is a TextView.
      // Order matters only for which id is reported when several are missing: if tv_address and
      // tv_yesterday are both absent, only tv_address is named.
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_text;
      TextView tvAddressText = rootView.findViewById(id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_avg_fuel;
      TextView tvAvgFuel = rootView.findViewById(id);
      if (tvAvgFuel == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = rootView.findViewById(id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_car_tip;
      TextView tvCarTip = rootView.findViewById(id);
      if (tvCarTip == null) {
        break missingId;
      }

      id = R.id.tv_charge_label;
      TextView tvChargeLabel = rootView.findViewById(id);
      if (tvChargeLabel == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = rootView.findViewById(id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      TextView tvDiy = rootView.findViewById(id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_fuel_cost;
      TextView tvFuelCost = rootView.findViewById(id);
      if (tvFuelCost == null) {
        break missingId;
      }

      id = R.id.tv_idle_fuel;
      TextView tvIdleFuel = rootView.findViewById(id);
      if (tvIdleFuel == null) {
        break missingId;
      }

      id = R.id.tv_idle_label;
      TextView tvIdleLabel = rootView.findViewById(id);
      if (tvIdleLabel == null) {
        break missingId;
      }

      id = R.id.tv_idle_time;
      TextView tvIdleTime = rootView.findViewById(id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tv_mile;
      TextView tvMile = rootView.findViewById(id);
      if (tvMile == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = rootView.findViewById(id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_trend;
      TextView tvMileageTrend = rootView.findViewById(id);
      if (tvMileageTrend == null) {
        break missingId;
      }

      id = R.id.tv_plate_no;
      TextView tvPlateNo = rootView.findViewById(id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tv_power_fuel;
      TextView tvPowerFuel = rootView.findViewById(id);
      if (tvPowerFuel == null) {
        break missingId;
      }

      id = R.id.tv_power_label;
      TextView tvPowerLabel = rootView.findViewById(id);
      if (tvPowerLabel == null) {
        break missingId;
      }

      id = R.id.tv_query_time;
      TextView tvQueryTime = rootView.findViewById(id);
      if (tvQueryTime == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      TextView tvRadius = rootView.findViewById(id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_radius_unit;
      TextView tvRadiusUnit = rootView.findViewById(id);
      if (tvRadiusUnit == null) {
        break missingId;
      }

      id = R.id.tv_refresh_address;
      TextView tvRefreshAddress = rootView.findViewById(id);
      if (tvRefreshAddress == null) {
        break missingId;
      }

      id = R.id.tv_rpm;
      TextView tvRpm = rootView.findViewById(id);
      if (tvRpm == null) {
        break missingId;
      }

      id = R.id.tv_running_time;
      TextView tvRunningTime = rootView.findViewById(id);
      if (tvRunningTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_value;
      TextView tvSpeedValue = rootView.findViewById(id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_category;
      TextView tvStationCategory = rootView.findViewById(id);
      if (tvStationCategory == null) {
        break missingId;
      }

      id = R.id.tv_station_name_text;
      // If the same id appears more than once in the tree, as can happen with repeated includes,
      // findViewById returns the first match it meets, and only that view is bound.
      TextView tvStationNameText = rootView.findViewById(id);
      if (tvStationNameText == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      TextView tvStopTime = rootView.findViewById(id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_three_days;
      TextView tvThreeDays = rootView.findViewById(id);
      if (tvThreeDays == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_unit_label;
      TextView tvUnitLabel = rootView.findViewById(id);
      if (tvUnitLabel == null) {
        break missingId;
      }

      id = R.id.tv_warn_count;
      TextView tvWarnCount = rootView.findViewById(id);
      if (tvWarnCount == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail;
      TextView tvWarnDetail = rootView.findViewById(id);
      if (tvWarnDetail == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tv_yesterday is reported only when every earlier
      // view was found.
      id = R.id.tv_yesterday;
      TextView tvYesterday = rootView.findViewById(id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Reached only when all fifty lookups returned non-null. The root cast can still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new TrackPlaybackBinding((ConstraintLayout) rootView, ivBack, ivMapSetting, ivPlay, llBottomPanel, llFooter, llStationCard, llTop, mapviewPlayback, seekBar, titleBar, tvAddress, tvAddressText, tvAvgFuel, tvAvgSpeed, tvCarTip, tvChargeLabel, tvChargeTime, tvDiy, tvEndAddress, tvFuelCost, tvIdleFuel, tvIdleLabel, tvIdleTime, tvMile, tvMileage, tvMileageTrend, tvPlateNo, tvPowerFuel, tvPowerLabel, tvQueryTime, tvRadius, tvRadiusUnit, tvRefreshAddress, tvRpm, tvRunningTime, tvSpeed, tvSpeedValue, tvStartAddress, tvStationCategory, tvStationNameText, tvStopTime, tvTeamName, tvThreeDays, tvTime, tvToday, tvUnitLabel, tvWarnCount, tvWarnDetail, tvWeek, tvYesterday);
    }
    // getResourceName gives the package-qualified name of the id kept from the failed step, so the
    // message points straight at the layout entry to add or rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
