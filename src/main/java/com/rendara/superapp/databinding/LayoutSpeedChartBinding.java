/*
 * Binds the speed chart layout: a ConstraintLayout root holding an MPAndroidChart BarChart, an
 * ImageView and two TextViews. Inflation through either overload leads to bind. bind checks the
 * four children by ID in the order barChart, ivRightArrow, tvExplain, tvTitle, and builds the
 * binding only if all are found.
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

import com.github.mikephil.charting.charts.BarChart;
import com.rendara.superapp.R;

public final class LayoutSpeedChartBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  private LayoutSpeedChartBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvExplain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.ivRightArrow = ivRightArrow;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_speed_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedChartBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when one returns null, the value left here is the ID reported by
    // the exception.
    int id;
    missingId: {
      id = R.id.barChart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSpeedChartBinding((ConstraintLayout) rootView, barChart, ivRightArrow,
          tvExplain, tvTitle);
    }
    // Example: with barChart present and ivRightArrow absent, the chain breaks at the second
    // lookup and the thrown NullPointerException names ivRightArrow's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
