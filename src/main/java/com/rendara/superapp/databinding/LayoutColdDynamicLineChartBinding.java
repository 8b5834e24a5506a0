/*
 * Binds the layout_cold_dynamic_line_chart layout to typed fields: two marker dots, a humidity
 * zone, a temperature zone and a LineChart from the MPAndroidChart library. The inflate overloads
 * build the view tree and pass its root to bind. bind needs all five children and throws a
 * NullPointerException naming the first one missing. The root must be a ConstraintLayout, and it
 * is cast only after every lookup has succeeded.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.rendara.superapp.R;

public final class LayoutColdDynamicLineChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blueDot;

  @NonNull
  public final View greenDot;

  @NonNull
  public final ConstraintLayout humidityZone;

  /**
   * The lineChart ID must resolve to a LineChart or a subclass; any other view type fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ConstraintLayout tempZone;

  private LayoutColdDynamicLineChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blueDot, @NonNull View greenDot, @NonNull ConstraintLayout humidityZone,
      @NonNull LineChart lineChart, @NonNull ConstraintLayout tempZone) {
    this.rootView = rootView;
    this.blueDot = blueDot;
    this.greenDot = greenDot;
    this.humidityZone = humidityZone;
    this.lineChart = lineChart;
    this.tempZone = tempZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColdDynamicLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColdDynamicLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cold_dynamic_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColdDynamicLineChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If blueDot and tempZone are both missing, the block breaks at blueDot, so the message
      // names blueDot alone.
      id = R.id.blueDot;
      View blueDot = rootView.findViewById(id);
      if (blueDot == null) {
        break missingId;
      }

      id = R.id.greenDot;
      View greenDot = rootView.findViewById(id);
      if (greenDot == null) {
        break missingId;
      }

      id = R.id.humidityZone;
      ConstraintLayout humidityZone = rootView.findViewById(id);
      if (humidityZone == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tempZone;
      ConstraintLayout tempZone = rootView.findViewById(id);
      if (tempZone == null) {
        break missingId;
      }

      return new LayoutColdDynamicLineChartBinding((ConstraintLayout) rootView, blueDot, greenDot,
          humidityZone, lineChart, tempZone);
    }
    // Resolving the name can itself throw Resources.NotFoundException if id has no entry in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
