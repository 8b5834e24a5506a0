/*
 * Binds the risk chart layout: a ConstraintLayout root holding an ImageView, a LineChart from the
 * MPAndroidChart library and four TextViews. Each inflate overload inflates the layout and passes
 * the root to bind. bind resolves the six children by ID and constructs the binding only when all
 * of them are present.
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

public final class LayoutRiskChartBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blueRightArrow;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvRiskLabel;

  @NonNull
  public final TextView tvShowData;

  @NonNull
  public final TextView tvShowDesc;

  @NonNull
  public final TextView tvShowMonth;

  private LayoutRiskChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blueRightArrow, @NonNull LineChart lineChart,
      @NonNull TextView tvRiskLabel, @NonNull TextView tvShowData, @NonNull TextView tvShowDesc,
      @NonNull TextView tvShowMonth) {
    this.rootView = rootView;
    this.blueRightArrow = blueRightArrow;
    this.lineChart = lineChart;
    this.tvRiskLabel = tvRiskLabel;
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
  public static LayoutRiskChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching is done by hand below, so
    // bind always receives the inflated root. Setting attachToParent to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_risk_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the first missing view, and the
    // remaining lookups are skipped once one fails.
    missingId: {
      id = R.id.blueRightArrow;
      ImageView blueRightArrow = rootView.findViewById(id);
      if (blueRightArrow == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvRiskLabel;
      TextView tvRiskLabel = rootView.findViewById(id);
      if (tvRiskLabel == null) {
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

      // Casting fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new LayoutRiskChartBinding((ConstraintLayout) rootView, blueRightArrow, lineChart,
          tvRiskLabel, tvShowData, tvShowDesc, tvShowMonth);
    }
    // Example: with blueRightArrow and lineChart found but tvRiskLabel missing, the exception
    // message ends with the full resource name of tvRiskLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
