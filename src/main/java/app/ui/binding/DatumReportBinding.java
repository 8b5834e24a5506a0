/*
 * Gathers the views of the fragment_datum_report layout into final fields resolved once: a share
 * icon, section containers, radio filters, three lists, a swipe-to-refresh container and many
 * TextViews. inflate inflates the layout without attaching, adds it to parent if asked, and passes
 * the root to bind. bind finds all 36 views in a fixed order, stops at the first missing ID and
 * throws an exception naming it, and otherwise calls the private constructor. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.fragment_datum_report, written from what DatumReportFragment reads on it.
 */
public final class DatumReportBinding implements ViewBinding {
  /**
   * Top view passed to bind; swipeRefresh is a different class, so it is always a descendant of
   * this root, never the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  /**
   * The layout fields are ConstraintLayouts, each found under the snake-case form of its name,
   * e.g. layoutFuelRank from R.id.layout_fuel_rank.
   */
  @NonNull
  public final ConstraintLayout layoutDatumHeader;

  @NonNull
  public final ConstraintLayout layoutDrivingScore;

  @NonNull
  public final ConstraintLayout layoutFuelRank;

  @NonNull
  public final ConstraintLayout layoutGas;

  @NonNull
  public final ConstraintLayout layoutMileageRank;

  @NonNull
  public final ConstraintLayout layoutOil;

  @NonNull
  public final ConstraintLayout layoutPower;

  /**
   * The only LinearLayout here; changing its type in the XML means changing this field, the
   * constructor parameter and its lookup in bind together.
   */
  @NonNull
  public final LinearLayout layoutShareContent;

  /**
   * The five RadioButtons are looked up on their own, not through their groups, so the binding
   * does not record which group holds which button.
   */
  @NonNull
  public final RadioButton rbGas;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbOil;

  @NonNull
  public final RadioButton rbPower;

  @NonNull
  public final RadioButton rbWeek;

  /**
   * RadioGroup from R.id.rg_fuel_type; rgTimeType below comes from R.id.rg_time_type.
   */
  @NonNull
  public final RadioGroup rgFuelType;

  @NonNull
  public final RadioGroup rgTimeType;

  /**
   * The three RecyclerViews are stored exactly as found; no adapter or layout manager is set in
   * this class.
   */
  @NonNull
  public final RecyclerView rvFuelRank;

  @NonNull
  public final RecyclerView rvMileageRank;

  @NonNull
  public final RecyclerView rvTruckModel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The TextView fields, from tvAvgGas through tvTripCarNum, come from the matching tv_ IDs and
   * are looked up in the same order they are declared.
   */
  @NonNull
  public final TextView tvAvgGas;

  @NonNull
  public final TextView tvAvgMile;

  @NonNull
  public final TextView tvAvgOil;

  @NonNull
  public final TextView tvAvgPower;

  @NonNull
  public final TextView tvDatumDate;

  @NonNull
  public final TextView tvFuelCostTrend;

  @NonNull
  public final TextView tvFuelDetail;

  @NonNull
  public final TextView tvMileageDetail;

  @NonNull
  public final TextView tvOperateTrend;

  @NonNull
  public final TextView tvTeamSelect;

  @NonNull
  public final TextView tvTotalCarNum;

  @NonNull
  public final TextView tvTotalGas;

  @NonNull
  public final TextView tvTotalMile;

  @NonNull
  public final TextView tvTotalOil;

  @NonNull
  public final TextView tvTotalPower;

  @NonNull
  public final TextView tvTripCarNum;

  /**
   * Private, called only from bind after all 36 lookups succeed. With 36 positional parameters,
   * many of them sharing a type, an argument reordered in bind still compiles and puts one view
   * into another's field; keep this list and that call in the same order.
   */
  private DatumReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutDatumHeader, @NonNull ConstraintLayout layoutDrivingScore, @NonNull ConstraintLayout layoutFuelRank, @NonNull ConstraintLayout layoutGas, @NonNull ConstraintLayout layoutMileageRank, @NonNull ConstraintLayout layoutOil, @NonNull ConstraintLayout layoutPower, @NonNull LinearLayout layoutShareContent, @NonNull RadioButton rbGas, @NonNull RadioButton rbMonth, @NonNull RadioButton rbOil, @NonNull RadioButton rbPower, @NonNull RadioButton rbWeek, @NonNull RadioGroup rgFuelType, @NonNull RadioGroup rgTimeType, @NonNull RecyclerView rvFuelRank, @NonNull RecyclerView rvMileageRank, @NonNull RecyclerView rvTruckModel, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAvgGas, @NonNull TextView tvAvgMile, @NonNull TextView tvAvgOil, @NonNull TextView tvAvgPower, @NonNull TextView tvDatumDate, @NonNull TextView tvFuelCostTrend, @NonNull TextView tvFuelDetail, @NonNull TextView tvMileageDetail, @NonNull TextView tvOperateTrend, @NonNull TextView tvTeamSelect, @NonNull TextView tvTotalCarNum, @NonNull TextView tvTotalGas, @NonNull TextView tvTotalMile, @NonNull TextView tvTotalOil, @NonNull TextView tvTotalPower, @NonNull TextView tvTripCarNum) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.layoutDatumHeader = layoutDatumHeader;
    this.layoutDrivingScore = layoutDrivingScore;
    this.layoutFuelRank = layoutFuelRank;
    this.layoutGas = layoutGas;
    this.layoutMileageRank = layoutMileageRank;
    this.layoutOil = layoutOil;
    this.layoutPower = layoutPower;
    this.layoutShareContent = layoutShareContent;
    this.rbGas = rbGas;
    this.rbMonth = rbMonth;
    this.rbOil = rbOil;
    this.rbPower = rbPower;
    this.rbWeek = rbWeek;
    this.rgFuelType = rgFuelType;
    this.rgTimeType = rgTimeType;
    this.rvFuelRank = rvFuelRank;
    this.rvMileageRank = rvMileageRank;
    this.rvTruckModel = rvTruckModel;
    this.swipeRefresh = swipeRefresh;
    this.tvAvgGas = tvAvgGas;
    this.tvAvgMile = tvAvgMile;
    this.tvAvgOil = tvAvgOil;
    this.tvAvgPower = tvAvgPower;
    this.tvDatumDate = tvDatumDate;
    this.tvFuelCostTrend = tvFuelCostTrend;
    this.tvFuelDetail = tvFuelDetail;
    this.tvMileageDetail = tvMileageDetail;
    this.tvOperateTrend = tvOperateTrend;
    this.tvTeamSelect = tvTeamSelect;
    this.tvTotalCarNum = tvTotalCarNum;
    this.tvTotalGas = tvTotalGas;
    this.tvTotalMile = tvTotalMile;
    this.tvTotalOil = tvTotalOil;
    this.tvTotalPower = tvTotalPower;
    this.tvTripCarNum = tvTripCarNum;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not swipeRefresh or any other container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is neither attached nor given container layout params; the
   * caller adds it itself.
   */
  @NonNull
  public static DatumReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static DatumReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root, which bind needs for
    // its cast; with true it would return parent.
    View root = inflater.inflate(R.layout.fragment_datum_report, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind; the lookups do not depend on it, since
      // they search only the root's subtree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 36 IDs. findViewById returns the first match it
   * finds, so a duplicated ID binds whichever copy that search reaches first.
   */
  @NonNull
  public static DatumReportBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Every missing view breaks out of this block with id still holding the ID just searched.
    // Example: iv_share and layout_datum_header are found but layout_driving_score is not; the
    // break leaves id equal to R.id.layout_driving_score, and the later 33 lookups are skipped.
    missingId: {
      // The lookup order decides which ID is reported when several are missing, since only the
      // first failure is named.
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_datum_header;
      ConstraintLayout layoutDatumHeader = rootView.findViewById(id);
      if (layoutDatumHeader == null) {
        break missingId;
      }

      id = R.id.layout_driving_score;
      ConstraintLayout layoutDrivingScore = rootView.findViewById(id);
      if (layoutDrivingScore == null) {
        break missingId;
      }

      id = R.id.layout_fuel_rank;
      ConstraintLayout layoutFuelRank = rootView.findViewById(id);
      if (layoutFuelRank == null) {
        break missingId;
      }

      id = R.id.layout_gas;
      ConstraintLayout layoutGas = rootView.findViewById(id);
      if (layoutGas == null) {
        break missingId;
      }

      id = R.id.layout_mileage_rank;
      ConstraintLayout layoutMileageRank = rootView.findViewById(id);
      if (layoutMileageRank == null) {
        break missingId;
      }

      id = R.id.layout_oil;
      ConstraintLayout layoutOil = rootView.findViewById(id);
      if (layoutOil == null) {
        break missingId;
      }

      id = R.id.layout_power;
      ConstraintLayout layoutPower = rootView.findViewById(id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.layout_share_content;
      LinearLayout layoutShareContent = rootView.findViewById(id);
      if (layoutShareContent == null) {
        break missingId;
      }

      id = R.id.rb_gas;
      RadioButton rbGas = rootView.findViewById(id);
      if (rbGas == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_oil;
      RadioButton rbOil = rootView.findViewById(id);
      if (rbOil == null) {
        break missingId;
      }

      id = R.id.rb_power;
      RadioButton rbPower = rootView.findViewById(id);
      if (rbPower == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = rootView.findViewById(id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rg_fuel_type;
      RadioGroup rgFuelType = rootView.findViewById(id);
      if (rgFuelType == null) {
        break missingId;
      }

      id = R.id.rg_time_type;
      RadioGroup rgTimeType = rootView.findViewById(id);
      if (rgTimeType == null) {
        break missingId;
      }

      id = R.id.rv_fuel_rank;
      RecyclerView rvFuelRank = rootView.findViewById(id);
      if (rvFuelRank == null) {
        break missingId;
      }

      id = R.id.rv_mileage_rank;
      RecyclerView rvMileageRank = rootView.findViewById(id);
      if (rvMileageRank == null) {
        break missingId;
      }

      id = R.id.rv_truck_model;
      RecyclerView rvTruckModel = rootView.findViewById(id);
      if (rvTruckModel == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_avg_gas;
      TextView tvAvgGas = rootView.findViewById(id);
      if (tvAvgGas == null) {
        break missingId;
      }

      id = R.id.tv_avg_mile;
      TextView tvAvgMile = rootView.findViewById(id);
      if (tvAvgMile == null) {
        break missingId;
      }

      id = R.id.tv_avg_oil;
      TextView tvAvgOil = rootView.findViewById(id);
      if (tvAvgOil == null) {
        break missingId;
      }

      id = R.id.tv_avg_power;
      TextView tvAvgPower = rootView.findViewById(id);
      if (tvAvgPower == null) {
        break missingId;
      }

      id = R.id.tv_datum_date;
      TextView tvDatumDate = rootView.findViewById(id);
      if (tvDatumDate == null) {
        break missingId;
      }

      id = R.id.tv_fuel_cost_trend;
      TextView tvFuelCostTrend = rootView.findViewById(id);
      if (tvFuelCostTrend == null) {
        break missingId;
      }

      id = R.id.tv_fuel_detail;
      TextView tvFuelDetail = rootView.findViewById(id);
      if (tvFuelDetail == null) {
        break missingId;
      }

      id = R.id.tv_mileage_detail;
      TextView tvMileageDetail = rootView.findViewById(id);
      if (tvMileageDetail == null) {
        break missingId;
      }

      id = R.id.tv_operate_trend;
      TextView tvOperateTrend = rootView.findViewById(id);
      if (tvOperateTrend == null) {
        break missingId;
      }

      id = R.id.tv_team_select;
      TextView tvTeamSelect = rootView.findViewById(id);
      if (tvTeamSelect == null) {
        break missingId;
      }

      id = R.id.tv_total_car_num;
      TextView tvTotalCarNum = rootView.findViewById(id);
      if (tvTotalCarNum == null) {
        break missingId;
      }

      id = R.id.tv_total_gas;
      TextView tvTotalGas = rootView.findViewById(id);
      if (tvTotalGas == null) {
        break missingId;
      }

      id = R.id.tv_total_mile;
      TextView tvTotalMile = rootView.findViewById(id);
      if (tvTotalMile == null) {
        break missingId;
      }

      id = R.id.tv_total_oil;
      TextView tvTotalOil = rootView.findViewById(id);
      if (tvTotalOil == null) {
        break missingId;
      }

      id = R.id.tv_total_power;
      TextView tvTotalPower = rootView.findViewById(id);
      if (tvTotalPower == null) {
        break missingId;
      }

      id = R.id.tv_trip_car_num;
      TextView tvTripCarNum = rootView.findViewById(id);
      if (tvTripCarNum == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the child checks.
      return new DatumReportBinding((ConstraintLayout) rootView, ivShare, layoutDatumHeader, layoutDrivingScore, layoutFuelRank, layoutGas, layoutMileageRank, layoutOil, layoutPower, layoutShareContent, rbGas, rbMonth, rbOil, rbPower, rbWeek, rgFuelType, rgTimeType, rvFuelRank, rvMileageRank, rvTruckModel, swipeRefresh, tvAvgGas, tvAvgMile, tvAvgOil, tvAvgPower, tvDatumDate, tvFuelCostTrend, tvFuelDetail, tvMileageDetail, tvOperateTrend, tvTeamSelect, tvTotalCarNum, tvTotalGas, tvTotalMile, tvTotalOil, tvTotalPower, tvTripCarNum);
    }
    // Turns the numeric ID into its package:type/entry name for the message; an ID these resources
    // do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads pass this exception straight to their callers; no binding is returned
    // on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
