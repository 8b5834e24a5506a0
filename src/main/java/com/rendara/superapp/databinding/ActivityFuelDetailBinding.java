/*
 * Gives typed access to one layout's root, its scroll view, and a nested binding for an included
 * header. bind resolves the scroll view, then finds the include's root and delegates to
 * FuelDetailHeaderBinding.bind for the header's own children. Either level can fail. A missing id
 * at this level throws through the block below, and a missing child inside the header throws from
 * the nested bind.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_fuel_detail, written from what FuelDetailActivity reads on it.
 */
public final class ActivityFuelDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView carHistorySv;

  /**
   * A nested binding rather than a view, so callers reach header children as
   * carWarnItemJG.titleTv.
   */
  @NonNull
  public final FuelDetailHeaderBinding carWarnItemJG;

  private ActivityFuelDetailBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView carHistorySv, @NonNull FuelDetailHeaderBinding carWarnItemJG) {
    this.rootView = rootView;
    this.carHistorySv = carHistorySv;
    this.carWarnItemJG = carWarnItemJG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_fuel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.car_history_sv;
      NestedScrollView carHistorySv = rootView.findViewById(id);
      if (carHistorySv == null) {
        break missingId;
      }

      id = R.id.car_warn_item_jg;
      // Looked up as a plain View because this id marks the included layout's root, whose concrete
      // type the nested bind checks.
      View carWarnItemJGView = rootView.findViewById(id);
      if (carWarnItemJGView == null) {
        break missingId;
      }
      // A missing title_tv throws from FuelDetailHeaderBinding.bind with its own message, not
      // through this block's missingId path. The include's root must also be a ConstraintLayout.
      FuelDetailHeaderBinding carWarnItemJG = FuelDetailHeaderBinding.bind(carWarnItemJGView);

      // Requires this layout's root to be a ConstraintLayout.
      return new ActivityFuelDetailBinding((ConstraintLayout) rootView, carHistorySv, carWarnItemJG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
