/*
 * Holds typed references to the car detail screen's 35 views so the screen reads them as fields
 * instead of searching by ID. inflate builds the layout and passes its root to bind, which looks
 * up every view in alphabetical order of field name and throws on the first one that is absent.
 * The private constructor runs only when all are found, so every field is non-null once an
 * instance exists. The instance holds no state beyond these references and the root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_car_detail_page, written from what CarDetailActivity reads on it.
 */
public final class ActivityCarDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The cast in bind requires the layout's root
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two action controls are typed as TextView, so the layout may declare them as TextView or
   * any subclass. Any other type fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextView btnLiveTracking;

  @NonNull
  public final TextView btnTrajectoryPlayback;

  /**
   * Field names are the view IDs in camel case, whichever case the ID uses: ivCharging comes from
   * R.id.ivCharging, and ivFuelType from R.id.iv_fuel_type.
   */
  @NonNull
  public final ImageView ivCharging;

  @NonNull
  public final ImageView ivFuelType;

  @NonNull
  public final ImageView ivLocationDot;

  /**
   * layoutDriveScore and layoutNoDriveScore, like layoutOperateData and layoutOperateEmpty, are
   * all required by bind, so none of the four can be left out of the layout.
   */
  @NonNull
  public final ConstraintLayout layoutDriveScore;

  @NonNull
  public final ConstraintLayout layoutNoDriveScore;

  @NonNull
  public final ConstraintLayout layoutOperateData;

  @NonNull
  public final ConstraintLayout layoutOperateEmpty;

  /**
   * Declared as plain View, so a view of any type with this ID passes the lookup.
   */
  @NonNull
  public final View lineDriveScore;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBasicInfo;

  /**
   * Typed as the androidx NestedScrollView, so a plain ScrollView with this ID would fail the cast
   * in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvgOil;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvIdleOil;

  @NonNull
  public final TextView tvIdleOilTitle;

  @NonNull
  public final TextView tvJumpDetail;

  @NonNull
  public final TextView tvOverallScore;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRealTimeTracking;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvServiceExpire;

  @NonNull
  public final TextView tvSingleTruckDetail;

  @NonNull
  public final TextView tvSingleTruckOperation;

  @NonNull
  public final TextView tvStatAvgOil;

  @NonNull
  public final TextView tvStatIdleOil;

  @NonNull
  public final TextView tvStatIdleOilTitle;

  @NonNull
  public final TextView tvStatMileage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDuration;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTid;

  @NonNull
  public final TextView tvVehicleScore;

  /**
   * Private, and its parameters match the fields one for one in the same alphabetical order as the
   * lookups in bind. Only bind calls it, after every view was found.
   */
  private ActivityCarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLiveTracking, @NonNull TextView btnTrajectoryPlayback, @NonNull ImageView ivCharging, @NonNull ImageView ivFuelType, @NonNull ImageView ivLocationDot, @NonNull ConstraintLayout layoutDriveScore, @NonNull ConstraintLayout layoutNoDriveScore, @NonNull ConstraintLayout layoutOperateData, @NonNull ConstraintLayout layoutOperateEmpty, @NonNull View lineDriveScore, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvBasicInfo, @NonNull NestedScrollView scrollView, @NonNull TextView tvAddress, @NonNull TextView tvAvgOil, @NonNull TextView tvDriverName, @NonNull TextView tvIdleOil, @NonNull TextView tvIdleOilTitle, @NonNull TextView tvJumpDetail, @NonNull TextView tvOverallScore, @NonNull TextView tvPlate, @NonNull TextView tvRealTimeTracking, @NonNull TextView tvReportTime, @NonNull TextView tvServiceExpire, @NonNull TextView tvSingleTruckDetail, @NonNull TextView tvSingleTruckOperation, @NonNull TextView tvStatAvgOil, @NonNull TextView tvStatIdleOil, @NonNull TextView tvStatIdleOilTitle, @NonNull TextView tvStatMileage, @NonNull TextView tvStatus, @NonNull TextView tvStatusDuration, @NonNull TextView tvTeamName, @NonNull TextView tvTid, @NonNull TextView tvVehicleScore) {
    this.rootView = rootView;
    this.btnLiveTracking = btnLiveTracking;
    this.btnTrajectoryPlayback = btnTrajectoryPlayback;
    this.ivCharging = ivCharging;
    this.ivFuelType = ivFuelType;
    this.ivLocationDot = ivLocationDot;
    this.layoutDriveScore = layoutDriveScore;
    this.layoutNoDriveScore = layoutNoDriveScore;
    this.layoutOperateData = layoutOperateData;
    this.layoutOperateEmpty = layoutOperateEmpty;
    this.lineDriveScore = lineDriveScore;
    this.refreshLayout = refreshLayout;
    this.rvBasicInfo = rvBasicInfo;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAvgOil = tvAvgOil;
    this.tvDriverName = tvDriverName;
    this.tvIdleOil = tvIdleOil;
    this.tvIdleOilTitle = tvIdleOilTitle;
    this.tvJumpDetail = tvJumpDetail;
    this.tvOverallScore = tvOverallScore;
    this.tvPlate = tvPlate;
    this.tvRealTimeTracking = tvRealTimeTracking;
    this.tvReportTime = tvReportTime;
    this.tvServiceExpire = tvServiceExpire;
    this.tvSingleTruckDetail = tvSingleTruckDetail;
    this.tvSingleTruckOperation = tvSingleTruckOperation;
    this.tvStatAvgOil = tvStatAvgOil;
    this.tvStatIdleOil = tvStatIdleOil;
    this.tvStatIdleOilTitle = tvStatIdleOilTitle;
    this.tvStatMileage = tvStatMileage;
    this.tvStatus = tvStatus;
    this.tvStatusDuration = tvStatusDuration;
    this.tvTeamName = tvTeamName;
    this.tvTid = tvTid;
    this.tvVehicleScore = tvVehicleScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, narrower than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next, so the returned root is the
    // layout's own. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_car_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Lookups run alphabetically by field name, not by position in the layout. So if tv_plate and
    // tv_tid are both absent, the exception names tv_plate, the earlier check.
    missingId: {
      id = R.id.btnLiveTracking;
      TextView btnLiveTracking = rootView.findViewById(id);
      if (btnLiveTracking == null) {
        break missingId;
      }

      id = R.id.btnTrajectoryPlayback;
      TextView btnTrajectoryPlayback = rootView.findViewById(id);
      if (btnTrajectoryPlayback == null) {
        break missingId;
      }

      // Each findViewById result is cast to the declared local type on assignment. A view of the
      // wrong type therefore throws ClassCastException instead of reaching the missing-view
      // message.
      id = R.id.ivCharging;
      ImageView ivCharging = rootView.findViewById(id);
      if (ivCharging == null) {
        break missingId;
      }

      // This ID is snake case while the ones before were camel case; both styles resolve the same
      // way through R.id.
      id = R.id.iv_fuel_type;
      ImageView ivFuelType = rootView.findViewById(id);
      if (ivFuelType == null) {
        break missingId;
      }

      id = R.id.iv_location_dot;
      ImageView ivLocationDot = rootView.findViewById(id);
      if (ivLocationDot == null) {
        break missingId;
      }

      id = R.id.layout_drive_score;
      ConstraintLayout layoutDriveScore = rootView.findViewById(id);
      if (layoutDriveScore == null) {
        break missingId;
      }

      id = R.id.layout_no_drive_score;
      ConstraintLayout layoutNoDriveScore = rootView.findViewById(id);
      if (layoutNoDriveScore == null) {
        break missingId;
      }

      id = R.id.layout_operate_data;
      ConstraintLayout layoutOperateData = rootView.findViewById(id);
      if (layoutOperateData == null) {
        break missingId;
      }

      id = R.id.layout_operate_empty;
      ConstraintLayout layoutOperateEmpty = rootView.findViewById(id);
      if (layoutOperateEmpty == null) {
        break missingId;
      }

      id = R.id.line_drive_score;
      View lineDriveScore = rootView.findViewById(id);
      if (lineDriveScore == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so nesting depth does not matter.
      // If two views share an ID, the first one found in the traversal wins.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_basic_info;
      RecyclerView rvBasicInfo = rootView.findViewById(id);
      if (rvBasicInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_avg_oil;
      TextView tvAvgOil = rootView.findViewById(id);
      if (tvAvgOil == null) {
        break missingId;
      }

      // Another camel-case ID among snake-case neighbours. Renaming it in the layout means
      // renaming it here too, or R.id.tvDriverName no longer exists and this line stops compiling.
      id = R.id.tvDriverName;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_idle_oil;
      TextView tvIdleOil = rootView.findViewById(id);
      if (tvIdleOil == null) {
        break missingId;
      }

      id = R.id.tv_idle_oil_title;
      TextView tvIdleOilTitle = rootView.findViewById(id);
      if (tvIdleOilTitle == null) {
        break missingId;
      }

      id = R.id.tv_jump_detail;
      TextView tvJumpDetail = rootView.findViewById(id);
      if (tvJumpDetail == null) {
        break missingId;
      }

      id = R.id.tv_overall_score;
      TextView tvOverallScore = rootView.findViewById(id);
      if (tvOverallScore == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvRealTimeTracking;
      TextView tvRealTimeTracking = rootView.findViewById(id);
      if (tvRealTimeTracking == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_service_expire;
      TextView tvServiceExpire = rootView.findViewById(id);
      if (tvServiceExpire == null) {
        break missingId;
      }

      id = R.id.tvSingleTruckDetail;
      TextView tvSingleTruckDetail = rootView.findViewById(id);
      if (tvSingleTruckDetail == null) {
        break missingId;
      }

      id = R.id.tvSingleTruckOperation;
      TextView tvSingleTruckOperation = rootView.findViewById(id);
      if (tvSingleTruckOperation == null) {
        break missingId;
      }

      id = R.id.tv_stat_avg_oil;
      TextView tvStatAvgOil = rootView.findViewById(id);
      if (tvStatAvgOil == null) {
        break missingId;
      }

      id = R.id.tv_stat_idle_oil;
      TextView tvStatIdleOil = rootView.findViewById(id);
      if (tvStatIdleOil == null) {
        break missingId;
      }

      // tv_stat_idle_oil_title and tv_idle_oil_title are distinct IDs, each required on its own,
      // so the layout must contain both.
      id = R.id.tv_stat_idle_oil_title;
      TextView tvStatIdleOilTitle = rootView.findViewById(id);
      if (tvStatIdleOilTitle == null) {
        break missingId;
      }

      id = R.id.tv_stat_mileage;
      TextView tvStatMileage = rootView.findViewById(id);
      if (tvStatMileage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_duration;
      TextView tvStatusDuration = rootView.findViewById(id);
      if (tvStatusDuration == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_tid;
      TextView tvTid = rootView.findViewById(id);
      if (tvTid == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 35 views were found.
      id = R.id.tvVehicleScore;
      TextView tvVehicleScore = rootView.findViewById(id);
      if (tvVehicleScore == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is checked only here, after every lookup. A wrong
      // root type therefore surfaces as ClassCastException, not as the missing-view message.
      return new ActivityCarDetailBinding((ConstraintLayout) rootView, btnLiveTracking, btnTrajectoryPlayback, ivCharging, ivFuelType, ivLocationDot, layoutDriveScore, layoutNoDriveScore, layoutOperateData, layoutOperateEmpty, lineDriveScore, refreshLayout, rvBasicInfo, scrollView, tvAddress, tvAvgOil, tvDriverName, tvIdleOil, tvIdleOilTitle, tvJumpDetail, tvOverallScore, tvPlate, tvRealTimeTracking, tvReportTime, tvServiceExpire, tvSingleTruckDetail, tvSingleTruckOperation, tvStatAvgOil, tvStatIdleOil, tvStatIdleOilTitle, tvStatMileage, tvStatus, tvStatusDuration, tvTeamName, tvTid, tvVehicleScore);
    }
    // Reached only through a break, with id holding the missing view's ID. getResourceName gives
    // the full package:type/entry form, so the message ends in something like id/tv_plate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
