/*
 * Inflates item_oil_change and holds two ImageViews, three TextViews and testLayout, which is the
 * root ConstraintLayout itself rather than a looked-up child. bind resolves ivAvatar and
 * ivOilTrend, takes the root as testLayout, then resolves tvData, tvModel and tvPlate. The holder
 * is built only when all five lookups succeed.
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

public final class ItemOilChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOilTrend;

  /**
   * Same object as rootView, so getRoot and testLayout return the same view, and changes made
   * through one show through the other.
   */
  @NonNull
  public final ConstraintLayout testLayout;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPlate;

  private ItemOilChangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivOilTrend, @NonNull ConstraintLayout testLayout,
      @NonNull TextView tvData, @NonNull TextView tvModel, @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOilTrend = ivOilTrend;
    this.testLayout = testLayout;
    this.tvData = tvData;
    this.tvModel = tvModel;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The attach happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_oil_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilChangeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivOilTrend;
      ImageView ivOilTrend = rootView.findViewById(id);
      if (ivOilTrend == null) {
        break missingId;
      }

      // No id lookup here. The root is cast without a check, so a top view that is not a
      // ConstraintLayout throws ClassCastException before tvData is looked up, even when ivAvatar
      // and ivOilTrend were found.
      ConstraintLayout testLayout = (ConstraintLayout) rootView;

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      return new ItemOilChangeBinding((ConstraintLayout) rootView, ivAvatar, ivOilTrend, testLayout,
          tvData, tvModel, tvPlate);
    }
    // For example, if only tvModel is missing, id still holds R.id.tvModel and the message ends
    // with com.rendara.superapp:id/tvModel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
