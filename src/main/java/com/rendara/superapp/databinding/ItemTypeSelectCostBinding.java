/*
 * Binds the item_type_select_cost layout to typed fields for its selection icon and type label.
 * inflate builds the view tree and hands the root to bind, which finds each required child or
 * throws, so a returned binding has no null fields. The root must be a ConstraintLayout, and it is
 * both getRoot and alAll.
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

public final class ItemTypeSelectCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout alAll;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvType;

  private ItemTypeSelectCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alAll, @NonNull ImageView ivSelect, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.alAll = alAll;
    this.ivSelect = ivSelect;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeSelectCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeSelectCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_select_cost, parent, false);
    // The inflation above never attaches, and attaching here requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeSelectCostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup runs.
      ConstraintLayout alAll = (ConstraintLayout) rootView;

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemTypeSelectCostBinding((ConstraintLayout) rootView, alAll, ivSelect, tvType);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
