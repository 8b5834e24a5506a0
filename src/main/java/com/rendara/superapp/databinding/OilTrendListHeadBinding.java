/*
 * Wraps the oil_trend_list_head layout with direct references to three LinearLayoutCompat sections
 * and four TextViews. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up the seven ids in declaration order, stops at the first one not found, and
 * throws with that id's resource name. On success the private constructor stores the root and the
 * views, and getRoot returns that same root.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

/**
 * Immutable after construction: the fields are final and nothing reassigns the views, so a binding
 * should be rebuilt if the layout is inflated again.
 */
public final class OilTrendListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat oilZone;

  @NonNull
  public final LinearLayoutCompat rpmZone;

  @NonNull
  public final LinearLayoutCompat speedZone;

  @NonNull
  public final TextView tvLeftOil;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  private OilTrendListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat oilZone, @NonNull LinearLayoutCompat rpmZone,
      @NonNull LinearLayoutCompat speedZone, @NonNull TextView tvLeftOil, @NonNull TextView tvRpm,
      @NonNull TextView tvSpeed, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.oilZone = oilZone;
    this.rpmZone = rpmZone;
    this.speedZone = speedZone;
    this.tvLeftOil = tvLeftOil;
    this.tvRpm = tvRpm;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilTrendListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilTrendListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attachToRoot stays false so that
    // attaching is controlled by the flag below.
    View root = inflater.inflate(R.layout.oil_trend_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilTrendListHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run oilZone, rpmZone, speedZone, then the four TextViews. If both rpmZone and tvTime
    // were missing, the break happens at rpmZone, so the error names rpmZone only.
    missingId: {
      id = R.id.oilZone;
      // findViewById is generic, so the assignment casts the result. A view with this id that is
      // not a LinearLayoutCompat fails here with ClassCastException, not with the missing-view
      // error.
      LinearLayoutCompat oilZone = rootView.findViewById(id);
      if (oilZone == null) {
        break missingId;
      }

      id = R.id.rpmZone;
      LinearLayoutCompat rpmZone = rootView.findViewById(id);
      if (rpmZone == null) {
        break missingId;
      }

      id = R.id.speedZone;
      LinearLayoutCompat speedZone = rootView.findViewById(id);
      if (speedZone == null) {
        break missingId;
      }

      id = R.id.tvLeftOil;
      TextView tvLeftOil = rootView.findViewById(id);
      if (tvLeftOil == null) {
        break missingId;
      }

      id = R.id.tvRpm;
      TextView tvRpm = rootView.findViewById(id);
      if (tvRpm == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root passed in is also the one getRoot returns, so it must be the ConstraintLayout at
      // the top of this layout.
      return new OilTrendListHeadBinding((ConstraintLayout) rootView, oilZone, rpmZone, speedZone,
          tvLeftOil, tvRpm, tvSpeed, tvTime);
    }
    // Reached only by a break, and id then holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
