/*
 * Wraps layout_speed_chart, whose only required child is an MPAndroidChart BarChart under a
 * ConstraintLayout root. bind finds the chart, throws naming bar_chart if it is absent, and casts
 * the root. Feeding data to the chart and styling it are left to whoever holds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.layout_speed_chart, written from what SpeedChartView reads on it.
 */
public final class SpeedChartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held by reference only; the binding sets no data, axes or options on the chart.
   */
  @NonNull
  public final BarChart barChart;

  private SpeedChartViewBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart) {
    this.rootView = rootView;
    this.barChart = barChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent without attaching, so the root takes the parent's layout params.
    // It is added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_speed_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedChartViewBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // With a single lookup, the labelled block keeps the same failure path as the other bindings:
    // a missing bar_chart reaches the throw with id set to it.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      return new SpeedChartViewBinding((ConstraintLayout) rootView, barChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
