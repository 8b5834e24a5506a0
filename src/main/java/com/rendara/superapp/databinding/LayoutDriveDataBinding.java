/*
 * Binds a ConstraintLayout-rooted panel of driving statistics: an arrow image, a title, and nine
 * value text views each paired with a label text view, twenty child views in all. The inflate
 * overloads create the tree from the layout resource and pass its root to bind. bind finds each
 * child by id in a fixed order and builds the binding only once all twenty are found. Callers then
 * read the public final fields, which point straight at the views in the tree, so text set through
 * them shows on screen without further lookups.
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

import com.rendara.superapp.R;

public final class LayoutDriveDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Value and label views come in adjacent field pairs, such as tvAverageSpeed and
   * tvAverageSpeedLabel. The constructor parameters and the lookups in bind keep this same order,
   * so a new view must be added at the same position in all three places.
   */
  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvAverageSpeedLabel;

  @NonNull
  public final TextView tvBigOilTime;

  @NonNull
  public final TextView tvBigOilTimeLabel;

  @NonNull
  public final TextView tvBrakeCount;

  @NonNull
  public final TextView tvBrakeCountLabel;

  @NonNull
  public final TextView tvDriveMileage;

  @NonNull
  public final TextView tvDriveMileageLabel;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvDriveTimeLabel;

  @NonNull
  public final TextView tvEconomyTime;

  @NonNull
  public final TextView tvEconomyTimeLabel;

  @NonNull
  public final TextView tvIdleOilCost;

  @NonNull
  public final TextView tvIdleOilCostLabel;

  @NonNull
  public final TextView tvIdleTime;

  @NonNull
  public final TextView tvIdleTimeLabel;

  @NonNull
  public final TextView tvOilAverageCost;

  @NonNull
  public final TextView tvOilAverageCostLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and every field is non-null once a binding exists.
   */
  private LayoutDriveDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvAverageSpeed,
      @NonNull TextView tvAverageSpeedLabel, @NonNull TextView tvBigOilTime,
      @NonNull TextView tvBigOilTimeLabel, @NonNull TextView tvBrakeCount,
      @NonNull TextView tvBrakeCountLabel, @NonNull TextView tvDriveMileage,
      @NonNull TextView tvDriveMileageLabel, @NonNull TextView tvDriveTime,
      @NonNull TextView tvDriveTimeLabel, @NonNull TextView tvEconomyTime,
      @NonNull TextView tvEconomyTimeLabel, @NonNull TextView tvIdleOilCost,
      @NonNull TextView tvIdleOilCostLabel, @NonNull TextView tvIdleTime,
      @NonNull TextView tvIdleTimeLabel, @NonNull TextView tvOilAverageCost,
      @NonNull TextView tvOilAverageCostLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvAverageSpeedLabel = tvAverageSpeedLabel;
    this.tvBigOilTime = tvBigOilTime;
    this.tvBigOilTimeLabel = tvBigOilTimeLabel;
    this.tvBrakeCount = tvBrakeCount;
    this.tvBrakeCountLabel = tvBrakeCountLabel;
    this.tvDriveMileage = tvDriveMileage;
    this.tvDriveMileageLabel = tvDriveMileageLabel;
    this.tvDriveTime = tvDriveTime;
    this.tvDriveTimeLabel = tvDriveTimeLabel;
    this.tvEconomyTime = tvEconomyTime;
    this.tvEconomyTimeLabel = tvEconomyTimeLabel;
    this.tvIdleOilCost = tvIdleOilCost;
    this.tvIdleOilCostLabel = tvIdleOilCostLabel;
    this.tvIdleTime = tvIdleTime;
    this.tvIdleTimeLabel = tvIdleTimeLabel;
    this.tvOilAverageCost = tvOilAverageCost;
    this.tvOilAverageCostLabel = tvOilAverageCostLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards returns the panel root itself rather
    // than the parent, and bind needs that root as its starting point. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_drive_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriveDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported with its id below.
    int id;
    missingId: {
      id = R.id.ivRightArrow;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type on assignment, so a view with this id but of another class throws ClassCastException
      // rather than breaking out.
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Each id is stored in id before its lookup, so when a lookup returns null, id still holds
      // the missing view's id for the message after the block.
      id = R.id.tvAverageSpeed;
      TextView tvAverageSpeed = rootView.findViewById(id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tvAverageSpeedLabel;
      TextView tvAverageSpeedLabel = rootView.findViewById(id);
      if (tvAverageSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvBigOilTime;
      TextView tvBigOilTime = rootView.findViewById(id);
      if (tvBigOilTime == null) {
        break missingId;
      }

      id = R.id.tvBigOilTimeLabel;
      TextView tvBigOilTimeLabel = rootView.findViewById(id);
      if (tvBigOilTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvBrakeCount;
      TextView tvBrakeCount = rootView.findViewById(id);
      if (tvBrakeCount == null) {
        break missingId;
      }

      id = R.id.tvBrakeCountLabel;
      TextView tvBrakeCountLabel = rootView.findViewById(id);
      if (tvBrakeCountLabel == null) {
        break missingId;
      }

      id = R.id.tvDriveMileage;
      TextView tvDriveMileage = rootView.findViewById(id);
      if (tvDriveMileage == null) {
        break missingId;
      }

      id = R.id.tvDriveMileageLabel;
      TextView tvDriveMileageLabel = rootView.findViewById(id);
      if (tvDriveMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvDriveTime;
      TextView tvDriveTime = rootView.findViewById(id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvDriveTimeLabel;
      TextView tvDriveTimeLabel = rootView.findViewById(id);
      if (tvDriveTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvEconomyTime;
      TextView tvEconomyTime = rootView.findViewById(id);
      if (tvEconomyTime == null) {
        break missingId;
      }

      id = R.id.tvEconomyTimeLabel;
      TextView tvEconomyTimeLabel = rootView.findViewById(id);
      if (tvEconomyTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvIdleOilCost;
      TextView tvIdleOilCost = rootView.findViewById(id);
      if (tvIdleOilCost == null) {
        break missingId;
      }

      id = R.id.tvIdleOilCostLabel;
      TextView tvIdleOilCostLabel = rootView.findViewById(id);
      if (tvIdleOilCostLabel == null) {
        break missingId;
      }

      id = R.id.tvIdleTime;
      TextView tvIdleTime = rootView.findViewById(id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tvIdleTimeLabel;
      TextView tvIdleTimeLabel = rootView.findViewById(id);
      if (tvIdleTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvOilAverageCost;
      TextView tvOilAverageCost = rootView.findViewById(id);
      if (tvOilAverageCost == null) {
        break missingId;
      }

      id = R.id.tvOilAverageCostLabel;
      TextView tvOilAverageCostLabel = rootView.findViewById(id);
      if (tvOilAverageCostLabel == null) {
        break missingId;
      }

      // tvTitle is looked up last. If both tvBrakeCount and tvTitle were absent, the message would
      // name only tvBrakeCount, because the first miss ends the search.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. It is reached only after all twenty
      // lookups have succeeded.
      return new LayoutDriveDataBinding((ConstraintLayout) rootView, ivRightArrow, tvAverageSpeed,
          tvAverageSpeedLabel, tvBigOilTime, tvBigOilTimeLabel, tvBrakeCount, tvBrakeCountLabel,
          tvDriveMileage, tvDriveMileageLabel, tvDriveTime, tvDriveTimeLabel, tvEconomyTime,
          tvEconomyTimeLabel, tvIdleOilCost, tvIdleOilCostLabel, tvIdleTime, tvIdleTimeLabel,
          tvOilAverageCost, tvOilAverageCostLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
