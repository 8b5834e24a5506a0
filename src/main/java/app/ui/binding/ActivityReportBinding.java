/*
 * Gives typed access to the single-truck report screen under a ConstraintLayout root: a title bar,
 * a swipe-refresh container, a content column, start and end panels, cancel and confirm texts, and
 * twenty texts for dates, team, car and driving figures. inflate creates the tree unattached
 * unless asked and passes its own root to bind. bind resolves the twenty-seven children one id at
 * a time, in alphabetical order of the id names. It stops at the first null with a
 * NullPointerException naming that id, so a returned binding has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * View binding for R.layout.activity_single_truck_report, written from what SingleTruckOperateActivity reads on it.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind's cast makes a non-ConstraintLayout root fail with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, unlike the two ConstraintLayout panels that follow; the declared types must
   * match the XML.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEnd;

  @NonNull
  public final ConstraintLayout layoutStart;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is the Toolbar widget class, not ToolbarNoBg. findViewById's generic return is cast on
   * assignment, so a different class under title_bar throws ClassCastException in bind rather than
   * returning null.
   */
  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvAvgOil;

  @NonNull
  public final TextView tvAvgSpeed;

  /**
   * Cancel and confirm are plain TextViews; nothing here sets click behaviour, which is left to
   * whoever holds the binding.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateType;

  @NonNull
  public final TextView tvDriveAnalyse;

  @NonNull
  public final TextView tvDrivingTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvIdleOil;

  @NonNull
  public final TextView tvIdleTime;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvStopCount;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUtilization;

  /**
   * Twenty-eight positional parameters, twenty-two of them TextView. The only check on order is
   * the call in bind, and two swapped TextViews would compile.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutEnd, @NonNull ConstraintLayout layoutStart, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar titleBar, @NonNull TextView tvAvgOil, @NonNull TextView tvAvgSpeed, @NonNull TextView tvCancel, @NonNull TextView tvCarInfo, @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvDateType, @NonNull TextView tvDriveAnalyse, @NonNull TextView tvDrivingTime, @NonNull TextView tvEndTime, @NonNull TextView tvEndTitle, @NonNull TextView tvIdleOil, @NonNull TextView tvIdleTime, @NonNull TextView tvMileage, @NonNull TextView tvOil, @NonNull TextView tvStartTime, @NonNull TextView tvStartTitle, @NonNull TextView tvStopCount, @NonNull TextView tvStopTime, @NonNull TextView tvTeamName, @NonNull TextView tvTip, @NonNull TextView tvUtilization) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutEnd = layoutEnd;
    this.layoutStart = layoutStart;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvAvgOil = tvAvgOil;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvCancel = tvCancel;
    this.tvCarInfo = tvCarInfo;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDateType = tvDateType;
    this.tvDriveAnalyse = tvDriveAnalyse;
    this.tvDrivingTime = tvDrivingTime;
    this.tvEndTime = tvEndTime;
    this.tvEndTitle = tvEndTitle;
    this.tvIdleOil = tvIdleOil;
    this.tvIdleTime = tvIdleTime;
    this.tvMileage = tvMileage;
    this.tvOil = tvOil;
    this.tvStartTime = tvStartTime;
    this.tvStartTitle = tvStartTitle;
    this.tvStopCount = tvStopCount;
    this.tvStopTime = tvStopTime;
    this.tvTeamName = tvTeamName;
    this.tvTip = tvTip;
    this.tvUtilization = tvUtilization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the top view is inflated without layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_single_truck_report, parent, false);
    // A true flag with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Each step records its id before searching, so the break leaves id pointing at the failure.
    // Example: if the first ten views through tv_confirm exist but tv_date is absent, id is
    // R.id.tv_date when control reaches the throw.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_end;
      ConstraintLayout layoutEnd = rootView.findViewById(id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_start;
      ConstraintLayout layoutStart = rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      Toolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // From here to the end only TextViews are resolved. A view of another class under one of
      // these ids throws ClassCastException instead of reaching the break.
      id = R.id.tv_avg_oil;
      TextView tvAvgOil = rootView.findViewById(id);
      if (tvAvgOil == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = rootView.findViewById(id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = rootView.findViewById(id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_type;
      TextView tvDateType = rootView.findViewById(id);
      if (tvDateType == null) {
        break missingId;
      }

      id = R.id.tv_drive_analyse;
      TextView tvDriveAnalyse = rootView.findViewById(id);
      if (tvDriveAnalyse == null) {
        break missingId;
      }

      id = R.id.tv_driving_time;
      TextView tvDrivingTime = rootView.findViewById(id);
      if (tvDrivingTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = rootView.findViewById(id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_idle_oil;
      TextView tvIdleOil = rootView.findViewById(id);
      if (tvIdleOil == null) {
        break missingId;
      }

      id = R.id.tv_idle_time;
      TextView tvIdleTime = rootView.findViewById(id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = rootView.findViewById(id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      TextView tvOil = rootView.findViewById(id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      TextView tvStartTitle = rootView.findViewById(id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_count;
      TextView tvStopCount = rootView.findViewById(id);
      if (tvStopCount == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_utilization;
      TextView tvUtilization = rootView.findViewById(id);
      if (tvUtilization == null) {
        break missingId;
      }

      // Arguments follow the field order. A new view needs a field, a constructor parameter and
      // assignment, a lookup step above, and a slot here in the same position.
      return new ActivityReportBinding((ConstraintLayout) rootView, layoutContent, layoutEnd, layoutStart, swipeRefresh, titleBar, tvAvgOil, tvAvgSpeed, tvCancel, tvCarInfo, tvConfirm, tvDate, tvDateType, tvDriveAnalyse, tvDrivingTime, tvEndTime, tvEndTitle, tvIdleOil, tvIdleTime, tvMileage, tvOil, tvStartTime, tvStartTitle, tvStopCount, tvStopTime, tvTeamName, tvTip, tvUtilization);
    }
    // id still holds the last value assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so they can throw this as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
