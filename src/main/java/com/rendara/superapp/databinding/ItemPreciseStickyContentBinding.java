/*
 * Binds the item_precise_sticky_content layout, which has a checkbox image and a text view under a
 * ConstraintLayout root. inflate feeds its new root into bind. bind resolves the children by id
 * and reuses the root itself as testLayout. The thrown message names only the first missing id, so
 * a layout missing both children reports ivCheckBox.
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

public final class ItemPreciseStickyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ConstraintLayout testLayout;

  @NonNull
  public final TextView textTv;

  private ItemPreciseStickyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull ConstraintLayout testLayout,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.testLayout = testLayout;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreciseStickyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreciseStickyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_precise_sticky_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreciseStickyContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = rootView.findViewById(id);
      if (ivCheckBox == null) {
        break missingId;
      }

      // This cast sits after the ivCheckBox check. A root that lacks ivCheckBox is reported as a
      // missing id before its type is ever tested.
      ConstraintLayout testLayout = (ConstraintLayout) rootView;

      id = R.id.textTv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      // The root is cast twice, so rootView and testLayout end up holding the same
      // ConstraintLayout.
      return new ItemPreciseStickyContentBinding((ConstraintLayout) rootView, ivCheckBox,
          testLayout, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
