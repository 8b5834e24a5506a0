/*
 * Binds a ConstraintLayout-rooted home card holding a title and description, a data text, a trend
 * image and a line chart. Both inflate overloads end in bind, which resolves the five children by
 * id. bind stops at the first child not found with a NullPointerException naming it. Otherwise it
 * returns a binding whose public fields give direct typed access to those views.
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

public final class LayoutHomeChartWrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  private LayoutHomeChartWrapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTrend, @NonNull LineChart lineChart, @NonNull TextView tvData,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.ivTrend = ivTrend;
    this.lineChart = lineChart;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeChartWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeChartWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card root itself for bind. When attachToParent is
    // true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_home_chart_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeChartWrapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported with its id below.
    int id;
    missingId: {
      id = R.id.ivTrend;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of reaching the null check.
      ImageView ivTrend = rootView.findViewById(id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      TextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      return new LayoutHomeChartWrapBinding((ConstraintLayout) rootView, ivTrend, lineChart, tvData,
          tvTitle, tvTitleDesc);
    }
    // id still holds the id of the lookup that returned null, because each id is assigned just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
