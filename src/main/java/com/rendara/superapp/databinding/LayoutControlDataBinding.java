/*
 * Binds the layout_control_data layout to typed fields: marker dots, a driver-count row, an arrow,
 * a progress background, brake and no-brake mileage texts with their labels, a no-data text, a
 * title and a CircleProgress widget from this app's widget package. The inflate overloads build
 * the view tree and pass its root to bind. bind needs all twelve children and throws a
 * NullPointerException naming the first one not found. The built binding exposes those views as
 * final fields and exposes the root, which must be a ConstraintLayout, through getRoot.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.CircleProgress;

public final class LayoutControlDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View carDot;

  /**
   * Typed as LinearLayout, so the driverCountZone ID must name a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout driverCountZone;

  @NonNull
  public final View driverDot;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View progressBarBg;

  @NonNull
  public final TextView tvBrakeMileage;

  @NonNull
  public final TextView tvBrakeMileageLabel;

  @NonNull
  public final TextView tvNoBrakeMileage;

  @NonNull
  public final TextView tvNoBrakeMileageLabel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view under useRatioProgress must be an instance of this app's CircleProgress widget, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgress useRatioProgress;

  private LayoutControlDataBinding(@NonNull ConstraintLayout rootView, @NonNull View carDot,
      @NonNull LinearLayout driverCountZone, @NonNull View driverDot,
      @NonNull ImageView ivRightArrow, @NonNull View progressBarBg,
      @NonNull TextView tvBrakeMileage, @NonNull TextView tvBrakeMileageLabel,
      @NonNull TextView tvNoBrakeMileage, @NonNull TextView tvNoBrakeMileageLabel,
      @NonNull TextView tvNoData, @NonNull TextView tvTitle,
      @NonNull CircleProgress useRatioProgress) {
    this.rootView = rootView;
    this.carDot = carDot;
    this.driverCountZone = driverCountZone;
    this.driverDot = driverDot;
    this.ivRightArrow = ivRightArrow;
    this.progressBarBg = progressBarBg;
    this.tvBrakeMileage = tvBrakeMileage;
    this.tvBrakeMileageLabel = tvBrakeMileageLabel;
    this.tvNoBrakeMileage = tvNoBrakeMileage;
    this.tvNoBrakeMileageLabel = tvNoBrakeMileageLabel;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.useRatioProgress = useRatioProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and they stay unset until
    // it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_control_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static LayoutControlDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the order of the constructor parameters, so a missing carDot is reported
      // even if later views are also absent.
      id = R.id.carDot;
      View carDot = rootView.findViewById(id);
      if (carDot == null) {
        break missingId;
      }

      id = R.id.driverCountZone;
      LinearLayout driverCountZone = rootView.findViewById(id);
      if (driverCountZone == null) {
        break missingId;
      }

      id = R.id.driverDot;
      View driverDot = rootView.findViewById(id);
      if (driverDot == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.progressBarBg;
      View progressBarBg = rootView.findViewById(id);
      if (progressBarBg == null) {
        break missingId;
      }

      id = R.id.tvBrakeMileage;
      TextView tvBrakeMileage = rootView.findViewById(id);
      if (tvBrakeMileage == null) {
        break missingId;
      }

      id = R.id.tvBrakeMileageLabel;
      TextView tvBrakeMileageLabel = rootView.findViewById(id);
      if (tvBrakeMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvNoBrakeMileage;
      TextView tvNoBrakeMileage = rootView.findViewById(id);
      if (tvNoBrakeMileage == null) {
        break missingId;
      }

      id = R.id.tvNoBrakeMileageLabel;
      TextView tvNoBrakeMileageLabel = rootView.findViewById(id);
      if (tvNoBrakeMileageLabel == null) {
        break missingId;
      }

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

      // This is the last check; the cast on the root happens only after it, in the return
      // statement.
      id = R.id.useRatioProgress;
      CircleProgress useRatioProgress = rootView.findViewById(id);
      if (useRatioProgress == null) {
        break missingId;
      }

      return new LayoutControlDataBinding((ConstraintLayout) rootView, carDot, driverCountZone,
          driverDot, ivRightArrow, progressBarBg, tvBrakeMileage, tvBrakeMileageLabel,
          tvNoBrakeMileage, tvNoBrakeMileageLabel, tvNoData, tvTitle, useRatioProgress);
    }
    // Only the break path gets here, so id is always the ID just looked up and found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
