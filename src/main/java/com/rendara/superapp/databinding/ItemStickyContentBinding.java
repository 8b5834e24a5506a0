/*
 * Binds the item_sticky_content layout, which has two images and a text view, and reuses the root
 * as testLayout. inflate builds the tree and hands it to bind. bind resolves the arrow, the avatar
 * and the text view by id, in that order, and throws at the first missing one. The resulting
 * fields are final, so rebinding a recycled view requires a new bind call.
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

public final class ItemStickyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowBlue;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout testLayout;

  @NonNull
  public final TextView textTv;

  private ItemStickyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowBlue, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout testLayout, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.ivArrowBlue = ivArrowBlue;
    this.ivAvatar = ivAvatar;
    this.testLayout = testLayout;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticky_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickyContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource id is iv_arrow_blue while the field is ivArrowBlue. An error for this view
      // therefore reads id/iv_arrow_blue, and the layout must use that underscored id.
      id = R.id.iv_arrow_blue;
      ImageView ivArrowBlue = rootView.findViewById(id);
      if (ivArrowBlue == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This cast follows the two image checks, so a missing image is reported before a root of
      // the wrong type raises ClassCastException.
      ConstraintLayout testLayout = (ConstraintLayout) rootView;

      id = R.id.textTv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      return new ItemStickyContentBinding((ConstraintLayout) rootView, ivArrowBlue, ivAvatar,
          testLayout, textTv);
    }
    // The name comes from the id recorded just before the break. Missing textTv yields a message
    // ending in id/textTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
