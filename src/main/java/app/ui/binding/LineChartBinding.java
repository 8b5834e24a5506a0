/*
 * Connects the layout_line_chart layout to final fields for a LineChart, a RecyclerView and four
 * TextViews. The inflate overloads inflate the layout detached, attach it to the parent on
 * request, and pass the root to bind. bind finds each view by ID in order, casts the root to
 * ConstraintLayout and returns a new instance. The first ID that is not found ends bind with a
 * NullPointerException carrying that resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.rendara.superapp.R;

public final class LineChartBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final LineChart lineChart;

  public final RecyclerView rvTruckModel;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Filled from the view with ID wheel_picker_title.
   */
  public final TextView footerText;

  /**
   * Bound as a TextView from line_chart_divider, so that ID must name a TextView or a subclass in
   * this layout.
   */
  public final TextView divider;

  public LineChartBinding(ConstraintLayout rootView, LineChart lineChart,
      RecyclerView rvTruckModel, TextView titleText,
      TextView subtitleText, TextView footerText, TextView divider) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.rvTruckModel = rvTruckModel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LineChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LineChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the returned root is the inflated view;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LineChartBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.line_chart;
      // The assignment casts to LineChart, so a view of another type under line_chart throws
      // ClassCastException rather than reaching the missing-ID path.
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rv_truck_model;
      RecyclerView rvTruckModel = rootView.findViewById(id);
      if (rvTruckModel == null) {
        break missingId;
      }

      id = R.id.line_chart_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.line_chart_subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.wheel_picker_title;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.line_chart_divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root cast needs layout_line_chart to have a ConstraintLayout at its top.
      return new LineChartBinding((ConstraintLayout) rootView, lineChart, rvTruckModel, titleText,
          subtitleText, footerText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
