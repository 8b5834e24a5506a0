/*
 * Binds the item_rank row layout: an avatar, an arrow image, a divider image and four text views
 * under a ConstraintLayout root. inflate turns the layout into views and delegates to bind. bind
 * searches for the seven children by id in declaration order and aborts at the first gap. The root
 * itself serves as parentLayout. The resulting object is immutable, so one binding stays tied to
 * one inflated row.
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

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarAvatar;

  /**
   * parentLayout is filled by casting the root, so it is identical to the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView thirdSplitLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPlate;

  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarAvatar,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView rightArrow,
      @NonNull ImageView thirdSplitLine, @NonNull TextView tvContent,
      @NonNull TextView tvContentDesc, @NonNull TextView tvOrder, @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.ivCarAvatar = ivCarAvatar;
    this.parentLayout = parentLayout;
    this.rightArrow = rightArrow;
    this.thirdSplitLine = thirdSplitLine;
    this.tvContent = tvContent;
    this.tvContentDesc = tvContentDesc;
    this.tvOrder = tvOrder;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields correct layout params. addView below
    // attaches only when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCarAvatar;
      ImageView ivCarAvatar = rootView.findViewById(id);
      if (ivCarAvatar == null) {
        break missingId;
      }

      // Because this cast comes after the ivCarAvatar check, a missing avatar is reported before
      // the root's type is verified.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.thirdSplitLine;
      ImageView thirdSplitLine = rootView.findViewById(id);
      if (thirdSplitLine == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentDesc;
      TextView tvContentDesc = rootView.findViewById(id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order, with the root passed twice, as rootView
      // and as parentLayout.
      return new ItemRankBinding((ConstraintLayout) rootView, ivCarAvatar, parentLayout, rightArrow,
          thirdSplitLine, tvContent, tvContentDesc, tvOrder, tvPlate);
    }
    // The message uses the resource name of whichever id was set last. If tvContent is missing, it
    // ends in id/tvContent, and tvContentDesc, tvOrder and tvPlate are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
