/*
 * Gives typed access to the tvNum text view of the stopping-click map overlay layout. Both inflate
 * overloads build the tree from R.layout.layout_map_overlay_stopping_click and route it through
 * bind, which checks for tvNum and then wraps the root and child. Instances are never built any
 * other way, since the constructor is private.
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

public final class LayoutMapOverlayStoppingClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  private LayoutMapOverlayStoppingClickBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMapOverlayStoppingClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapOverlayStoppingClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_overlay_stopping_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the references it returns are the same views now held in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMapOverlayStoppingClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutMapOverlayStoppingClickBinding((ConstraintLayout) rootView, tvNum);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not known to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
