/*
 * Binds the layout_cost_pie_chart layout to typed fields: a PieChart from the MPAndroidChart
 * library, a title, and four cost groups (add-oil, maintenance, other, road). Each group has a
 * ConstraintLayout and two text views, a plain one and a Content one. The inflate overloads build
 * the view tree and pass its root to bind, which resolves all fourteen children in a fixed order
 * and returns a binding only if every lookup succeeds. A missing child raises NullPointerException
 * with that child's resource name, a wrongly typed one raises ClassCastException, and the root
 * itself must be a ConstraintLayout.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.rendara.superapp.R;

public final class LayoutCostPieChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the snake-case ID cl_add_oil_money; the same mapping holds for the other cl
   * and tv fields, except pieChart and tvTitle.
   */
  @NonNull
  public final ConstraintLayout clAddOilMoney;

  @NonNull
  public final ConstraintLayout clMaintenanceMoney;

  @NonNull
  public final ConstraintLayout clOtherMoney;

  @NonNull
  public final ConstraintLayout clRoadMoney;

  /**
   * The view under pieChart must be a PieChart or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvAddOilMoney;

  @NonNull
  public final TextView tvAddOilMoneyContent;

  @NonNull
  public final TextView tvMaintenanceMoney;

  @NonNull
  public final TextView tvMaintenanceMoneyContent;

  @NonNull
  public final TextView tvOtherMoney;

  @NonNull
  public final TextView tvOtherMoneyContent;

  @NonNull
  public final TextView tvRoadMoney;

  @NonNull
  public final TextView tvRoadMoneyContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutCostPieChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddOilMoney, @NonNull ConstraintLayout clMaintenanceMoney,
      @NonNull ConstraintLayout clOtherMoney, @NonNull ConstraintLayout clRoadMoney,
      @NonNull PieChart pieChart, @NonNull TextView tvAddOilMoney,
      @NonNull TextView tvAddOilMoneyContent, @NonNull TextView tvMaintenanceMoney,
      @NonNull TextView tvMaintenanceMoneyContent, @NonNull TextView tvOtherMoney,
      @NonNull TextView tvOtherMoneyContent, @NonNull TextView tvRoadMoney,
      @NonNull TextView tvRoadMoneyContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddOilMoney = clAddOilMoney;
    this.clMaintenanceMoney = clMaintenanceMoney;
    this.clOtherMoney = clOtherMoney;
    this.clRoadMoney = clRoadMoney;
    this.pieChart = pieChart;
    this.tvAddOilMoney = tvAddOilMoney;
    this.tvAddOilMoneyContent = tvAddOilMoneyContent;
    this.tvMaintenanceMoney = tvMaintenanceMoney;
    this.tvMaintenanceMoneyContent = tvMaintenanceMoneyContent;
    this.tvOtherMoney = tvOtherMoney;
    this.tvOtherMoneyContent = tvOtherMoneyContent;
    this.tvRoadMoney = tvRoadMoney;
    this.tvRoadMoneyContent = tvRoadMoneyContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCostPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCostPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params;
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cost_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCostPieChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The four container lookups come first, so a layout missing both cl_road_money and tvTitle
      // reports cl_road_money.
      id = R.id.cl_add_oil_money;
      ConstraintLayout clAddOilMoney = rootView.findViewById(id);
      if (clAddOilMoney == null) {
        break missingId;
      }

      id = R.id.cl_maintenance_money;
      ConstraintLayout clMaintenanceMoney = rootView.findViewById(id);
      if (clMaintenanceMoney == null) {
        break missingId;
      }

      id = R.id.cl_other_money;
      ConstraintLayout clOtherMoney = rootView.findViewById(id);
      if (clOtherMoney == null) {
        break missingId;
      }

      id = R.id.cl_road_money;
      ConstraintLayout clRoadMoney = rootView.findViewById(id);
      if (clRoadMoney == null) {
        break missingId;
      }

      // PieChart is checked between the containers and the text views, matching the constructor's
      // parameter order.
      id = R.id.pieChart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_add_oil_money;
      TextView tvAddOilMoney = rootView.findViewById(id);
      if (tvAddOilMoney == null) {
        break missingId;
      }

      id = R.id.tv_add_oil_money_content;
      TextView tvAddOilMoneyContent = rootView.findViewById(id);
      if (tvAddOilMoneyContent == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_money;
      TextView tvMaintenanceMoney = rootView.findViewById(id);
      if (tvMaintenanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_money_content;
      TextView tvMaintenanceMoneyContent = rootView.findViewById(id);
      if (tvMaintenanceMoneyContent == null) {
        break missingId;
      }

      id = R.id.tv_other_money;
      TextView tvOtherMoney = rootView.findViewById(id);
      if (tvOtherMoney == null) {
        break missingId;
      }

      id = R.id.tv_other_money_content;
      TextView tvOtherMoneyContent = rootView.findViewById(id);
      if (tvOtherMoneyContent == null) {
        break missingId;
      }

      id = R.id.tv_road_money;
      TextView tvRoadMoney = rootView.findViewById(id);
      if (tvRoadMoney == null) {
        break missingId;
      }

      id = R.id.tv_road_money_content;
      TextView tvRoadMoneyContent = rootView.findViewById(id);
      if (tvRoadMoneyContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen children were found by this point, and the root is cast only now, so a root
      // that is not a ConstraintLayout fails after the lookups.
      return new LayoutCostPieChartBinding((ConstraintLayout) rootView, clAddOilMoney,
          clMaintenanceMoney, clOtherMoney, clRoadMoney, pieChart, tvAddOilMoney,
          tvAddOilMoneyContent, tvMaintenanceMoney, tvMaintenanceMoneyContent, tvOtherMoney,
          tvOtherMoneyContent, tvRoadMoney, tvRoadMoneyContent, tvTitle);
    }
    // The message appends the full resource name to the prefix; a missing tvTitle, for example, is
    // named in package:id/tvTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
