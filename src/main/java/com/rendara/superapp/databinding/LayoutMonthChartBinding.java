/*
 * Gives typed access to the views of the month chart layout: an ImageView, an MPAndroidChart
 * LineChart and four text views. The inflate overloads build the tree from
 * R.layout.layout_month_chart and pass the root to bind, which also accepts an already inflated
 * tree. bind finds the six children in a fixed order and either wraps them with the root in a new
 * instance or throws for the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.rendara.superapp.R;

public final class LayoutMonthChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvShowData;

  @NonNull
  public final TextView tvShowDesc;

  @NonNull
  public final TextView tvShowMonth;

  /**
   * Private, so every instance has passed through bind's null checks and no field can be null.
   */
  private LayoutMonthChartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCompare,
      @NonNull LineChart lineChart, @NonNull TextView tvCompare, @NonNull TextView tvShowData,
      @NonNull TextView tvShowDesc, @NonNull TextView tvShowMonth) {
    this.rootView = rootView;
    this.ivCompare = ivCompare;
    this.lineChart = lineChart;
    this.tvCompare = tvCompare;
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
  public static LayoutMonthChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind always receives the inflated root, not the
    // parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_month_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If ivCompare is missing, id stays R.id.ivCompare and no later lookup runs.
      id = R.id.ivCompare;
      ImageView ivCompare = rootView.findViewById(id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // The cast to LineChart happens on assignment, so an id found on some other view class
      // throws ClassCastException here rather than being reported as missing.
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      TextView tvCompare = rootView.findViewById(id);
      if (tvCompare == null) {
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

      // The root must itself be a ConstraintLayout; otherwise this cast throws even though every
      // child was found.
      return new LayoutMonthChartBinding((ConstraintLayout) rootView, ivCompare, lineChart,
          tvCompare, tvShowData, tvShowDesc, tvShowMonth);
    }
    // The message carries the full resource name, for example one ending in ":id/tvShowMonth" when
    // that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
