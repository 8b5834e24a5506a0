/*
 * Binds the views of the activity_cost_analysis layout to typed final fields so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree without attaching it, adds it
 * to the parent only on request, and hands the root to bind. bind looks up each required id under
 * that root in a fixed order and builds the binding. The first id that finds nothing stops the
 * lookup and raises an exception naming that resource. No state is shared beyond the references,
 * which the private constructor sets once.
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
import com.rendara.superapp.ui.cost.view.CostPieChartView;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.Toolbar;

/**
 * Instances come only from bind, since the constructor is private. Each public field is the view
 * found under one R.id in that layout; the references are final, but the views themselves stay
 * mutable.
 */
public final class ActivityCostAnalysisBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names come from ids: a snake_case id becomes camelCase, so average_fuel_consumption maps
   * to averageFuelConsumption, while an id already in camelCase, such as costPieChartView, keeps
   * its spelling.
   */
  @NonNull
  public final TextView averageFuelConsumption;

  @NonNull
  public final TextView averageFuelConsumptionContent;

  @NonNull
  public final TextView averageGasConsumption;

  @NonNull
  public final TextView averageGasConsumptionContent;

  @NonNull
  public final TextView averageRunLength;

  @NonNull
  public final TextView averageRunLengthContent;

  @NonNull
  public final TextView averageSpeed;

  @NonNull
  public final TextView averageSpeedContent;

  @NonNull
  public final TextView calendarSelect;

  /**
   * Under the same rule the id cl_2 gives cl2 and cl_3 gives cl3, with the digit joined straight
   * on after the underscore is dropped.
   */
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clOilAddError;

  @NonNull
  public final ConstraintLayout clOilError;

  /**
   * Typed as the app's CostPieChartView, so the layout must place that class or a subclass at this
   * id; any other view type fails the cast in bind.
   */
  @NonNull
  public final CostPieChartView costPieChartView;

  @NonNull
  public final TextView idleSpeedTime;

  @NonNull
  public final TextView idleSpeedTimeContent;

  @NonNull
  public final ImageView lineLabel;

  @NonNull
  public final ImageView lineLabelTwo;

  @NonNull
  public final ImageView lineVertical1;

  @NonNull
  public final ImageView lineVertical2;

  @NonNull
  public final ImageView lineVertical3;

  @NonNull
  public final ImageView lineVertical4;

  @NonNull
  public final ImageView lineVertical5;

  @NonNull
  public final ImageView oilAddErrorLabel;

  /**
   * oilAddShadowLayout, oilErrorShadowLayout and shadowOfAddBill all use the app's ShadowLayout
   * type and carry the same class constraint as costPieChartView.
   */
  @NonNull
  public final ShadowLayout oilAddShadowLayout;

  @NonNull
  public final ImageView oilErrorLabel;

  @NonNull
  public final ShadowLayout oilErrorShadowLayout;

  /**
   * The root must be a ConstraintLayout, and a SwipeRefreshLayout is not one, so this view can
   * only be bound when it sits below the root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShadowLayout shadowOfAddBill;

  @NonNull
  public final Toolbar toolbarCost;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView tv2Bill;

  @NonNull
  public final TextView tvAllGasLabel;

  @NonNull
  public final TextView tvAllGasLabelContent;

  @NonNull
  public final TextView tvAllOilContent;

  @NonNull
  public final TextView tvAllOilLabel;

  @NonNull
  public final TextView tvAverageTime;

  @NonNull
  public final TextView tvAverageTimeContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOilAddError;

  @NonNull
  public final TextView tvOilError;

  /**
   * Only bind calls this. Many parameters share the TextView type, so swapping two in this list or
   * in the call in bind still compiles but stores each view in the other's field. The two orders
   * must be kept in step.
   */
  private ActivityCostAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageFuelConsumption, @NonNull TextView averageFuelConsumptionContent,
      @NonNull TextView averageGasConsumption, @NonNull TextView averageGasConsumptionContent,
      @NonNull TextView averageRunLength, @NonNull TextView averageRunLengthContent,
      @NonNull TextView averageSpeed, @NonNull TextView averageSpeedContent,
      @NonNull TextView calendarSelect, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout clOilAddError,
      @NonNull ConstraintLayout clOilError, @NonNull CostPieChartView costPieChartView,
      @NonNull TextView idleSpeedTime, @NonNull TextView idleSpeedTimeContent,
      @NonNull ImageView lineLabel, @NonNull ImageView lineLabelTwo,
      @NonNull ImageView lineVertical1, @NonNull ImageView lineVertical2,
      @NonNull ImageView lineVertical3, @NonNull ImageView lineVertical4,
      @NonNull ImageView lineVertical5, @NonNull ImageView oilAddErrorLabel,
      @NonNull ShadowLayout oilAddShadowLayout, @NonNull ImageView oilErrorLabel,
      @NonNull ShadowLayout oilErrorShadowLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShadowLayout shadowOfAddBill, @NonNull Toolbar toolbarCost,
      @NonNull TextView totalCost, @NonNull TextView tv2Bill, @NonNull TextView tvAllGasLabel,
      @NonNull TextView tvAllGasLabelContent, @NonNull TextView tvAllOilContent,
      @NonNull TextView tvAllOilLabel, @NonNull TextView tvAverageTime,
      @NonNull TextView tvAverageTimeContent, @NonNull TextView tvLabel,
      @NonNull TextView tvOilAddError, @NonNull TextView tvOilError) {
    // Each field is assigned exactly once. To bind a different view tree, call bind again and get
    // a new instance.
    this.rootView = rootView;
    this.averageFuelConsumption = averageFuelConsumption;
    this.averageFuelConsumptionContent = averageFuelConsumptionContent;
    this.averageGasConsumption = averageGasConsumption;
    this.averageGasConsumptionContent = averageGasConsumptionContent;
    this.averageRunLength = averageRunLength;
    this.averageRunLengthContent = averageRunLengthContent;
    this.averageSpeed = averageSpeed;
    this.averageSpeedContent = averageSpeedContent;
    this.calendarSelect = calendarSelect;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clOilAddError = clOilAddError;
    this.clOilError = clOilError;
    this.costPieChartView = costPieChartView;
    this.idleSpeedTime = idleSpeedTime;
    this.idleSpeedTimeContent = idleSpeedTimeContent;
    this.lineLabel = lineLabel;
    this.lineLabelTwo = lineLabelTwo;
    this.lineVertical1 = lineVertical1;
    this.lineVertical2 = lineVertical2;
    this.lineVertical3 = lineVertical3;
    this.lineVertical4 = lineVertical4;
    this.lineVertical5 = lineVertical5;
    this.oilAddErrorLabel = oilAddErrorLabel;
    this.oilAddShadowLayout = oilAddShadowLayout;
    this.oilErrorLabel = oilErrorLabel;
    this.oilErrorShadowLayout = oilErrorShadowLayout;
    this.refreshLayout = refreshLayout;
    this.shadowOfAddBill = shadowOfAddBill;
    this.toolbarCost = toolbarCost;
    this.totalCost = totalCost;
    this.tv2Bill = tv2Bill;
    this.tvAllGasLabel = tvAllGasLabel;
    this.tvAllGasLabelContent = tvAllGasLabelContent;
    this.tvAllOilContent = tvAllOilContent;
    this.tvAllOilLabel = tvAllOilLabel;
    this.tvAverageTime = tvAverageTime;
    this.tvAverageTimeContent = tvAverageTimeContent;
    this.tvLabel = tvLabel;
    this.tvOilAddError = tvOilAddError;
    this.tvOilError = tvOilError;
  }

  /**
   * Satisfies ViewBinding and narrows the return type to ConstraintLayout, so callers get the
   * root's concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, and with no parent LayoutInflater creates no LayoutParams from the
   * root's layout_ attributes. The caller must supply them when adding the root to a container.
   */
  @NonNull
  public static ActivityCostAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise the addView call below throws a
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityCostAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, inflate would return the parent instead
    // of the layout root, and bind would then search from the wrong view. Passing parent still
    // lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_cost_analysis, parent, false);
    // The attach step is done here by hand, so the root is added to parent only when requested,
    // and bind below still gets the root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of activity_cost_analysis. findViewById searches rootView and its
   * descendants, and where two views share an id it returns the first one the traversal reaches,
   * so only that one is bound.
   */
  @NonNull
  public static ActivityCostAnalysisBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Control reaches the end of this block only through break, because its last statement
    // returns. Code after the block therefore runs only when a lookup came back null.
    missingId: {
      // id is reassigned before every lookup so that at a break it holds the id that found
      // nothing. If calendar_select and tv_label are both absent, the exception names only
      // calendar_select, which is checked first.
      id = R.id.average_fuel_consumption;
      // findViewById is generic, so the assignment casts the result. A view of a different class
      // under this id throws ClassCastException here rather than reaching the missing-view path.
      TextView averageFuelConsumption = rootView.findViewById(id);
      if (averageFuelConsumption == null) {
        break missingId;
      }

      id = R.id.average_fuel_consumption_content;
      TextView averageFuelConsumptionContent = rootView.findViewById(id);
      if (averageFuelConsumptionContent == null) {
        break missingId;
      }

      id = R.id.average_gas_consumption;
      TextView averageGasConsumption = rootView.findViewById(id);
      if (averageGasConsumption == null) {
        break missingId;
      }

      id = R.id.average_gas_consumption_content;
      TextView averageGasConsumptionContent = rootView.findViewById(id);
      if (averageGasConsumptionContent == null) {
        break missingId;
      }

      id = R.id.average_run_length;
      TextView averageRunLength = rootView.findViewById(id);
      if (averageRunLength == null) {
        break missingId;
      }

      id = R.id.average_run_length_content;
      TextView averageRunLengthContent = rootView.findViewById(id);
      if (averageRunLengthContent == null) {
        break missingId;
      }

      id = R.id.average_speed;
      TextView averageSpeed = rootView.findViewById(id);
      if (averageSpeed == null) {
        break missingId;
      }

      id = R.id.average_speed_content;
      TextView averageSpeedContent = rootView.findViewById(id);
      if (averageSpeedContent == null) {
        break missingId;
      }

      id = R.id.calendar_select;
      TextView calendarSelect = rootView.findViewById(id);
      if (calendarSelect == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl_oil_add_error;
      ConstraintLayout clOilAddError = rootView.findViewById(id);
      if (clOilAddError == null) {
        break missingId;
      }

      id = R.id.cl_oil_error;
      ConstraintLayout clOilError = rootView.findViewById(id);
      if (clOilError == null) {
        break missingId;
      }

      id = R.id.costPieChartView;
      CostPieChartView costPieChartView = rootView.findViewById(id);
      if (costPieChartView == null) {
        break missingId;
      }

      id = R.id.idle_speed_time;
      TextView idleSpeedTime = rootView.findViewById(id);
      if (idleSpeedTime == null) {
        break missingId;
      }

      id = R.id.idle_speed_time_content;
      TextView idleSpeedTimeContent = rootView.findViewById(id);
      if (idleSpeedTimeContent == null) {
        break missingId;
      }

      id = R.id.line_label;
      ImageView lineLabel = rootView.findViewById(id);
      if (lineLabel == null) {
        break missingId;
      }

      id = R.id.line_label_two;
      ImageView lineLabelTwo = rootView.findViewById(id);
      if (lineLabelTwo == null) {
        break missingId;
      }

      id = R.id.line_vertical_1;
      ImageView lineVertical1 = rootView.findViewById(id);
      if (lineVertical1 == null) {
        break missingId;
      }

      id = R.id.line_vertical_2;
      ImageView lineVertical2 = rootView.findViewById(id);
      if (lineVertical2 == null) {
        break missingId;
      }

      id = R.id.line_vertical_3;
      ImageView lineVertical3 = rootView.findViewById(id);
      if (lineVertical3 == null) {
        break missingId;
      }

      id = R.id.line_vertical_4;
      ImageView lineVertical4 = rootView.findViewById(id);
      if (lineVertical4 == null) {
        break missingId;
      }

      id = R.id.line_vertical_5;
      ImageView lineVertical5 = rootView.findViewById(id);
      if (lineVertical5 == null) {
        break missingId;
      }

      id = R.id.oil_add_error_label;
      ImageView oilAddErrorLabel = rootView.findViewById(id);
      if (oilAddErrorLabel == null) {
        break missingId;
      }

      id = R.id.oilAddShadowLayout;
      ShadowLayout oilAddShadowLayout = rootView.findViewById(id);
      if (oilAddShadowLayout == null) {
        break missingId;
      }

      id = R.id.oil_error_label;
      ImageView oilErrorLabel = rootView.findViewById(id);
      if (oilErrorLabel == null) {
        break missingId;
      }

      id = R.id.oilErrorShadowLayout;
      ShadowLayout oilErrorShadowLayout = rootView.findViewById(id);
      if (oilErrorShadowLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shadowOfAddBill;
      ShadowLayout shadowOfAddBill = rootView.findViewById(id);
      if (shadowOfAddBill == null) {
        break missingId;
      }

      id = R.id.toolbarCost;
      // Toolbar is com.rendara.superapp.widget.Toolbar, not the androidx or platform Toolbar. A
      // platform Toolbar under this id fails the cast.
      Toolbar toolbarCost = rootView.findViewById(id);
      if (toolbarCost == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = rootView.findViewById(id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.tv2Bill;
      TextView tv2Bill = rootView.findViewById(id);
      if (tv2Bill == null) {
        break missingId;
      }

      id = R.id.tv_all_gas_label;
      TextView tvAllGasLabel = rootView.findViewById(id);
      if (tvAllGasLabel == null) {
        break missingId;
      }

      id = R.id.tv_all_gas_label_content;
      TextView tvAllGasLabelContent = rootView.findViewById(id);
      if (tvAllGasLabelContent == null) {
        break missingId;
      }

      id = R.id.tv_all_oil_content;
      TextView tvAllOilContent = rootView.findViewById(id);
      if (tvAllOilContent == null) {
        break missingId;
      }

      id = R.id.tv_all_oil_label;
      TextView tvAllOilLabel = rootView.findViewById(id);
      if (tvAllOilLabel == null) {
        break missingId;
      }

      id = R.id.tv_average_time;
      TextView tvAverageTime = rootView.findViewById(id);
      if (tvAverageTime == null) {
        break missingId;
      }

      id = R.id.tv_average_time_content;
      TextView tvAverageTimeContent = rootView.findViewById(id);
      if (tvAverageTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_oil_add_error;
      TextView tvOilAddError = rootView.findViewById(id);
      if (tvOilAddError == null) {
        break missingId;
      }

      // Last of the 41 child lookups. Passing it means every required view was found, and the
      // return below is reached.
      id = R.id.tv_oil_error;
      TextView tvOilError = rootView.findViewById(id);
      if (tvOilError == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes only after every child lookup succeeds. A
      // root of another class therefore throws ClassCastException, not the missing-view message.
      return new ActivityCostAnalysisBinding((ConstraintLayout) rootView, averageFuelConsumption,
          averageFuelConsumptionContent, averageGasConsumption, averageGasConsumptionContent,
          averageRunLength, averageRunLengthContent, averageSpeed, averageSpeedContent,
          calendarSelect, cl2, cl3, clOilAddError, clOilError, costPieChartView, idleSpeedTime,
          idleSpeedTimeContent, lineLabel, lineLabelTwo, lineVertical1, lineVertical2, lineVertical3,
          lineVertical4, lineVertical5, oilAddErrorLabel, oilAddShadowLayout, oilErrorLabel,
          oilErrorShadowLayout, refreshLayout, shadowOfAddBill, toolbarCost, totalCost, tv2Bill,
          tvAllGasLabel, tvAllGasLabelContent, tvAllOilContent, tvAllOilLabel, tvAverageTime,
          tvAverageTimeContent, tvLabel, tvOilAddError, tvOilError);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing tv_oil_error
    // yields "com.rendara.superapp:id/tv_oil_error" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException even though the missing piece is a view id, so catch
    // sites that expect a different type will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
