/*
 * Binds the item_status_tab layout: a status text view with one plain View on each side, under a
 * ConstraintLayout root. inflate creates the views and delegates to bind. bind checks
 * leftEmptyZone, rightEmptyZone and tvStatus in that order and throws at the first one that is
 * missing.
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

public final class ItemStatusTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View operations are available to callers without a cast.
   */
  @NonNull
  public final View leftEmptyZone;

  @NonNull
  public final View rightEmptyZone;

  @NonNull
  public final TextView tvStatus;

  private ItemStatusTabBinding(@NonNull ConstraintLayout rootView, @NonNull View leftEmptyZone,
      @NonNull View rightEmptyZone, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.leftEmptyZone = leftEmptyZone;
    this.rightEmptyZone = rightEmptyZone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params. Attaching is deferred to addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_status_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leftEmptyZone;
      View leftEmptyZone = rootView.findViewById(id);
      if (leftEmptyZone == null) {
        break missingId;
      }

      id = R.id.rightEmptyZone;
      View rightEmptyZone = rootView.findViewById(id);
      if (rightEmptyZone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemStatusTabBinding((ConstraintLayout) rootView, leftEmptyZone, rightEmptyZone,
          tvStatus);
    }
    // If both side views are missing, only leftEmptyZone is named, because the block is left at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
