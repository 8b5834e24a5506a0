/*
 * Binds the item_test_2 layout to typed view fields. The inflate overloads build the view tree and
 * pass its root to bind. bind returns a binding only if it finds every required child, so each
 * field of an instance is non-null. The root itself must be a ConstraintLayout.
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

public final class ItemTest2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * This is not a child view: bind stores the cast root here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout testLayout;

  @NonNull
  public final TextView textTv;

  private ItemTest2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout testLayout, @NonNull TextView textTv) {
    this.rootView = rootView;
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
  public static ItemTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root, and attaching is left to addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_test_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTest2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      ConstraintLayout testLayout = (ConstraintLayout) rootView;

      id = R.id.textTv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      return new ItemTest2Binding((ConstraintLayout) rootView, ivAvatar, testLayout, textTv);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
