/*
 * Binds a ConstraintLayout-rooted elevation chart panel: a line chart, a radio group with two
 * radio buttons, a title, axis legend texts and two legend marker views. inflate builds the tree
 * from its layout resource and hands the root to bind, which resolves all nine children by id
 * before constructing the binding. Any one child missing ends the search with a
 * NullPointerException naming that id. Callers drive the chart and read or change the selected
 * radio button through the returned fields.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.rendara.superapp.R;

public final class LayoutElevationChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivGearLegend;

  @NonNull
  public final View ivXAxisLegend;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RadioButton rbMile;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioGroup rgTimeOrMile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXAxisLegend;

  @NonNull
  public final TextView tvYAxisLegend;

  private LayoutElevationChartBinding(@NonNull ConstraintLayout rootView, @NonNull View ivGearLegend,
      @NonNull View ivXAxisLegend, @NonNull LineChart lineChart, @NonNull RadioButton rbMile,
      @NonNull RadioButton rbTime, @NonNull RadioGroup rgTimeOrMile, @NonNull TextView tvTitle,
      @NonNull TextView tvXAxisLegend, @NonNull TextView tvYAxisLegend) {
    this.rootView = rootView;
    this.ivGearLegend = ivGearLegend;
    this.ivXAxisLegend = ivXAxisLegend;
    this.lineChart = lineChart;
    this.rbMile = rbMile;
    this.rbTime = rbTime;
    this.rgTimeOrMile = rgTimeOrMile;
    this.tvTitle = tvTitle;
    this.tvXAxisLegend = tvXAxisLegend;
    this.tvYAxisLegend = tvYAxisLegend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElevationChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElevationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to make layout params, and attaching happens afterwards. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_elevation_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElevationChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported with its id below.
    int id;
    missingId: {
      id = R.id.ivGearLegend;
      View ivGearLegend = rootView.findViewById(id);
      if (ivGearLegend == null) {
        break missingId;
      }

      id = R.id.ivXAxisLegend;
      View ivXAxisLegend = rootView.findViewById(id);
      if (ivXAxisLegend == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rbMile;
      // If the view with this id is of another class, this lookup fails with ClassCastException,
      // not a missing-view error.
      RadioButton rbMile = rootView.findViewById(id);
      if (rbMile == null) {
        break missingId;
      }

      id = R.id.rbTime;
      RadioButton rbTime = rootView.findViewById(id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rgTimeOrMile;
      RadioGroup rgTimeOrMile = rootView.findViewById(id);
      if (rgTimeOrMile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXAxisLegend;
      TextView tvXAxisLegend = rootView.findViewById(id);
      if (tvXAxisLegend == null) {
        break missingId;
      }

      id = R.id.tvYAxisLegend;
      TextView tvYAxisLegend = rootView.findViewById(id);
      if (tvYAxisLegend == null) {
        break missingId;
      }

      return new LayoutElevationChartBinding((ConstraintLayout) rootView, ivGearLegend,
          ivXAxisLegend, lineChart, rbMile, rbTime, rgTimeOrMile, tvTitle, tvXAxisLegend,
          tvYAxisLegend);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
