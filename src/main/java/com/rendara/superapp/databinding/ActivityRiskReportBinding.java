/*
 * Binds the views of the activity_risk_report layout to typed, non-null fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind resolves every child ID with
 * findViewById and calls the private constructor only after all of them are found. Any child
 * missing from the layout stops binding with a NullPointerException that names its ID, so an
 * instance exists only when all thirty-one child views were found. The fields are final and set
 * once; the binding holds no state beyond these view references.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.rendara.superapp.ui.risk.view.RiskLineChartView;
import com.rendara.superapp.ui.risk.view.RiskReportView;
import com.rendara.superapp.ui.risk.view.SafePieChartView;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.Toolbar;

/**
 * Implements ViewBinding so generic code can get the root of any binding through getRoot. The
 * class is final and its constructor is private, so bind is the only place instances are created.
 */
public final class ActivityRiskReportBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot. bind casts the
   * root it receives to ConstraintLayout, so a layout whose top element is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout activeSafeZone;

  /**
   * The seven RiskReportView fields in this class each hold a separate view found under its own
   * ID. Sharing a type does not make them interchangeable.
   */
  @NonNull
  public final RiskReportView dangerDriveReportView;

  @NonNull
  public final RiskReportView driveTimeReportView;

  /**
   * The three RiskLineChartView fields likewise come from three distinct IDs, each checked
   * separately in bind.
   */
  @NonNull
  public final RiskLineChartView highRiskAllocateChart;

  @NonNull
  public final RiskLineChartView highRiskCountTrendChart;

  @NonNull
  public final RiskLineChartView highRiskDurationChart;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrow2;

  @NonNull
  public final ImageView ivRightArrow3;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final RiskReportView mileageReportView;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RadioGroup rgWeekOrMonth;

  @NonNull
  public final RiskReportView riskCountReportView;

  @NonNull
  public final RiskReportView riskDurationReportView;

  @NonNull
  public final RecyclerView rvSafeWarnAnalyse;

  @NonNull
  public final SafePieChartView safePieChartView;

  @NonNull
  public final RiskReportView safeWarnReportView;

  @NonNull
  public final RiskReportView tiredDriveReportView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActiveSafe;

  @NonNull
  public final TextView tvActiveSafeLabel;

  @NonNull
  public final TextView tvActiveSafeNotInstall;

  @NonNull
  public final TextView tvActiveSafeRate;

  @NonNull
  public final TextView tvDateChoose;

  @NonNull
  public final TextView tvLastReport;

  @NonNull
  public final TextView tvRiskEventLabel;

  @NonNull
  public final TextView tvSafeStateLabel;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView even though the two share a
   * type.
   */
  @NonNull
  public final ConstraintLayout viewDate;

  /**
   * Receives every view that bind has already resolved. It does no lookups or null checks itself,
   * so each field's non-null guarantee depends on bind having checked it first.
   */
  private ActivityRiskReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout activeSafeZone, @NonNull RiskReportView dangerDriveReportView,
      @NonNull RiskReportView driveTimeReportView, @NonNull RiskLineChartView highRiskAllocateChart,
      @NonNull RiskLineChartView highRiskCountTrendChart,
      @NonNull RiskLineChartView highRiskDurationChart, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivRightArrow2, @NonNull ImageView ivRightArrow3,
      @NonNull ImageView ivTrend, @NonNull RiskReportView mileageReportView,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
      @NonNull SwipeRefreshLayout refresh, @NonNull RadioGroup rgWeekOrMonth,
      @NonNull RiskReportView riskCountReportView, @NonNull RiskReportView riskDurationReportView,
      @NonNull RecyclerView rvSafeWarnAnalyse, @NonNull SafePieChartView safePieChartView,
      @NonNull RiskReportView safeWarnReportView, @NonNull RiskReportView tiredDriveReportView,
      @NonNull Toolbar toolbar, @NonNull TextView tvActiveSafe, @NonNull TextView tvActiveSafeLabel,
      @NonNull TextView tvActiveSafeNotInstall, @NonNull TextView tvActiveSafeRate,
      @NonNull TextView tvDateChoose, @NonNull TextView tvLastReport,
      @NonNull TextView tvRiskEventLabel, @NonNull TextView tvSafeStateLabel,
      @NonNull ConstraintLayout viewDate) {
    // Plain assignments in parameter order. The argument list in bind must match this order,
    // because several parameters share a type and a swapped pair would still compile while putting
    // views into the wrong fields.
    this.rootView = rootView;
    this.activeSafeZone = activeSafeZone;
    this.dangerDriveReportView = dangerDriveReportView;
    this.driveTimeReportView = driveTimeReportView;
    this.highRiskAllocateChart = highRiskAllocateChart;
    this.highRiskCountTrendChart = highRiskCountTrendChart;
    this.highRiskDurationChart = highRiskDurationChart;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrow2 = ivRightArrow2;
    this.ivRightArrow3 = ivRightArrow3;
    this.ivTrend = ivTrend;
    this.mileageReportView = mileageReportView;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.refresh = refresh;
    this.rgWeekOrMonth = rgWeekOrMonth;
    this.riskCountReportView = riskCountReportView;
    this.riskDurationReportView = riskDurationReportView;
    this.rvSafeWarnAnalyse = rvSafeWarnAnalyse;
    this.safePieChartView = safePieChartView;
    this.safeWarnReportView = safeWarnReportView;
    this.tiredDriveReportView = tiredDriveReportView;
    this.toolbar = toolbar;
    this.tvActiveSafe = tvActiveSafe;
    this.tvActiveSafeLabel = tvActiveSafeLabel;
    this.tvActiveSafeNotInstall = tvActiveSafeNotInstall;
    this.tvActiveSafeRate = tvActiveSafeRate;
    this.tvDateChoose = tvDateChoose;
    this.tvLastReport = tvLastReport;
    this.tvRiskEventLabel = tvRiskEventLabel;
    this.tvSafeStateLabel = tvSafeStateLabel;
    this.viewDate = viewDate;
  }

  /**
   * Returns the same root object on every call, narrowed to ConstraintLayout from the View type
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated without a parent, and attachToParent is false, so
   * the null parent never reaches addView.
   */
  @NonNull
  public static ActivityRiskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. Passing attachToParent as true with a null parent
   * throws a NullPointerException at addView, after inflation has already happened.
   */
  @NonNull
  public static ActivityRiskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested, so the call always
    // returns the layout's own root rather than the parent. When a parent is given, it supplies
    // the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_risk_report, parent, false);
    // Attaching here with addView, rather than through inflate, keeps root pointing at the
    // layout's top view, which is the view bind needs to cast to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only once the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose top is this layout's root, not only one created by inflate.
   * Lookups use findViewById on rootView, which searches the root and its descendants. A view
   * found under an ID but of a different class fails with a ClassCastException at assignment, not
   * with the missing-view error.
   */
  @NonNull
  public static ActivityRiskReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // The labeled block stands in for a chain of nested ifs. Each null result breaks straight to
    // the error path below, with id still holding the ID that failed. A full pass returns from
    // inside the block, so the throw is never reached.
    missingId: {
      // Checks run in alphabetical order of field name, and when several views are missing only
      // the first in this order is reported. For example, if both rbWeek and toolbar are absent,
      // the error names rbWeek.
      id = R.id.activeSafeZone;
      ShadowLayout activeSafeZone = rootView.findViewById(id);
      if (activeSafeZone == null) {
        break missingId;
      }

      id = R.id.dangerDriveReportView;
      RiskReportView dangerDriveReportView = rootView.findViewById(id);
      if (dangerDriveReportView == null) {
        break missingId;
      }

      id = R.id.driveTimeReportView;
      RiskReportView driveTimeReportView = rootView.findViewById(id);
      if (driveTimeReportView == null) {
        break missingId;
      }

      id = R.id.highRiskAllocateChart;
      RiskLineChartView highRiskAllocateChart = rootView.findViewById(id);
      if (highRiskAllocateChart == null) {
        break missingId;
      }

      id = R.id.highRiskCountTrendChart;
      RiskLineChartView highRiskCountTrendChart = rootView.findViewById(id);
      if (highRiskCountTrendChart == null) {
        break missingId;
      }

      id = R.id.highRiskDurationChart;
      RiskLineChartView highRiskDurationChart = rootView.findViewById(id);
      if (highRiskDurationChart == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow2;
      ImageView ivRightArrow2 = rootView.findViewById(id);
      if (ivRightArrow2 == null) {
        break missingId;
      }

      id = R.id.ivRightArrow3;
      ImageView ivRightArrow3 = rootView.findViewById(id);
      if (ivRightArrow3 == null) {
        break missingId;
      }

      id = R.id.ivTrend;
      ImageView ivTrend = rootView.findViewById(id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.mileageReportView;
      RiskReportView mileageReportView = rootView.findViewById(id);
      if (mileageReportView == null) {
        break missingId;
      }

      id = R.id.rbMonth;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbWeek;
      RadioButton rbWeek = rootView.findViewById(id);
      if (rbWeek == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up as a descendant like any other child; it is not
      // treated as the root.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rgWeekOrMonth;
      RadioGroup rgWeekOrMonth = rootView.findViewById(id);
      if (rgWeekOrMonth == null) {
        break missingId;
      }

      id = R.id.riskCountReportView;
      RiskReportView riskCountReportView = rootView.findViewById(id);
      if (riskCountReportView == null) {
        break missingId;
      }

      id = R.id.riskDurationReportView;
      RiskReportView riskDurationReportView = rootView.findViewById(id);
      if (riskDurationReportView == null) {
        break missingId;
      }

      id = R.id.rvSafeWarnAnalyse;
      RecyclerView rvSafeWarnAnalyse = rootView.findViewById(id);
      if (rvSafeWarnAnalyse == null) {
        break missingId;
      }

      id = R.id.safePieChartView;
      SafePieChartView safePieChartView = rootView.findViewById(id);
      if (safePieChartView == null) {
        break missingId;
      }

      id = R.id.safeWarnReportView;
      RiskReportView safeWarnReportView = rootView.findViewById(id);
      if (safeWarnReportView == null) {
        break missingId;
      }

      id = R.id.tiredDriveReportView;
      RiskReportView tiredDriveReportView = rootView.findViewById(id);
      if (tiredDriveReportView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActiveSafe;
      TextView tvActiveSafe = rootView.findViewById(id);
      if (tvActiveSafe == null) {
        break missingId;
      }

      id = R.id.tvActiveSafeLabel;
      TextView tvActiveSafeLabel = rootView.findViewById(id);
      if (tvActiveSafeLabel == null) {
        break missingId;
      }

      id = R.id.tvActiveSafeNotInstall;
      TextView tvActiveSafeNotInstall = rootView.findViewById(id);
      if (tvActiveSafeNotInstall == null) {
        break missingId;
      }

      id = R.id.tvActiveSafeRate;
      TextView tvActiveSafeRate = rootView.findViewById(id);
      if (tvActiveSafeRate == null) {
        break missingId;
      }

      id = R.id.tvDateChoose;
      TextView tvDateChoose = rootView.findViewById(id);
      if (tvDateChoose == null) {
        break missingId;
      }

      id = R.id.tvLastReport;
      TextView tvLastReport = rootView.findViewById(id);
      if (tvLastReport == null) {
        break missingId;
      }

      id = R.id.tvRiskEventLabel;
      TextView tvRiskEventLabel = rootView.findViewById(id);
      if (tvRiskEventLabel == null) {
        break missingId;
      }

      id = R.id.tvSafeStateLabel;
      TextView tvSafeStateLabel = rootView.findViewById(id);
      if (tvSafeStateLabel == null) {
        break missingId;
      }

      id = R.id.viewDate;
      ConstraintLayout viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The cast of rootView to
      // ConstraintLayout happens here, after the lookups, so a wrong root type shows up only when
      // every child was found.
      return new ActivityRiskReportBinding((ConstraintLayout) rootView, activeSafeZone,
          dangerDriveReportView, driveTimeReportView, highRiskAllocateChart, highRiskCountTrendChart,
          highRiskDurationChart, ivRightArrow, ivRightArrow2, ivRightArrow3, ivTrend,
          mileageReportView, rbMonth, rbWeek, refresh, rgWeekOrMonth, riskCountReportView,
          riskDurationReportView, rvSafeWarnAnalyse, safePieChartView, safeWarnReportView,
          tiredDriveReportView, toolbar, tvActiveSafe, tvActiveSafeLabel, tvActiveSafeNotInstall,
          tvActiveSafeRate, tvDateChoose, tvLastReport, tvRiskEventLabel, tvSafeStateLabel,
          viewDate);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message names the view by its layout ID rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name. For example, a layout without
    // tvDateChoose yields a message ending in id/tvDateChoose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
