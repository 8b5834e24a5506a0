/*
 * Gives typed access to the views of the mile pie chart layout: three ConstraintLayout zones, an
 * MPAndroidChart PieChart, and eight text views. Either inflate overload builds the tree from
 * R.layout.layout_mile_pie_chart and passes its root to bind. bind looks up all twelve children in
 * a fixed order, throws a NullPointerException naming the first id it cannot find, and otherwise
 * hands every view to the private constructor. The resulting fields are public, final and
 * non-null, and getRoot returns the root as a ConstraintLayout.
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

public final class LayoutMilePieChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDownHillZone;

  @NonNull
  public final ConstraintLayout clFlatRoadZone;

  @NonNull
  public final ConstraintLayout clUpHillZone;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvDownHillContent;

  @NonNull
  public final TextView tvDownHillLabel;

  @NonNull
  public final TextView tvFlatRoadContent;

  @NonNull
  public final TextView tvFlatRoadLabel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpHillContent;

  @NonNull
  public final TextView tvUpHillLabel;

  private LayoutMilePieChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownHillZone, @NonNull ConstraintLayout clFlatRoadZone,
      @NonNull ConstraintLayout clUpHillZone, @NonNull PieChart pieChart,
      @NonNull TextView tvDownHillContent, @NonNull TextView tvDownHillLabel,
      @NonNull TextView tvFlatRoadContent, @NonNull TextView tvFlatRoadLabel,
      @NonNull TextView tvNoData, @NonNull TextView tvTitle, @NonNull TextView tvUpHillContent,
      @NonNull TextView tvUpHillLabel) {
    this.rootView = rootView;
    this.clDownHillZone = clDownHillZone;
    this.clFlatRoadZone = clFlatRoadZone;
    this.clUpHillZone = clUpHillZone;
    this.pieChart = pieChart;
    this.tvDownHillContent = tvDownHillContent;
    this.tvDownHillLabel = tvDownHillLabel;
    this.tvFlatRoadContent = tvFlatRoadContent;
    this.tvFlatRoadLabel = tvFlatRoadLabel;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvUpHillContent = tvUpHillContent;
    this.tvUpHillLabel = tvUpHillLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMilePieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params, which
    // matters when the caller later adds the view to a container of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMilePieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root itself; an attaching inflate would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_mile_pie_chart, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw, so that pairing needs a
      // real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMilePieChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup so that, if it fails, the value left in id is exactly
      // the view reported.
      id = R.id.clDownHillZone;
      ConstraintLayout clDownHillZone = rootView.findViewById(id);
      if (clDownHillZone == null) {
        break missingId;
      }

      id = R.id.clFlatRoadZone;
      ConstraintLayout clFlatRoadZone = rootView.findViewById(id);
      if (clFlatRoadZone == null) {
        break missingId;
      }

      id = R.id.clUpHillZone;
      ConstraintLayout clUpHillZone = rootView.findViewById(id);
      if (clUpHillZone == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // findViewById casts to PieChart on assignment, so a pieChart id placed on another view
      // class throws ClassCastException here instead of reaching the null check.
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvDownHillContent;
      TextView tvDownHillContent = rootView.findViewById(id);
      if (tvDownHillContent == null) {
        break missingId;
      }

      id = R.id.tvDownHillLabel;
      TextView tvDownHillLabel = rootView.findViewById(id);
      if (tvDownHillLabel == null) {
        break missingId;
      }

      id = R.id.tvFlatRoadContent;
      TextView tvFlatRoadContent = rootView.findViewById(id);
      if (tvFlatRoadContent == null) {
        break missingId;
      }

      id = R.id.tvFlatRoadLabel;
      TextView tvFlatRoadLabel = rootView.findViewById(id);
      if (tvFlatRoadLabel == null) {
        break missingId;
      }

      // Order matters only for the error: if both tvNoData and tvTitle were absent, tvNoData is
      // the one named, since it is checked first.
      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpHillContent;
      TextView tvUpHillContent = rootView.findViewById(id);
      if (tvUpHillContent == null) {
        break missingId;
      }

      id = R.id.tvUpHillLabel;
      TextView tvUpHillLabel = rootView.findViewById(id);
      if (tvUpHillLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutMilePieChartBinding((ConstraintLayout) rootView, clDownHillZone,
          clFlatRoadZone, clUpHillZone, pieChart, tvDownHillContent, tvDownHillLabel,
          tvFlatRoadContent, tvFlatRoadLabel, tvNoData, tvTitle, tvUpHillContent, tvUpHillLabel);
    }
    // For example, a tree missing clFlatRoadZone yields a message ending in ":id/clFlatRoadZone",
    // in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
