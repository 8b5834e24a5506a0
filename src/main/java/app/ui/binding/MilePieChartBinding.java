/*
 * Binds the view_mile_pie_chart layout: a PieChart plus three legend rows, each a ConstraintLayout
 * holding a name TextView and a value TextView. Callers get an instance from inflate, which builds
 * the tree and passes its root to bind, or from bind on a root they already hold. bind checks the
 * ten children in a fixed order and stops at the first one missing, so a constructed binding
 * always has every field set. The rows are separate fields, so code reading them picks a row by
 * field name.
 */
package app.ui.binding;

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

/**
 * View binding for R.layout.view_mile_pie_chart, written from what MilePieChartView reads on it.
 */
public final class MilePieChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstSegmentLayout;

  @NonNull
  public final TextView firstSegmentName;

  @NonNull
  public final TextView firstSegmentValue;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ConstraintLayout secondSegmentLayout;

  @NonNull
  public final TextView secondSegmentName;

  @NonNull
  public final TextView secondSegmentValue;

  @NonNull
  public final ConstraintLayout thirdSegmentLayout;

  @NonNull
  public final TextView thirdSegmentName;

  @NonNull
  public final TextView thirdSegmentValue;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; arguments are stored as given.
   */
  private MilePieChartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout firstSegmentLayout, @NonNull TextView firstSegmentName, @NonNull TextView firstSegmentValue, @NonNull PieChart pieChart, @NonNull ConstraintLayout secondSegmentLayout, @NonNull TextView secondSegmentName, @NonNull TextView secondSegmentValue, @NonNull ConstraintLayout thirdSegmentLayout, @NonNull TextView thirdSegmentName, @NonNull TextView thirdSegmentValue) {
    this.rootView = rootView;
    this.firstSegmentLayout = firstSegmentLayout;
    this.firstSegmentName = firstSegmentName;
    this.firstSegmentValue = firstSegmentValue;
    this.pieChart = pieChart;
    this.secondSegmentLayout = secondSegmentLayout;
    this.secondSegmentName = secondSegmentName;
    this.secondSegmentValue = secondSegmentValue;
    this.thirdSegmentLayout = thirdSegmentLayout;
    this.thirdSegmentName = thirdSegmentName;
    this.thirdSegmentValue = thirdSegmentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilePieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilePieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached from parent and added afterwards only on request, so
    // attachToParent true with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_mile_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilePieChartBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Lookups run in the order first row, pie chart, second row, third row; when several views are
    // missing, the exception names the earliest in this order, e.g. first_segment_value rather
    // than third_segment_name.
    missingId: {
      id = R.id.first_segment_layout;
      // findViewById searches the root and all its descendants, so the name and value TextViews
      // are found wherever they sit in the tree; nesting inside their row layout is not checked.
      ConstraintLayout firstSegmentLayout = rootView.findViewById(id);
      if (firstSegmentLayout == null) {
        break missingId;
      }

      id = R.id.first_segment_name;
      TextView firstSegmentName = rootView.findViewById(id);
      if (firstSegmentName == null) {
        break missingId;
      }

      id = R.id.first_segment_value;
      TextView firstSegmentValue = rootView.findViewById(id);
      if (firstSegmentValue == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.second_segment_layout;
      ConstraintLayout secondSegmentLayout = rootView.findViewById(id);
      if (secondSegmentLayout == null) {
        break missingId;
      }

      id = R.id.second_segment_name;
      TextView secondSegmentName = rootView.findViewById(id);
      if (secondSegmentName == null) {
        break missingId;
      }

      id = R.id.second_segment_value;
      TextView secondSegmentValue = rootView.findViewById(id);
      if (secondSegmentValue == null) {
        break missingId;
      }

      id = R.id.third_segment_layout;
      ConstraintLayout thirdSegmentLayout = rootView.findViewById(id);
      if (thirdSegmentLayout == null) {
        break missingId;
      }

      id = R.id.third_segment_name;
      TextView thirdSegmentName = rootView.findViewById(id);
      if (thirdSegmentName == null) {
        break missingId;
      }

      id = R.id.third_segment_value;
      TextView thirdSegmentValue = rootView.findViewById(id);
      if (thirdSegmentValue == null) {
        break missingId;
      }

      return new MilePieChartBinding((ConstraintLayout) rootView, firstSegmentLayout, firstSegmentName, firstSegmentValue, pieChart, secondSegmentLayout, secondSegmentName, secondSegmentValue, thirdSegmentLayout, thirdSegmentName, thirdSegmentValue);
    }
    // Reaching this line means a break ran; id holds the resource id of the missing view, and
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
