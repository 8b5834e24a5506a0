/*
 * Wraps the map overlay layout, whose only bound child is the tvPlate text view. bind is the
 * single place instances are made: it finds tvPlate under the given root, throws a
 * NullPointerException naming the id when it is absent, and otherwise stores the root and the
 * child. Both inflate overloads end by calling it.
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

public final class LayoutMapOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlate;

  private LayoutMapOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attaching, so the root's layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      return new LayoutMapOverlayBinding((ConstraintLayout) rootView, tvPlate);
    }
    // Reached only when the lookup failed, with id still holding R.id.tvPlate for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
