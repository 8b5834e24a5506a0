/*
 * Finds the views of the activity_car_warn_subscribe_set layout once and keeps them in final
 * fields, so callers reach each view without looking it up again. inflate(inflater) passes to the
 * three-argument inflate, which inflates the layout, may attach it to a parent, and hands the root
 * to bind. bind looks up every required view by ID in a fixed order and calls the private
 * constructor only after all lookups succeed. An instance therefore never holds a null view field.
 * A layout that lacks any required ID makes bind throw an exception naming that ID, rather than
 * return a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * View binding for R.layout.activity_car_warn_subscribe_set, written from what CarWarnSubscribeSetActivity reads on it.
 */
public final class CarWarnSubscribeSetBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it receives, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Toolbar found under R.id.action_bar anywhere in the root's subtree.
   */
  @NonNull
  public final Toolbar actionBar;

  /**
   * Holds the TextView found under R.id.cancel_text; the field name and the ID differ, so search
   * the layout for cancel_text when locating this view.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * Each iv field is an ImageView looked up under the snake-case form of its name, e.g. ivCostLine
   * from R.id.iv_cost_line; iv0il keeps the ID R.id.iv0il exactly as written.
   */
  @NonNull
  public final ImageView iv0il;

  @NonNull
  public final ImageView ivCostLine;

  @NonNull
  public final ImageView ivErrorIdleSpeed;

  @NonNull
  public final ImageView ivFatigueTimeout;

  @NonNull
  public final ImageView ivFatigueTimeoutAlarm;

  @NonNull
  public final ImageView ivFenceInAlarm;

  @NonNull
  public final ImageView ivFenceOutAlarm;

  @NonNull
  public final ImageView ivHighRisk;

  @NonNull
  public final ImageView ivIdleLine;

  @NonNull
  public final ImageView ivLabelSpeed;

  @NonNull
  public final ImageView ivLabelStop;

  @NonNull
  public final ImageView ivLowRisk;

  @NonNull
  public final ImageView ivMidRisk;

  @NonNull
  public final ImageView ivOutLine;

  @NonNull
  public final ImageView ivRefuelAbnormal;

  @NonNull
  public final ImageView ivRegionOverspeedAlarm;

  @NonNull
  public final ImageView ivRegionOverspeedPreWarn;

  @NonNull
  public final ImageView ivRegionStayTimeoutAlarm;

  @NonNull
  public final ImageView ivWaterTempAbnormal;

  @NonNull
  public final ImageView ivWeightLine;

  /**
   * Bound from R.id.layout_section_a; layoutSectionB below comes the same way from
   * R.id.layout_section_b.
   */
  @NonNull
  public final ConstraintLayout layoutSectionA;

  @NonNull
  public final ConstraintLayout layoutSectionB;

  /**
   * The row fields are ConstraintLayouts found like the iv fields, with the row_ prefix, e.g.
   * rowFenceInAlarm from R.id.row_fence_in_alarm; all are searched from the same root, so how
   * deeply they nest in the XML does not matter to bind.
   */
  @NonNull
  public final ConstraintLayout row0il;

  @NonNull
  public final ConstraintLayout rowCostLine;

  @NonNull
  public final ConstraintLayout rowErrorIdleSpeed;

  @NonNull
  public final ConstraintLayout rowFatigueTimeout;

  @NonNull
  public final ConstraintLayout rowFatigueTimeoutAlarm;

  @NonNull
  public final ConstraintLayout rowFenceInAlarm;

  @NonNull
  public final ConstraintLayout rowFenceOutAlarm;

  @NonNull
  public final ConstraintLayout rowHighRisk;

  @NonNull
  public final ConstraintLayout rowIdleLine;

  @NonNull
  public final ConstraintLayout rowLabelSpeed;

  @NonNull
  public final ConstraintLayout rowLabelStop;

  @NonNull
  public final ConstraintLayout rowLowRisk;

  @NonNull
  public final ConstraintLayout rowMidRisk;

  @NonNull
  public final ConstraintLayout rowOutLine;

  @NonNull
  public final ConstraintLayout rowRefuelAbnormal;

  @NonNull
  public final ConstraintLayout rowRegionOverspeedAlarm;

  @NonNull
  public final ConstraintLayout rowRegionOverspeedPreWarn;

  @NonNull
  public final ConstraintLayout rowRegionStayTimeoutAlarm;

  @NonNull
  public final ConstraintLayout rowWaterTempAbnormal;

  @NonNull
  public final ConstraintLayout rowWeightLine;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded; it
   * stores the references as given and checks nothing itself. Many parameters share a type, so an
   * argument swapped in the call from bind still compiles and quietly puts one view into another's
   * field; keep this list and that call in the same order.
   */
  private CarWarnSubscribeSetBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar actionBar, @NonNull TextView btnSave, @NonNull ImageView iv0il, @NonNull ImageView ivCostLine, @NonNull ImageView ivErrorIdleSpeed, @NonNull ImageView ivFatigueTimeout, @NonNull ImageView ivFatigueTimeoutAlarm, @NonNull ImageView ivFenceInAlarm, @NonNull ImageView ivFenceOutAlarm, @NonNull ImageView ivHighRisk, @NonNull ImageView ivIdleLine, @NonNull ImageView ivLabelSpeed, @NonNull ImageView ivLabelStop, @NonNull ImageView ivLowRisk, @NonNull ImageView ivMidRisk, @NonNull ImageView ivOutLine, @NonNull ImageView ivRefuelAbnormal, @NonNull ImageView ivRegionOverspeedAlarm, @NonNull ImageView ivRegionOverspeedPreWarn, @NonNull ImageView ivRegionStayTimeoutAlarm, @NonNull ImageView ivWaterTempAbnormal, @NonNull ImageView ivWeightLine, @NonNull ConstraintLayout layoutSectionA, @NonNull ConstraintLayout layoutSectionB, @NonNull ConstraintLayout row0il, @NonNull ConstraintLayout rowCostLine, @NonNull ConstraintLayout rowErrorIdleSpeed, @NonNull ConstraintLayout rowFatigueTimeout, @NonNull ConstraintLayout rowFatigueTimeoutAlarm, @NonNull ConstraintLayout rowFenceInAlarm, @NonNull ConstraintLayout rowFenceOutAlarm, @NonNull ConstraintLayout rowHighRisk, @NonNull ConstraintLayout rowIdleLine, @NonNull ConstraintLayout rowLabelSpeed, @NonNull ConstraintLayout rowLabelStop, @NonNull ConstraintLayout rowLowRisk, @NonNull ConstraintLayout rowMidRisk, @NonNull ConstraintLayout rowOutLine, @NonNull ConstraintLayout rowRefuelAbnormal, @NonNull ConstraintLayout rowRegionOverspeedAlarm, @NonNull ConstraintLayout rowRegionOverspeedPreWarn, @NonNull ConstraintLayout rowRegionStayTimeoutAlarm, @NonNull ConstraintLayout rowWaterTempAbnormal, @NonNull ConstraintLayout rowWeightLine) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSave = btnSave;
    this.iv0il = iv0il;
    this.ivCostLine = ivCostLine;
    this.ivErrorIdleSpeed = ivErrorIdleSpeed;
    this.ivFatigueTimeout = ivFatigueTimeout;
    this.ivFatigueTimeoutAlarm = ivFatigueTimeoutAlarm;
    this.ivFenceInAlarm = ivFenceInAlarm;
    this.ivFenceOutAlarm = ivFenceOutAlarm;
    this.ivHighRisk = ivHighRisk;
    this.ivIdleLine = ivIdleLine;
    this.ivLabelSpeed = ivLabelSpeed;
    this.ivLabelStop = ivLabelStop;
    this.ivLowRisk = ivLowRisk;
    this.ivMidRisk = ivMidRisk;
    this.ivOutLine = ivOutLine;
    this.ivRefuelAbnormal = ivRefuelAbnormal;
    this.ivRegionOverspeedAlarm = ivRegionOverspeedAlarm;
    this.ivRegionOverspeedPreWarn = ivRegionOverspeedPreWarn;
    this.ivRegionStayTimeoutAlarm = ivRegionStayTimeoutAlarm;
    this.ivWaterTempAbnormal = ivWaterTempAbnormal;
    this.ivWeightLine = ivWeightLine;
    this.layoutSectionA = layoutSectionA;
    this.layoutSectionB = layoutSectionB;
    this.row0il = row0il;
    this.rowCostLine = rowCostLine;
    this.rowErrorIdleSpeed = rowErrorIdleSpeed;
    this.rowFatigueTimeout = rowFatigueTimeout;
    this.rowFatigueTimeoutAlarm = rowFatigueTimeoutAlarm;
    this.rowFenceInAlarm = rowFenceInAlarm;
    this.rowFenceOutAlarm = rowFenceOutAlarm;
    this.rowHighRisk = rowHighRisk;
    this.rowIdleLine = rowIdleLine;
    this.rowLabelSpeed = rowLabelSpeed;
    this.rowLabelStop = rowLabelStop;
    this.rowLowRisk = rowLowRisk;
    this.rowMidRisk = rowMidRisk;
    this.rowOutLine = rowOutLine;
    this.rowRefuelAbnormal = rowRefuelAbnormal;
    this.rowRegionOverspeedAlarm = rowRegionOverspeedAlarm;
    this.rowRegionOverspeedPreWarn = rowRegionOverspeedPreWarn;
    this.rowRegionStayTimeoutAlarm = rowRegionStayTimeoutAlarm;
    this.rowWaterTempAbnormal = rowWaterTempAbnormal;
    this.rowWeightLine = rowWeightLine;
  }

  /**
   * Returns the exact view passed to bind, typed as ConstraintLayout through a covariant override
   * of the ViewBinding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static CarWarnSubscribeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on
   * parent directly.
   */
  @NonNull
  public static CarWarnSubscribeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent while leaving attachment to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_car_warn_subscribe_set, parent, false);
    if (attachToParent) {
      // Attaching here, not through the inflater, keeps root as the layout's own top view;
      // inflating with attachToRoot true would return parent instead, and the cast in bind would
      // then be applied to parent.
      parent.addView(root);
    }
    // Lookups are the same whether or not the root was attached, since bind searches only the
    // root's own subtree.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, including one inflated elsewhere.
   * findViewById checks the view and its descendants and returns the first match, so if an ID
   * appears twice, the first view found in that search is bound.
   */
  @NonNull
  public static CarWarnSubscribeSetBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // The labeled block gives every failed lookup one exit. Each step assigns id before searching,
    // so a break leaves id holding the ID that was not found. Example: action_bar, cancel_text and
    // iv0il are present but iv_cost_line is missing; the break happens with id equal to
    // R.id.iv_cost_line, and the remaining lookups never run.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: only the
      // first missing one in this sequence is named.
      id = R.id.action_bar;
      Toolbar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv0il;
      ImageView iv0il = rootView.findViewById(id);
      if (iv0il == null) {
        break missingId;
      }

      id = R.id.iv_cost_line;
      ImageView ivCostLine = rootView.findViewById(id);
      if (ivCostLine == null) {
        break missingId;
      }

      id = R.id.iv_error_idle_speed;
      ImageView ivErrorIdleSpeed = rootView.findViewById(id);
      if (ivErrorIdleSpeed == null) {
        break missingId;
      }

      id = R.id.iv_fatigue_timeout;
      ImageView ivFatigueTimeout = rootView.findViewById(id);
      if (ivFatigueTimeout == null) {
        break missingId;
      }

      id = R.id.iv_fatigue_timeout_alarm;
      ImageView ivFatigueTimeoutAlarm = rootView.findViewById(id);
      if (ivFatigueTimeoutAlarm == null) {
        break missingId;
      }

      id = R.id.iv_fence_in_alarm;
      ImageView ivFenceInAlarm = rootView.findViewById(id);
      if (ivFenceInAlarm == null) {
        break missingId;
      }

      id = R.id.iv_fence_out_alarm;
      ImageView ivFenceOutAlarm = rootView.findViewById(id);
      if (ivFenceOutAlarm == null) {
        break missingId;
      }

      id = R.id.iv_high_risk;
      ImageView ivHighRisk = rootView.findViewById(id);
      if (ivHighRisk == null) {
        break missingId;
      }

      id = R.id.iv_idle_line;
      ImageView ivIdleLine = rootView.findViewById(id);
      if (ivIdleLine == null) {
        break missingId;
      }

      id = R.id.iv_label_speed;
      ImageView ivLabelSpeed = rootView.findViewById(id);
      if (ivLabelSpeed == null) {
        break missingId;
      }

      id = R.id.iv_label_stop;
      ImageView ivLabelStop = rootView.findViewById(id);
      if (ivLabelStop == null) {
        break missingId;
      }

      id = R.id.iv_low_risk;
      ImageView ivLowRisk = rootView.findViewById(id);
      if (ivLowRisk == null) {
        break missingId;
      }

      id = R.id.iv_mid_risk;
      ImageView ivMidRisk = rootView.findViewById(id);
      if (ivMidRisk == null) {
        break missingId;
      }

      id = R.id.iv_out_line;
      ImageView ivOutLine = rootView.findViewById(id);
      if (ivOutLine == null) {
        break missingId;
      }

      id = R.id.iv_refuel_abnormal;
      ImageView ivRefuelAbnormal = rootView.findViewById(id);
      if (ivRefuelAbnormal == null) {
        break missingId;
      }

      id = R.id.iv_region_overspeed_alarm;
      ImageView ivRegionOverspeedAlarm = rootView.findViewById(id);
      if (ivRegionOverspeedAlarm == null) {
        break missingId;
      }

      id = R.id.iv_region_overspeed_pre_warn;
      ImageView ivRegionOverspeedPreWarn = rootView.findViewById(id);
      if (ivRegionOverspeedPreWarn == null) {
        break missingId;
      }

      id = R.id.iv_region_stay_timeout_alarm;
      ImageView ivRegionStayTimeoutAlarm = rootView.findViewById(id);
      if (ivRegionStayTimeoutAlarm == null) {
        break missingId;
      }

      id = R.id.iv_water_temp_abnormal;
      ImageView ivWaterTempAbnormal = rootView.findViewById(id);
      if (ivWaterTempAbnormal == null) {
        break missingId;
      }

      id = R.id.iv_weight_line;
      ImageView ivWeightLine = rootView.findViewById(id);
      if (ivWeightLine == null) {
        break missingId;
      }

      id = R.id.layout_section_a;
      ConstraintLayout layoutSectionA = rootView.findViewById(id);
      if (layoutSectionA == null) {
        break missingId;
      }

      id = R.id.layout_section_b;
      ConstraintLayout layoutSectionB = rootView.findViewById(id);
      if (layoutSectionB == null) {
        break missingId;
      }

      id = R.id.row0il;
      ConstraintLayout row0il = rootView.findViewById(id);
      if (row0il == null) {
        break missingId;
      }

      id = R.id.row_cost_line;
      ConstraintLayout rowCostLine = rootView.findViewById(id);
      if (rowCostLine == null) {
        break missingId;
      }

      id = R.id.row_error_idle_speed;
      ConstraintLayout rowErrorIdleSpeed = rootView.findViewById(id);
      if (rowErrorIdleSpeed == null) {
        break missingId;
      }

      id = R.id.row_fatigue_timeout;
      ConstraintLayout rowFatigueTimeout = rootView.findViewById(id);
      if (rowFatigueTimeout == null) {
        break missingId;
      }

      id = R.id.row_fatigue_timeout_alarm;
      ConstraintLayout rowFatigueTimeoutAlarm = rootView.findViewById(id);
      if (rowFatigueTimeoutAlarm == null) {
        break missingId;
      }

      id = R.id.row_fence_in_alarm;
      ConstraintLayout rowFenceInAlarm = rootView.findViewById(id);
      if (rowFenceInAlarm == null) {
        break missingId;
      }

      id = R.id.row_fence_out_alarm;
      ConstraintLayout rowFenceOutAlarm = rootView.findViewById(id);
      if (rowFenceOutAlarm == null) {
        break missingId;
      }

      id = R.id.row_high_risk;
      ConstraintLayout rowHighRisk = rootView.findViewById(id);
      if (rowHighRisk == null) {
        break missingId;
      }

      id = R.id.row_idle_line;
      ConstraintLayout rowIdleLine = rootView.findViewById(id);
      if (rowIdleLine == null) {
        break missingId;
      }

      id = R.id.row_label_speed;
      ConstraintLayout rowLabelSpeed = rootView.findViewById(id);
      if (rowLabelSpeed == null) {
        break missingId;
      }

      id = R.id.row_label_stop;
      ConstraintLayout rowLabelStop = rootView.findViewById(id);
      if (rowLabelStop == null) {
        break missingId;
      }

      id = R.id.row_low_risk;
      ConstraintLayout rowLowRisk = rootView.findViewById(id);
      if (rowLowRisk == null) {
        break missingId;
      }

      id = R.id.row_mid_risk;
      ConstraintLayout rowMidRisk = rootView.findViewById(id);
      if (rowMidRisk == null) {
        break missingId;
      }

      id = R.id.row_out_line;
      ConstraintLayout rowOutLine = rootView.findViewById(id);
      if (rowOutLine == null) {
        break missingId;
      }

      id = R.id.row_refuel_abnormal;
      ConstraintLayout rowRefuelAbnormal = rootView.findViewById(id);
      if (rowRefuelAbnormal == null) {
        break missingId;
      }

      id = R.id.row_region_overspeed_alarm;
      ConstraintLayout rowRegionOverspeedAlarm = rootView.findViewById(id);
      if (rowRegionOverspeedAlarm == null) {
        break missingId;
      }

      id = R.id.row_region_overspeed_pre_warn;
      ConstraintLayout rowRegionOverspeedPreWarn = rootView.findViewById(id);
      if (rowRegionOverspeedPreWarn == null) {
        break missingId;
      }

      id = R.id.row_region_stay_timeout_alarm;
      ConstraintLayout rowRegionStayTimeoutAlarm = rootView.findViewById(id);
      if (rowRegionStayTimeoutAlarm == null) {
        break missingId;
      }

      id = R.id.row_water_temp_abnormal;
      ConstraintLayout rowWaterTempAbnormal = rootView.findViewById(id);
      if (rowWaterTempAbnormal == null) {
        break missingId;
      }

      id = R.id.row_weight_line;
      ConstraintLayout rowWeightLine = rootView.findViewById(id);
      if (rowWeightLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and that check comes only after all child lookups have
      // succeeded.
      return new CarWarnSubscribeSetBinding((ConstraintLayout) rootView, actionBar, btnSave, iv0il, ivCostLine, ivErrorIdleSpeed, ivFatigueTimeout, ivFatigueTimeoutAlarm, ivFenceInAlarm, ivFenceOutAlarm, ivHighRisk, ivIdleLine, ivLabelSpeed, ivLabelStop, ivLowRisk, ivMidRisk, ivOutLine, ivRefuelAbnormal, ivRegionOverspeedAlarm, ivRegionOverspeedPreWarn, ivRegionStayTimeoutAlarm, ivWaterTempAbnormal, ivWeightLine, layoutSectionA, layoutSectionB, row0il, rowCostLine, rowErrorIdleSpeed, rowFatigueTimeout, rowFatigueTimeoutAlarm, rowFenceInAlarm, rowFenceOutAlarm, rowHighRisk, rowIdleLine, rowLabelSpeed, rowLabelStop, rowLowRisk, rowMidRisk, rowOutLine, rowRefuelAbnormal, rowRegionOverspeedAlarm, rowRegionOverspeedPreWarn, rowRegionStayTimeoutAlarm, rowWaterTempAbnormal, rowWeightLine);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message shows
    // the layout ID rather than a number; it throws Resources.NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception reaches callers of both inflate and bind; nothing is returned on this
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
