/*
 * Inflates item_plate_guess and holds its root ConstraintLayout and a single TextView, tvPlate.
 * Both inflate overloads feed the new root to bind, which either finds tvPlate and builds the
 * holder or throws an exception naming the id.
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

public final class ItemPlateGuessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlate;

  private ItemPlateGuessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params, and addView does the attach, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_plate_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateGuessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemPlateGuessBinding((ConstraintLayout) rootView, tvPlate);
    }
    // The message ends with com.rendara.superapp:id/tvPlate, since tvPlate is the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
