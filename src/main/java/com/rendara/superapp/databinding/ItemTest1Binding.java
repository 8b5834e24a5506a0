/*
 * Binds the views of the item_test_1 layout to typed fields, with the same field set and lookup
 * order as ItemStickyHeaderBinding but inflating its own layout. inflate produces the tree, and
 * bind checks ivStatus, textTv and tvPeopleCount by id. It builds the binding only if all three
 * exist, so its fields need no null checks.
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

public final class ItemTest1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Not a child view: bind sets it to the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout testLayout;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView tvPeopleCount;

  private ItemTest1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout testLayout, @NonNull TextView textTv,
      @NonNull TextView tvPeopleCount) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.testLayout = testLayout;
    this.textTv = textTv;
    this.tvPeopleCount = tvPeopleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so layout params resolve, but attaches only here; attachToParent true
   * needs a non-null parent for addView.
   */
  @NonNull
  public static ItemTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTest1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // Cast only after ivStatus is found, so a missing ivStatus is reported before a wrong root
      // type can raise ClassCastException.
      ConstraintLayout testLayout = (ConstraintLayout) rootView;

      id = R.id.textTv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.tvPeopleCount;
      TextView tvPeopleCount = rootView.findViewById(id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      return new ItemTest1Binding((ConstraintLayout) rootView, ivStatus, testLayout, textTv,
          tvPeopleCount);
    }
    // Example: if only tvPeopleCount is missing, the first two lookups pass, id holds
    // R.id.tvPeopleCount, and the message carries its "package:id/tvPeopleCount" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
