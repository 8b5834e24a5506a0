/*
 * Holds typed references to the views of the item_plate_monitor layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * either returns a filled instance or throws naming the missing id. Callers that already hold an
 * inflated row can skip inflation and call bind directly.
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

public final class ItemPlateMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout alAll;

  @NonNull
  public final TextView tvPlate;

  private ItemPlateMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alAll, @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.alAll = alAll;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. addView then attaches it only on request, so attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_plate_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateMonitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout alAll = (ConstraintLayout) rootView;

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      return new ItemPlateMonitorBinding((ConstraintLayout) rootView, alAll, tvPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
