/*
 * Binds the views of the item_test_3 layout to typed fields. Either inflate overload inflates the
 * layout unattached, adds the root to the parent itself when asked, then passes that root to bind.
 * bind looks up each required child by ID and builds the instance. The root ConstraintLayout is
 * exposed both through getRoot and as testLayout.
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

public final class ItemTest3Binding implements ViewBinding {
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

  private ItemTest3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowBlue,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout testLayout,
      @NonNull TextView textTv) {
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
  public static ItemTest3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually means bind always receives the layout's own
    // root, never the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_test_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTest3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id naming the first
    // missing view. For example, if iv_arrow_blue is found but ivAvatar is not, the exception
    // names ivAvatar and textTv is never searched.
    missingId: {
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout testLayout = (ConstraintLayout) rootView;

      id = R.id.textTv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      return new ItemTest3Binding((ConstraintLayout) rootView, ivArrowBlue, ivAvatar, testLayout,
          textTv);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
