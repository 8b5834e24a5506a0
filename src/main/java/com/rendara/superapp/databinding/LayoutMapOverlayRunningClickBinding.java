/*
 * Gives typed access to the tvNum text view of the running-click map overlay layout. Inflation
 * creates the tree from R.layout.layout_map_overlay_running_click and passes the root to bind.
 * bind resolves tvNum beneath that root and returns a new instance, or throws a
 * NullPointerException that names the missing id.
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

public final class LayoutMapOverlayRunningClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  private LayoutMapOverlayRunningClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapOverlayRunningClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapOverlayRunningClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value at the layout root; attaching through
    // addView afterwards gives the same end state with the right view handed to bind.
    View root = inflater.inflate(R.layout.layout_map_overlay_running_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapOverlayRunningClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNum;
      // The generic findViewById casts on assignment, so an id sitting on a view that is not a
      // TextView throws ClassCastException here rather than reaching the null check.
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new LayoutMapOverlayRunningClickBinding((ConstraintLayout) rootView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
