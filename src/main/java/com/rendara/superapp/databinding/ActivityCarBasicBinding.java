/*
 * Holds typed references to one layout's root ConstraintLayout and twelve of its TextViews, looked
 * up once so the screen avoids repeated findViewById calls. Instances come only from the static
 * factories: inflate builds the view tree and hands it to bind, and bind looks up each id in field
 * order. If any view is absent, bind throws with that resource's name instead of returning a
 * binding with null fields. That is why every public field can be declared non-null.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_car_basic, written from what CarBasicActivity reads on it.
 */
public final class ActivityCarBasicBinding implements ViewBinding {
  /**
   * Private, because the root is exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBackAxleRatio;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvEngineFactory;

  @NonNull
  public final TextView tvEngineType;

  @NonNull
  public final TextView tvGearbox;

  @NonNull
  public final TextView tvHorsePower;

  @NonNull
  public final TextView tvOilTank;

  @NonNull
  public final TextView tvPowerType;

  @NonNull
  public final TextView tvTireStrain;

  @NonNull
  public final TextView tvTireType;

  @NonNull
  public final TextView tvUseType;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityCarBasicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBackAxleRatio, @NonNull TextView tvConfirm, @NonNull TextView tvDrive, @NonNull TextView tvEngineFactory, @NonNull TextView tvEngineType, @NonNull TextView tvGearbox, @NonNull TextView tvHorsePower, @NonNull TextView tvOilTank, @NonNull TextView tvPowerType, @NonNull TextView tvTireStrain, @NonNull TextView tvTireType, @NonNull TextView tvUseType) {
    this.rootView = rootView;
    this.tvBackAxleRatio = tvBackAxleRatio;
    this.tvConfirm = tvConfirm;
    this.tvDrive = tvDrive;
    this.tvEngineFactory = tvEngineFactory;
    this.tvEngineType = tvEngineType;
    this.tvGearbox = tvGearbox;
    this.tvHorsePower = tvHorsePower;
    this.tvOilTank = tvOilTank;
    this.tvPowerType = tvPowerType;
    this.tvTireStrain = tvTireStrain;
    this.tvTireType = tvTireType;
    this.tvUseType = tvUseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so the layout's own root
    // comes back. bind needs that root to cast it to ConstraintLayout, whereas attaching during
    // inflation would return the parent.
    View root = inflater.inflate(R.layout.activity_car_basic, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBasicBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // The labeled block lets any failed lookup break to the single throw below while id still
    // holds the failing id. Reaching the return means all twelve views were found.
    missingId: {
      // findViewById searches the whole subtree, so a TextView nested inside another group is
      // found as well as a direct child.
      id = R.id.tv_back_axle_ratio;
      // findViewById's generic result is cast on assignment, so a view with this id but a
      // different type throws ClassCastException here rather than reaching the missing-view path.
      TextView tvBackAxleRatio = rootView.findViewById(id);
      if (tvBackAxleRatio == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      TextView tvDrive = rootView.findViewById(id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tv_engine_factory;
      TextView tvEngineFactory = rootView.findViewById(id);
      if (tvEngineFactory == null) {
        break missingId;
      }

      id = R.id.tv_engine_type;
      TextView tvEngineType = rootView.findViewById(id);
      if (tvEngineType == null) {
        break missingId;
      }

      id = R.id.tv_gearbox;
      TextView tvGearbox = rootView.findViewById(id);
      if (tvGearbox == null) {
        break missingId;
      }

      id = R.id.tv_horse_power;
      TextView tvHorsePower = rootView.findViewById(id);
      if (tvHorsePower == null) {
        break missingId;
      }

      id = R.id.tv_oil_tank;
      TextView tvOilTank = rootView.findViewById(id);
      if (tvOilTank == null) {
        break missingId;
      }

      id = R.id.tv_power_type;
      TextView tvPowerType = rootView.findViewById(id);
      if (tvPowerType == null) {
        break missingId;
      }

      id = R.id.tv_tire_strain;
      TextView tvTireStrain = rootView.findViewById(id);
      if (tvTireStrain == null) {
        break missingId;
      }

      id = R.id.tv_tire_type;
      TextView tvTireType = rootView.findViewById(id);
      if (tvTireType == null) {
        break missingId;
      }

      id = R.id.tv_use_type;
      TextView tvUseType = rootView.findViewById(id);
      if (tvUseType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException after all the lookups have succeeded.
      return new ActivityCarBasicBinding((ConstraintLayout) rootView, tvBackAxleRatio, tvConfirm, tvDrive, tvEngineFactory, tvEngineType, tvGearbox, tvHorsePower, tvOilTank, tvPowerType, tvTireStrain, tvTireType, tvUseType);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_gearbox is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a broken layout fails when the screen is created instead of at the
    // first use of a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
