/*
 * Binds a ConstraintLayout-rooted bubble chart panel with a title, an explanation text, an arrow
 * image, axis legend texts, marker views and a nested legend container. inflate creates the tree
 * and forwards its root to bind, which finds the nine children by id in a fixed order. bind builds
 * the binding only when every lookup succeeds. The first missing child aborts with a
 * NullPointerException naming its id, so a layout change that drops or renames one of these ids
 * surfaces on the first bind rather than later at a field access.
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

import com.github.mikephil.charting.charts.BubbleChart;
import com.rendara.superapp.R;

public final class LayoutHeatBubbleChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleChart bubbleChart;

  @NonNull
  public final View ivGearLegend;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View ivXAxisLegend;

  @NonNull
  public final ConstraintLayout legendZone;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXAxisLegend;

  @NonNull
  public final TextView tvYAxisLegend;

  private LayoutHeatBubbleChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleChart bubbleChart, @NonNull View ivGearLegend, @NonNull ImageView ivRightArrow,
      @NonNull View ivXAxisLegend, @NonNull ConstraintLayout legendZone,
      @NonNull TextView tvExplain, @NonNull TextView tvTitle, @NonNull TextView tvXAxisLegend,
      @NonNull TextView tvYAxisLegend) {
    this.rootView = rootView;
    this.bubbleChart = bubbleChart;
    this.ivGearLegend = ivGearLegend;
    this.ivRightArrow = ivRightArrow;
    this.ivXAxisLegend = ivXAxisLegend;
    this.legendZone = legendZone;
    this.tvExplain = tvExplain;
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
  public static LayoutHeatBubbleChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attachment, so the returned root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeatBubbleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the panel root instead of parent.
    // addView below attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_heat_bubble_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeatBubbleChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported with its id below.
    int id;
    missingId: {
      id = R.id.bubbleChart;
      BubbleChart bubbleChart = rootView.findViewById(id);
      if (bubbleChart == null) {
        break missingId;
      }

      id = R.id.ivGearLegend;
      // Plain View type, so any widget class with this id passes the check.
      View ivGearLegend = rootView.findViewById(id);
      if (ivGearLegend == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivXAxisLegend;
      View ivXAxisLegend = rootView.findViewById(id);
      if (ivXAxisLegend == null) {
        break missingId;
      }

      id = R.id.legendZone;
      ConstraintLayout legendZone = rootView.findViewById(id);
      if (legendZone == null) {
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

      // The argument order must match the constructor parameters one for one, and every value is
      // non-null at this point.
      return new LayoutHeatBubbleChartBinding((ConstraintLayout) rootView, bubbleChart,
          ivGearLegend, ivRightArrow, ivXAxisLegend, legendZone, tvExplain, tvTitle, tvXAxisLegend,
          tvYAxisLegend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
