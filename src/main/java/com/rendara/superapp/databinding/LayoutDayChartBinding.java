/*
 * Binds a ConstraintLayout-rooted layout holding one line chart and three text views, and gives
 * callers typed, non-null references to them. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called directly on a tree that is already inflated; it
 * looks up each child by id and then builds the instance. Lookups run in a fixed order, and the
 * first child not found aborts with a NullPointerException naming its resource id.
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

import com.github.mikephil.charting.charts.LineChart;
import com.rendara.superapp.R;

public final class LayoutDayChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvShowData;

  @NonNull
  public final TextView tvShowDesc;

  @NonNull
  public final TextView tvShowMonth;

  private LayoutDayChartBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart lineChart,
      @NonNull TextView tvShowData, @NonNull TextView tvShowDesc, @NonNull TextView tvShowMonth) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvShowData = tvShowData;
    this.tvShowDesc = tvShowDesc;
    this.tvShowMonth = tvShowMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to create the root's layout params without
    // attaching it. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_day_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported with its id below.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvShowData;
      TextView tvShowData = rootView.findViewById(id);
      if (tvShowData == null) {
        break missingId;
      }

      id = R.id.tvShowDesc;
      TextView tvShowDesc = rootView.findViewById(id);
      if (tvShowDesc == null) {
        break missingId;
      }

      id = R.id.tvShowMonth;
      TextView tvShowMonth = rootView.findViewById(id);
      if (tvShowMonth == null) {
        break missingId;
      }

      return new LayoutDayChartBinding((ConstraintLayout) rootView, lineChart, tvShowData,
          tvShowDesc, tvShowMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
