/*
 * Gives typed access to the views of the map info window layout. Either inflate overload builds
 * the view tree from R.layout.layout_map_info_window and passes its root to bind, which looks up
 * the nine required children by id and throws if any is absent. Callers that already hold an
 * inflated tree call bind directly. The instance exposes the root as a ShadowLayout through
 * getRoot and keeps every child reference fixed once construction ends.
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
import com.rendara.superapp.widget.ShadowLayout;

public final class LayoutMapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout coldChainFlag;

  @NonNull
  public final View coldChainImage;

  @NonNull
  public final TextView playBack;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView tvCarPos;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvEnterColdChain;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTruckSpeedOrDuration;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private LayoutMapInfoWindowBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout coldChainFlag, @NonNull View coldChainImage,
      @NonNull TextView playBack, @NonNull TextView realTime, @NonNull TextView tvCarPos,
      @NonNull TextView tvCarStatus, @NonNull TextView tvEnterColdChain, @NonNull TextView tvPlate,
      @NonNull TextView tvTruckSpeedOrDuration) {
    this.rootView = rootView;
    this.coldChainFlag = coldChainFlag;
    this.coldChainImage = coldChainImage;
    this.playBack = playBack;
    this.realTime = realTime;
    this.tvCarPos = tvCarPos;
    this.tvCarStatus = tvCarStatus;
    this.tvEnterColdChain = tvEnterColdChain;
    this.tvPlate = tvPlate;
    this.tvTruckSpeedOrDuration = tvTruckSpeedOrDuration;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because an inflater that attaches returns the parent, not the inflated
    // root that bind needs; the parent is still passed so the root gets layout params that suit
    // it.
    View root = inflater.inflate(R.layout.layout_map_info_window, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapInfoWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only the earliest absent view in this order is reported
      // even when several are missing.
      id = R.id.coldChainFlag;
      ConstraintLayout coldChainFlag = rootView.findViewById(id);
      if (coldChainFlag == null) {
        break missingId;
      }

      id = R.id.coldChainImage;
      View coldChainImage = rootView.findViewById(id);
      if (coldChainImage == null) {
        break missingId;
      }

      id = R.id.play_back;
      TextView playBack = rootView.findViewById(id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.real_time;
      TextView realTime = rootView.findViewById(id);
      if (realTime == null) {
        break missingId;
      }

      id = R.id.tvCarPos;
      TextView tvCarPos = rootView.findViewById(id);
      if (tvCarPos == null) {
        break missingId;
      }

      id = R.id.tvCarStatus;
      TextView tvCarStatus = rootView.findViewById(id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tvEnterColdChain;
      TextView tvEnterColdChain = rootView.findViewById(id);
      if (tvEnterColdChain == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvTruckSpeedOrDuration;
      TextView tvTruckSpeedOrDuration = rootView.findViewById(id);
      if (tvTruckSpeedOrDuration == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ShadowLayout, so bind expects the
      // layout's own root rather than one of its children.
      return new LayoutMapInfoWindowBinding((ShadowLayout) rootView, coldChainFlag, coldChainImage,
          playBack, realTime, tvCarPos, tvCarStatus, tvEnterColdChain, tvPlate,
          tvTruckSpeedOrDuration);
    }
    // For example, a tree lacking tvPlate gives a message ending in ":id/tvPlate", in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
