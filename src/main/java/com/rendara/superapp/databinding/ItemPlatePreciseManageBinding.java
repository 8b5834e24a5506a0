/*
 * Wraps the item_plate_precise_manage layout in an object with one final field per required view.
 * inflate creates the tree and always ends in bind. bind checks btnDeleteItem, tvClearAllTruck and
 * tvPlate in that order and stops at the first one that is absent. A successful bind therefore
 * guarantees that every @NonNull field refers to a real view inside rootView.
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

public final class ItemPlatePreciseManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alAll;

  @NonNull
  public final View btnDeleteItem;

  @NonNull
  public final TextView tvClearAllTruck;

  @NonNull
  public final TextView tvPlate;

  private ItemPlatePreciseManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alAll, @NonNull View btnDeleteItem,
      @NonNull TextView tvClearAllTruck, @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.alAll = alAll;
    this.btnDeleteItem = btnDeleteItem;
    this.tvClearAllTruck = tvClearAllTruck;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatePreciseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. Whoever later
    // adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatePreciseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plate_precise_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatePreciseManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root rather than looking it up means this field cannot be missing. A root of
      // another type fails here with ClassCastException before any id is checked.
      ConstraintLayout alAll = (ConstraintLayout) rootView;

      id = R.id.btnDeleteItem;
      View btnDeleteItem = rootView.findViewById(id);
      if (btnDeleteItem == null) {
        break missingId;
      }

      id = R.id.tvClearAllTruck;
      TextView tvClearAllTruck = rootView.findViewById(id);
      if (tvClearAllTruck == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      return new ItemPlatePreciseManageBinding((ConstraintLayout) rootView, alAll, btnDeleteItem,
          tvClearAllTruck, tvPlate);
    }
    // getResourceName returns a name of the form package:id/entry. If btnDeleteItem is the missing
    // view, the message therefore ends in id/btnDeleteItem, and later views are not checked at
    // all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
