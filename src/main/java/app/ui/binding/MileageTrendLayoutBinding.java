/*
 * Binds the view_mileage_trend_chart layout, exposing its LineChart and three TextViews for a
 * plate, a title and a unit alongside the root ConstraintLayout. inflate creates the tree and
 * defers to bind, which looks up the four children in order and builds the instance only when all
 * are present.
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
import com.github.mikephil.charting.charts.LineChart;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.view_mileage_trend_chart, written from what MileageTrendChartView reads on it.
 */
public final class MileageTrendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private MileageTrendLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart lineChart, @NonNull TextView tvPlate, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvPlate = tvPlate;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MileageTrendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MileageTrendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false still lets the inflater produce layout params suited to parent,
    // which addView then uses; with the one-argument inflate, parent is null and the root's
    // layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.view_mileage_trend_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MileageTrendLayoutBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view; a
    // layout with line_chart but no tv_plate reports tv_plate even if tv_title and tv_unit are
    // also absent.
    missingId: {
      id = R.id.line_chart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new MileageTrendLayoutBinding((ConstraintLayout) rootView, lineChart, tvPlate, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
