/*
 * Binds the radar chart layout, whose root is a ConstraintLayout, to typed references: a
 * RadarView, six LinearLayoutCompat containers, an ImageView and seven TextViews. Both inflate
 * overloads end in bind. bind looks up every child by ID and calls the private constructor only
 * after all of them are found, so a returned instance never holds a null field. Callers either
 * inflate through this class or pass an already inflated root to bind.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.view.RadarView;

public final class LayoutRadarChartBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLeftDesc;

  @NonNull
  public final LinearLayoutCompat bottomRightDesc;

  @NonNull
  public final LinearLayoutCompat centerScoreZone;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final LinearLayoutCompat topDesc;

  @NonNull
  public final LinearLayoutCompat topLeftDesc;

  @NonNull
  public final LinearLayoutCompat topRightDesc;

  @NonNull
  public final TextView tvBasicDriveScore;

  @NonNull
  public final TextView tvBrakeDriveScore;

  @NonNull
  public final TextView tvGearDriveScore;

  @NonNull
  public final TextView tvIdleDriveScore;

  @NonNull
  public final TextView tvLastReport;

  @NonNull
  public final TextView tvOilDriveScore;

  @NonNull
  public final TextView tvScore;

  /**
   * Called only from bind after all fifteen lookups have succeeded, which is what makes the
   * NonNull annotations on its parameters true.
   */
  private LayoutRadarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLeftDesc, @NonNull LinearLayoutCompat bottomRightDesc,
      @NonNull LinearLayoutCompat centerScoreZone, @NonNull ImageView ivRightArrow,
      @NonNull RadarView radarView, @NonNull LinearLayoutCompat topDesc,
      @NonNull LinearLayoutCompat topLeftDesc, @NonNull LinearLayoutCompat topRightDesc,
      @NonNull TextView tvBasicDriveScore, @NonNull TextView tvBrakeDriveScore,
      @NonNull TextView tvGearDriveScore, @NonNull TextView tvIdleDriveScore,
      @NonNull TextView tvLastReport, @NonNull TextView tvOilDriveScore, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.bottomLeftDesc = bottomLeftDesc;
    this.bottomRightDesc = bottomRightDesc;
    this.centerScoreZone = centerScoreZone;
    this.ivRightArrow = ivRightArrow;
    this.radarView = radarView;
    this.topDesc = topDesc;
    this.topLeftDesc = topLeftDesc;
    this.topRightDesc = topRightDesc;
    this.tvBasicDriveScore = tvBasicDriveScore;
    this.tvBrakeDriveScore = tvBrakeDriveScore;
    this.tvGearDriveScore = tvGearDriveScore;
    this.tvIdleDriveScore = tvIdleDriveScore;
    this.tvLastReport = tvLastReport;
    this.tvOilDriveScore = tvOilDriveScore;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, so
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the inflated root rather than the parent.
    // The parent only supplies layout parameters, and attaching is done by hand afterwards.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_radar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadarChartBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path; the return inside it is
    // reached only when every view is found.
    missingId: {
      id = R.id.bottomLeftDesc;
      // findViewById searches rootView and its descendants. Lookups run in a fixed order and stop
      // at the first null, so views after a missing one are never checked.
      LinearLayoutCompat bottomLeftDesc = rootView.findViewById(id);
      if (bottomLeftDesc == null) {
        break missingId;
      }

      id = R.id.bottomRightDesc;
      LinearLayoutCompat bottomRightDesc = rootView.findViewById(id);
      if (bottomRightDesc == null) {
        break missingId;
      }

      id = R.id.centerScoreZone;
      LinearLayoutCompat centerScoreZone = rootView.findViewById(id);
      if (centerScoreZone == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.topDesc;
      LinearLayoutCompat topDesc = rootView.findViewById(id);
      if (topDesc == null) {
        break missingId;
      }

      id = R.id.topLeftDesc;
      LinearLayoutCompat topLeftDesc = rootView.findViewById(id);
      if (topLeftDesc == null) {
        break missingId;
      }

      id = R.id.topRightDesc;
      LinearLayoutCompat topRightDesc = rootView.findViewById(id);
      if (topRightDesc == null) {
        break missingId;
      }

      id = R.id.tvBasicDriveScore;
      TextView tvBasicDriveScore = rootView.findViewById(id);
      if (tvBasicDriveScore == null) {
        break missingId;
      }

      id = R.id.tvBrakeDriveScore;
      TextView tvBrakeDriveScore = rootView.findViewById(id);
      if (tvBrakeDriveScore == null) {
        break missingId;
      }

      id = R.id.tvGearDriveScore;
      TextView tvGearDriveScore = rootView.findViewById(id);
      if (tvGearDriveScore == null) {
        break missingId;
      }

      id = R.id.tvIdleDriveScore;
      TextView tvIdleDriveScore = rootView.findViewById(id);
      if (tvIdleDriveScore == null) {
        break missingId;
      }

      id = R.id.tvLastReport;
      TextView tvLastReport = rootView.findViewById(id);
      if (tvLastReport == null) {
        break missingId;
      }

      id = R.id.tvOilDriveScore;
      TextView tvOilDriveScore = rootView.findViewById(id);
      if (tvOilDriveScore == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; a view of another type that still contains all
      // these IDs throws ClassCastException here.
      return new LayoutRadarChartBinding((ConstraintLayout) rootView, bottomLeftDesc,
          bottomRightDesc, centerScoreZone, ivRightArrow, radarView, topDesc, topLeftDesc,
          topRightDesc, tvBasicDriveScore, tvBrakeDriveScore, tvGearDriveScore, tvIdleDriveScore,
          tvLastReport, tvOilDriveScore, tvScore);
    }
    // Example: if lookups succeed through topDesc but topLeftDesc is absent, id holds
    // R.id.topLeftDesc, and the message gets that ID's full resource name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here is caught, so bind either returns a fully populated binding or throws for the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
