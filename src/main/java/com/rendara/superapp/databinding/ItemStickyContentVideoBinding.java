/*
 * Binds the item_sticky_content_video layout: a video flag image and two text views, with the root
 * also exposed as testLayout. inflate inflates the layout and passes the root to bind. bind
 * performs the lookups in field order and constructs the object only when all three children
 * exist. The message names the first missing id, so fixing one gap can reveal the next on the
 * following run.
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

public final class ItemStickyContentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final ConstraintLayout testLayout;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView tvOnlineStatus;

  private ItemStickyContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoFlag, @NonNull ConstraintLayout testLayout,
      @NonNull TextView textTv, @NonNull TextView tvOnlineStatus) {
    this.rootView = rootView;
    this.ivVideoFlag = ivVideoFlag;
    this.testLayout = testLayout;
    this.textTv = textTv;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickyContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickyContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that layout params are created. The explicit addView below is the
    // sole attach, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sticky_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickyContentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivVideoFlag;
      ImageView ivVideoFlag = rootView.findViewById(id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      // testLayout is the root itself, not a child lookup, so it cannot be reported missing. A
      // non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout testLayout = (ConstraintLayout) rootView;

      id = R.id.textTv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.tvOnlineStatus;
      TextView tvOnlineStatus = rootView.findViewById(id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      return new ItemStickyContentVideoBinding((ConstraintLayout) rootView, ivVideoFlag,
          testLayout, textTv, tvOnlineStatus);
    }
    // With ivVideoFlag present but tvOnlineStatus absent, id holds R.id.tvOnlineStatus at this
    // point, so the message ends in id/tvOnlineStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
