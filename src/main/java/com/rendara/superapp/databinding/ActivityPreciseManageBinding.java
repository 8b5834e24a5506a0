/*
 * Binds the activity_precise_manage layout, which holds a Baidu MapView, a RecyclerView, a project
 * ShadowLayout and several plain views. inflate builds the tree, and bind looks up nine child
 * views by id and stores them with the ConstraintLayout root in final fields. An object exists
 * only once every lookup has succeeded.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.Toolbar;

public final class ActivityPreciseManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivPlus and splitLine are typed as plain View, so bind accepts any view class at their ids.
   */
  @NonNull
  public final View ivPlus;

  /**
   * MapView comes from the Baidu map SDK; bind casts the view found at this id to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvPlateList;

  @NonNull
  public final ShadowLayout shadowOfBottom;

  @NonNull
  public final View splitLine;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a ConstraintLayout, not a TextView; the cast in bind fails if the layout puts a
   * text view at this id.
   */
  @NonNull
  public final ConstraintLayout tvAddTruck;

  @NonNull
  public final TextView tvAddedCount;

  @NonNull
  public final TextView tvShowDistance;

  /**
   * Private; bind has already checked every argument for null.
   */
  private ActivityPreciseManageBinding(@NonNull ConstraintLayout rootView, @NonNull View ivPlus,
      @NonNull MapView mapView, @NonNull RecyclerView rvPlateList,
      @NonNull ShadowLayout shadowOfBottom, @NonNull View splitLine, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout tvAddTruck, @NonNull TextView tvAddedCount,
      @NonNull TextView tvShowDistance) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.mapView = mapView;
    this.rvPlateList = rvPlateList;
    this.shadowOfBottom = shadowOfBottom;
    this.splitLine = splitLine;
    this.toolbar = toolbar;
    this.tvAddTruck = tvAddTruck;
    this.tvAddedCount = tvAddedCount;
    this.tvShowDistance = tvShowDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreciseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root keeps no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreciseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs for its cast; the
    // parent argument only shapes layout params. Setting attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_precise_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreciseManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Checks run in field order; with mapView and tvShowDistance both absent, the error names
    // mapView because it is checked first.
    missingId: {
      id = R.id.ivPlus;
      View ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvPlateList;
      RecyclerView rvPlateList = rootView.findViewById(id);
      if (rvPlateList == null) {
        break missingId;
      }

      id = R.id.shadowOfBottom;
      ShadowLayout shadowOfBottom = rootView.findViewById(id);
      if (shadowOfBottom == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddTruck;
      ConstraintLayout tvAddTruck = rootView.findViewById(id);
      if (tvAddTruck == null) {
        break missingId;
      }

      id = R.id.tvAddedCount;
      TextView tvAddedCount = rootView.findViewById(id);
      if (tvAddedCount == null) {
        break missingId;
      }

      id = R.id.tvShowDistance;
      TextView tvShowDistance = rootView.findViewById(id);
      if (tvShowDistance == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new ActivityPreciseManageBinding((ConstraintLayout) rootView, ivPlus, mapView,
          rvPlateList, shadowOfBottom, splitLine, toolbar, tvAddTruck, tvAddedCount, tvShowDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
