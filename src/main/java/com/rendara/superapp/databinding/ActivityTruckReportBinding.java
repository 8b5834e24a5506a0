/*
 * Holds typed references to the views of the activity_truck_report layout, so screen code reads
 * fields instead of repeating lookups. inflate builds the view tree from that layout and hands its
 * root to bind, and bind can also be called directly on a tree that already exists. bind looks up
 * each view by ID in a fixed order. It then either passes all of them to the private constructor
 * or throws, naming the first ID it could not find. The resulting object never changes: every
 * field is final and set once.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.Toolbar;

/**
 * Implements ViewBinding, whose contract here is only getRoot; instances come only from the static
 * factories because the constructor is private.
 */
public final class ActivityTruckReportBinding implements ViewBinding {
  /**
   * Root of the tree, typed ConstraintLayout because bind casts the view it is given; it is
   * private and read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor from a lookup that bind
   * has already checked for null, so readers can use it without null checks for the life of the
   * binding. The ShadowLayout fields use the project's own widget class, so the layout element
   * with each of these IDs must be that class or a subclass.
   */
  @NonNull
  public final ShadowLayout averageOilCostZone;

  @NonNull
  public final ShadowLayout averageSpeedZone;

  @NonNull
  public final ShadowLayout dailyMileageZone;

  @NonNull
  public final ShadowLayout idleOilCostZone;

  @NonNull
  public final ShadowLayout incomeZone;

  /**
   * The iv-prefixed fields and timeBg are ImageViews; if the layout put one of these IDs on a view
   * of another class, the assignment inside bind would throw ClassCastException rather than yield
   * null.
   */
  @NonNull
  public final ImageView ivAverageOilCostFlag;

  @NonNull
  public final ImageView ivDailyMileageFlag;

  @NonNull
  public final ImageView ivDriveTime;

  @NonNull
  public final ImageView ivFuelCostCountFlag;

  @NonNull
  public final ImageView ivIdleOilCostFlag;

  @NonNull
  public final ImageView ivIdleTime;

  @NonNull
  public final ImageView ivIncomeBg;

  @NonNull
  public final ImageView ivOnTimeFlag;

  @NonNull
  public final ImageView ivOperateTime;

  @NonNull
  public final ImageView ivPayBg;

  @NonNull
  public final ImageView ivPlateBg;

  @NonNull
  public final ImageView ivRiskEventFlag;

  @NonNull
  public final ImageView ivShutDownTime;

  @NonNull
  public final ImageView ivTotalMileageFlag;

  @NonNull
  public final ImageView ivTruck;

  @NonNull
  public final ShadowLayout onTimeZone;

  @NonNull
  public final ShadowLayout payZone;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the matching layout element must be that class or
   * a subclass of it.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ShadowLayout riskEventZone;

  /**
   * Bound as a TextView, so the layout element with this ID must be a TextView or a subclass.
   */
  @NonNull
  public final TextView splitLine;

  @NonNull
  public final ImageView timeBg;

  @NonNull
  public final ShadowLayout timeZone;

  /**
   * This is com.rendara.superapp.widget.Toolbar, not the platform or AppCompat Toolbar, so code
   * that expects one of those types cannot take this field directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShadowLayout totalMileageZone;

  /**
   * The tv fields mostly come in pairs sharing a stem, one plain and one with a Desc or Label
   * suffix; each has its own ID and is looked up separately, so both must exist in the layout.
   */
  @NonNull
  public final TextView tvAverageOilCost;

  @NonNull
  public final TextView tvAverageOilCostDesc;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvAverageSpeedDesc;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarTeam;

  @NonNull
  public final TextView tvDailyMileage;

  @NonNull
  public final TextView tvDailyMileageDesc;

  @NonNull
  public final TextView tvDateChoose;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvDriveTimeLabel;

  @NonNull
  public final TextView tvFuelCostCount;

  @NonNull
  public final TextView tvFuelCostCountDesc;

  @NonNull
  public final TextView tvIdleOilCost;

  @NonNull
  public final TextView tvIdleOilCostDesc;

  @NonNull
  public final TextView tvIdleTime;

  @NonNull
  public final TextView tvIdleTimeLabel;

  @NonNull
  public final TextView tvOperateTime;

  @NonNull
  public final TextView tvOperateTimeLabel;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRiskEvent;

  @NonNull
  public final TextView tvRiskEventDesc;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShutDownTime;

  @NonNull
  public final TextView tvShutDownTimeLabel;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalIncomeLabel;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final TextView tvTotalMileageDesc;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final TextView tvTotalPayLabel;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeLabel;

  /**
   * Looked up last in bind, so its absence is reported only when every other view was found.
   */
  @NonNull
  public final ConstraintLayout viewDate;

  /**
   * Takes the root and then every view in the same alphabetical order as the fields. Many
   * parameters share a type, so swapping two TextView arguments at the call in bind would still
   * compile and quietly bind the wrong views.
   */
  private ActivityTruckReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout averageOilCostZone, @NonNull ShadowLayout averageSpeedZone,
      @NonNull ShadowLayout dailyMileageZone, @NonNull ShadowLayout idleOilCostZone,
      @NonNull ShadowLayout incomeZone, @NonNull ImageView ivAverageOilCostFlag,
      @NonNull ImageView ivDailyMileageFlag, @NonNull ImageView ivDriveTime,
      @NonNull ImageView ivFuelCostCountFlag, @NonNull ImageView ivIdleOilCostFlag,
      @NonNull ImageView ivIdleTime, @NonNull ImageView ivIncomeBg, @NonNull ImageView ivOnTimeFlag,
      @NonNull ImageView ivOperateTime, @NonNull ImageView ivPayBg, @NonNull ImageView ivPlateBg,
      @NonNull ImageView ivRiskEventFlag, @NonNull ImageView ivShutDownTime,
      @NonNull ImageView ivTotalMileageFlag, @NonNull ImageView ivTruck,
      @NonNull ShadowLayout onTimeZone, @NonNull ShadowLayout payZone,
      @NonNull SwipeRefreshLayout refresh, @NonNull ShadowLayout riskEventZone,
      @NonNull TextView splitLine, @NonNull ImageView timeBg, @NonNull ShadowLayout timeZone,
      @NonNull Toolbar toolbar, @NonNull ShadowLayout totalMileageZone,
      @NonNull TextView tvAverageOilCost, @NonNull TextView tvAverageOilCostDesc,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvAverageSpeedDesc,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarTeam, @NonNull TextView tvDailyMileage,
      @NonNull TextView tvDailyMileageDesc, @NonNull TextView tvDateChoose,
      @NonNull TextView tvDriveTime, @NonNull TextView tvDriveTimeLabel,
      @NonNull TextView tvFuelCostCount, @NonNull TextView tvFuelCostCountDesc,
      @NonNull TextView tvIdleOilCost, @NonNull TextView tvIdleOilCostDesc,
      @NonNull TextView tvIdleTime, @NonNull TextView tvIdleTimeLabel,
      @NonNull TextView tvOperateTime, @NonNull TextView tvOperateTimeLabel, @NonNull TextView tvPlate,
      @NonNull TextView tvRiskEvent, @NonNull TextView tvRiskEventDesc, @NonNull TextView tvSearch,
      @NonNull TextView tvShutDownTime, @NonNull TextView tvShutDownTimeLabel,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvTotalIncomeLabel,
      @NonNull TextView tvTotalMileage, @NonNull TextView tvTotalMileageDesc,
      @NonNull TextView tvTotalPay, @NonNull TextView tvTotalPayLabel, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTotalTimeLabel, @NonNull ConstraintLayout viewDate) {
    // Plain field copies with no checks; being private, the constructor is reachable only from
    // bind, which has already rejected every null.
    this.rootView = rootView;
    this.averageOilCostZone = averageOilCostZone;
    this.averageSpeedZone = averageSpeedZone;
    this.dailyMileageZone = dailyMileageZone;
    this.idleOilCostZone = idleOilCostZone;
    this.incomeZone = incomeZone;
    this.ivAverageOilCostFlag = ivAverageOilCostFlag;
    this.ivDailyMileageFlag = ivDailyMileageFlag;
    this.ivDriveTime = ivDriveTime;
    this.ivFuelCostCountFlag = ivFuelCostCountFlag;
    this.ivIdleOilCostFlag = ivIdleOilCostFlag;
    this.ivIdleTime = ivIdleTime;
    this.ivIncomeBg = ivIncomeBg;
    this.ivOnTimeFlag = ivOnTimeFlag;
    this.ivOperateTime = ivOperateTime;
    this.ivPayBg = ivPayBg;
    this.ivPlateBg = ivPlateBg;
    this.ivRiskEventFlag = ivRiskEventFlag;
    this.ivShutDownTime = ivShutDownTime;
    this.ivTotalMileageFlag = ivTotalMileageFlag;
    this.ivTruck = ivTruck;
    this.onTimeZone = onTimeZone;
    this.payZone = payZone;
    this.refresh = refresh;
    this.riskEventZone = riskEventZone;
    this.splitLine = splitLine;
    this.timeBg = timeBg;
    this.timeZone = timeZone;
    this.toolbar = toolbar;
    this.totalMileageZone = totalMileageZone;
    this.tvAverageOilCost = tvAverageOilCost;
    this.tvAverageOilCostDesc = tvAverageOilCostDesc;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvAverageSpeedDesc = tvAverageSpeedDesc;
    this.tvCarModel = tvCarModel;
    this.tvCarTeam = tvCarTeam;
    this.tvDailyMileage = tvDailyMileage;
    this.tvDailyMileageDesc = tvDailyMileageDesc;
    this.tvDateChoose = tvDateChoose;
    this.tvDriveTime = tvDriveTime;
    this.tvDriveTimeLabel = tvDriveTimeLabel;
    this.tvFuelCostCount = tvFuelCostCount;
    this.tvFuelCostCountDesc = tvFuelCostCountDesc;
    this.tvIdleOilCost = tvIdleOilCost;
    this.tvIdleOilCostDesc = tvIdleOilCostDesc;
    this.tvIdleTime = tvIdleTime;
    this.tvIdleTimeLabel = tvIdleTimeLabel;
    this.tvOperateTime = tvOperateTime;
    this.tvOperateTimeLabel = tvOperateTimeLabel;
    this.tvPlate = tvPlate;
    this.tvRiskEvent = tvRiskEvent;
    this.tvRiskEventDesc = tvRiskEventDesc;
    this.tvSearch = tvSearch;
    this.tvShutDownTime = tvShutDownTime;
    this.tvShutDownTimeLabel = tvShutDownTimeLabel;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalIncomeLabel = tvTotalIncomeLabel;
    this.tvTotalMileage = tvTotalMileage;
    this.tvTotalMileageDesc = tvTotalMileageDesc;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPayLabel = tvTotalPayLabel;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeLabel = tvTotalTimeLabel;
    this.viewDate = viewDate;
  }

  /**
   * Returns the exact view bind received, the outermost view of the tree and the one to place on
   * screen, not refresh or any other child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityTruckReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent. A non-null parent still supplies LayoutParams for that root, and
    // attaching is done by hand below so that the returned view is the one bind expects.
    View root = inflater.inflate(R.layout.activity_truck_report, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Example: inflate(inflater, container, true) adds the root as container's last
    // child and then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing every required ID. The root cast
   * happens only at the final return, so a root of another type throws ClassCastException only
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivityTruckReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block gives a single failure exit: each break leaves it with id still holding
    // the ID that failed. Control can fall out of the block only through a break, because the
    // block's last statement returns.
    missingId: {
      // Lookups follow the alphabetical order of ID names, the same as the constructor, so when
      // several views are missing the one reported is the first in this order.
      id = R.id.averageOilCostZone;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // this ID. The assignment casts the generic result to ShadowLayout, so a view of another
      // class throws ClassCastException instead of reaching the break.
      ShadowLayout averageOilCostZone = rootView.findViewById(id);
      if (averageOilCostZone == null) {
        break missingId;
      }

      // Example: if averageOilCostZone is found but this lookup returns null, id is left as
      // R.id.averageSpeedZone, and the exception names averageSpeedZone even if tvPlate is missing
      // too.
      id = R.id.averageSpeedZone;
      ShadowLayout averageSpeedZone = rootView.findViewById(id);
      if (averageSpeedZone == null) {
        break missingId;
      }

      id = R.id.dailyMileageZone;
      ShadowLayout dailyMileageZone = rootView.findViewById(id);
      if (dailyMileageZone == null) {
        break missingId;
      }

      id = R.id.idleOilCostZone;
      ShadowLayout idleOilCostZone = rootView.findViewById(id);
      if (idleOilCostZone == null) {
        break missingId;
      }

      id = R.id.incomeZone;
      ShadowLayout incomeZone = rootView.findViewById(id);
      if (incomeZone == null) {
        break missingId;
      }

      id = R.id.ivAverageOilCostFlag;
      ImageView ivAverageOilCostFlag = rootView.findViewById(id);
      if (ivAverageOilCostFlag == null) {
        break missingId;
      }

      id = R.id.ivDailyMileageFlag;
      ImageView ivDailyMileageFlag = rootView.findViewById(id);
      if (ivDailyMileageFlag == null) {
        break missingId;
      }

      id = R.id.ivDriveTime;
      ImageView ivDriveTime = rootView.findViewById(id);
      if (ivDriveTime == null) {
        break missingId;
      }

      id = R.id.ivFuelCostCountFlag;
      ImageView ivFuelCostCountFlag = rootView.findViewById(id);
      if (ivFuelCostCountFlag == null) {
        break missingId;
      }

      id = R.id.ivIdleOilCostFlag;
      ImageView ivIdleOilCostFlag = rootView.findViewById(id);
      if (ivIdleOilCostFlag == null) {
        break missingId;
      }

      id = R.id.ivIdleTime;
      ImageView ivIdleTime = rootView.findViewById(id);
      if (ivIdleTime == null) {
        break missingId;
      }

      id = R.id.ivIncomeBg;
      ImageView ivIncomeBg = rootView.findViewById(id);
      if (ivIncomeBg == null) {
        break missingId;
      }

      id = R.id.ivOnTimeFlag;
      ImageView ivOnTimeFlag = rootView.findViewById(id);
      if (ivOnTimeFlag == null) {
        break missingId;
      }

      id = R.id.ivOperateTime;
      ImageView ivOperateTime = rootView.findViewById(id);
      if (ivOperateTime == null) {
        break missingId;
      }

      id = R.id.ivPayBg;
      ImageView ivPayBg = rootView.findViewById(id);
      if (ivPayBg == null) {
        break missingId;
      }

      id = R.id.ivPlateBg;
      ImageView ivPlateBg = rootView.findViewById(id);
      if (ivPlateBg == null) {
        break missingId;
      }

      id = R.id.ivRiskEventFlag;
      ImageView ivRiskEventFlag = rootView.findViewById(id);
      if (ivRiskEventFlag == null) {
        break missingId;
      }

      id = R.id.ivShutDownTime;
      ImageView ivShutDownTime = rootView.findViewById(id);
      if (ivShutDownTime == null) {
        break missingId;
      }

      id = R.id.ivTotalMileageFlag;
      ImageView ivTotalMileageFlag = rootView.findViewById(id);
      if (ivTotalMileageFlag == null) {
        break missingId;
      }

      id = R.id.ivTruck;
      ImageView ivTruck = rootView.findViewById(id);
      if (ivTruck == null) {
        break missingId;
      }

      id = R.id.onTimeZone;
      ShadowLayout onTimeZone = rootView.findViewById(id);
      if (onTimeZone == null) {
        break missingId;
      }

      id = R.id.payZone;
      ShadowLayout payZone = rootView.findViewById(id);
      if (payZone == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Found like any other view. Views laid out inside it are still reached by later lookups,
      // because each search covers the whole tree below rootView.
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.riskEventZone;
      ShadowLayout riskEventZone = rootView.findViewById(id);
      if (riskEventZone == null) {
        break missingId;
      }

      id = R.id.splitLine;
      TextView splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.timeBg;
      ImageView timeBg = rootView.findViewById(id);
      if (timeBg == null) {
        break missingId;
      }

      id = R.id.timeZone;
      ShadowLayout timeZone = rootView.findViewById(id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment targets the project's Toolbar type, so a layout element of a different
      // Toolbar class fails here with ClassCastException, not with the missing-view message.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalMileageZone;
      ShadowLayout totalMileageZone = rootView.findViewById(id);
      if (totalMileageZone == null) {
        break missingId;
      }

      id = R.id.tvAverageOilCost;
      TextView tvAverageOilCost = rootView.findViewById(id);
      if (tvAverageOilCost == null) {
        break missingId;
      }

      id = R.id.tvAverageOilCostDesc;
      TextView tvAverageOilCostDesc = rootView.findViewById(id);
      if (tvAverageOilCostDesc == null) {
        break missingId;
      }

      id = R.id.tvAverageSpeed;
      TextView tvAverageSpeed = rootView.findViewById(id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tvAverageSpeedDesc;
      TextView tvAverageSpeedDesc = rootView.findViewById(id);
      if (tvAverageSpeedDesc == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCarTeam;
      TextView tvCarTeam = rootView.findViewById(id);
      if (tvCarTeam == null) {
        break missingId;
      }

      id = R.id.tvDailyMileage;
      TextView tvDailyMileage = rootView.findViewById(id);
      if (tvDailyMileage == null) {
        break missingId;
      }

      id = R.id.tvDailyMileageDesc;
      TextView tvDailyMileageDesc = rootView.findViewById(id);
      if (tvDailyMileageDesc == null) {
        break missingId;
      }

      id = R.id.tvDateChoose;
      TextView tvDateChoose = rootView.findViewById(id);
      if (tvDateChoose == null) {
        break missingId;
      }

      id = R.id.tvDriveTime;
      TextView tvDriveTime = rootView.findViewById(id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvDriveTimeLabel;
      TextView tvDriveTimeLabel = rootView.findViewById(id);
      if (tvDriveTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelCostCount;
      TextView tvFuelCostCount = rootView.findViewById(id);
      if (tvFuelCostCount == null) {
        break missingId;
      }

      id = R.id.tvFuelCostCountDesc;
      TextView tvFuelCostCountDesc = rootView.findViewById(id);
      if (tvFuelCostCountDesc == null) {
        break missingId;
      }

      id = R.id.tvIdleOilCost;
      TextView tvIdleOilCost = rootView.findViewById(id);
      if (tvIdleOilCost == null) {
        break missingId;
      }

      id = R.id.tvIdleOilCostDesc;
      TextView tvIdleOilCostDesc = rootView.findViewById(id);
      if (tvIdleOilCostDesc == null) {
        break missingId;
      }

      id = R.id.tvIdleTime;
      TextView tvIdleTime = rootView.findViewById(id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tvIdleTimeLabel;
      TextView tvIdleTimeLabel = rootView.findViewById(id);
      if (tvIdleTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvOperateTime;
      TextView tvOperateTime = rootView.findViewById(id);
      if (tvOperateTime == null) {
        break missingId;
      }

      id = R.id.tvOperateTimeLabel;
      TextView tvOperateTimeLabel = rootView.findViewById(id);
      if (tvOperateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvRiskEvent;
      TextView tvRiskEvent = rootView.findViewById(id);
      if (tvRiskEvent == null) {
        break missingId;
      }

      id = R.id.tvRiskEventDesc;
      TextView tvRiskEventDesc = rootView.findViewById(id);
      if (tvRiskEventDesc == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvShutDownTime;
      TextView tvShutDownTime = rootView.findViewById(id);
      if (tvShutDownTime == null) {
        break missingId;
      }

      id = R.id.tvShutDownTimeLabel;
      TextView tvShutDownTimeLabel = rootView.findViewById(id);
      if (tvShutDownTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvTotalIncomeLabel;
      TextView tvTotalIncomeLabel = rootView.findViewById(id);
      if (tvTotalIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalMileage;
      TextView tvTotalMileage = rootView.findViewById(id);
      if (tvTotalMileage == null) {
        break missingId;
      }

      id = R.id.tvTotalMileageDesc;
      TextView tvTotalMileageDesc = rootView.findViewById(id);
      if (tvTotalMileageDesc == null) {
        break missingId;
      }

      id = R.id.tvTotalPay;
      TextView tvTotalPay = rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      id = R.id.tvTotalPayLabel;
      TextView tvTotalPayLabel = rootView.findViewById(id);
      if (tvTotalPayLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTimeLabel;
      TextView tvTotalTimeLabel = rootView.findViewById(id);
      if (tvTotalTimeLabel == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all IDs resolved to non-null views of the
      // expected types.
      id = R.id.viewDate;
      ConstraintLayout viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. This is also where
      // rootView is cast, so a non-ConstraintLayout root fails here.
      return new ActivityTruckReportBinding((ConstraintLayout) rootView, averageOilCostZone,
          averageSpeedZone, dailyMileageZone, idleOilCostZone, incomeZone, ivAverageOilCostFlag,
          ivDailyMileageFlag, ivDriveTime, ivFuelCostCountFlag, ivIdleOilCostFlag, ivIdleTime,
          ivIncomeBg, ivOnTimeFlag, ivOperateTime, ivPayBg, ivPlateBg, ivRiskEventFlag,
          ivShutDownTime, ivTotalMileageFlag, ivTruck, onTimeZone, payZone, refresh, riskEventZone,
          splitLine, timeBg, timeZone, toolbar, totalMileageZone, tvAverageOilCost,
          tvAverageOilCostDesc, tvAverageSpeed, tvAverageSpeedDesc, tvCarModel, tvCarTeam,
          tvDailyMileage, tvDailyMileageDesc, tvDateChoose, tvDriveTime, tvDriveTimeLabel,
          tvFuelCostCount, tvFuelCostCountDesc, tvIdleOilCost, tvIdleOilCostDesc, tvIdleTime,
          tvIdleTimeLabel, tvOperateTime, tvOperateTimeLabel, tvPlate, tvRiskEvent, tvRiskEventDesc,
          tvSearch, tvShutDownTime, tvShutDownTimeLabel, tvTotalIncome, tvTotalIncomeLabel,
          tvTotalMileage, tvTotalMileageDesc, tvTotalPay, tvTotalPayLabel, tvTotalTime,
          tvTotalTimeLabel, viewDate);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, for example a name ending in id/averageSpeedZone, so the message
    // shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, with its name, instead of at the first
    // later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
