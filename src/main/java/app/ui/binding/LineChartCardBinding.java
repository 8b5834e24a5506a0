/*
 * Connects the layout_line_chart_card layout to final fields for an icon, a LineChart and four
 * TextViews. The inflate overloads inflate the layout detached, attach it on request and delegate
 * to bind. bind finds each child by ID in order and casts the root to ConstraintLayout. If any ID
 * is not found, bind throws a NullPointerException naming it instead of returning a partly filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.rendara.superapp.R;

public final class LineChartCardBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final LineChart lineChart;

  /**
   * Filled from the view with ID third_text.
   */
  public final TextView titleText;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView dateText;

  public LineChartCardBinding(ConstraintLayout rootView, ImageView iconImage,
      LineChart lineChart, TextView titleText, TextView valueText,
      TextView unitText, TextView dateText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.lineChart = lineChart;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.dateText = dateText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LineChartCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LineChartCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the returned root is the inflated view; a null parent
    // together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_line_chart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LineChartCardBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // line_chart is also the ID LineChartBinding reads; each binding searches only under the
      // root it was given, so the two never pick up each other's chart.
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.line_chart_card_value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.line_chart_card_date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LineChartCardBinding((ConstraintLayout) rootView, iconImage, lineChart, titleText,
          valueText, unitText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
