/*
 * Binds the layout_map_overlaynew layout, an image and a text child under a ConstraintLayout root,
 * to typed fields using the same inflate-then-bind path. inflate builds the tree unattached and
 * adds it to the parent when asked. bind then resolves both children by ID, or throws naming the
 * first one that is absent.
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

public final class LayoutMapOverlaynewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarStatus;

  @NonNull
  public final TextView tvPlate;

  private LayoutMapOverlaynewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCarStatus, @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.ivCarStatus = ivCarStatus;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapOverlaynewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapOverlaynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_overlaynew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapOverlaynewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still names the view that came back null.
    // With ivCarStatus missing, the message names that ID and tvPlate is never looked up.
    missingId: {
      id = R.id.ivCarStatus;
      ImageView ivCarStatus = rootView.findViewById(id);
      if (ivCarStatus == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, which keeps the two public fields non-null.
      return new LayoutMapOverlaynewBinding((ConstraintLayout) rootView, ivCarStatus, tvPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
