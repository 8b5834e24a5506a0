/*
 * Gives typed access to the five views of the item_precise_sticky_header layout. inflate produces
 * the tree and hands it to bind, the single place where views are resolved. bind checks the two
 * images first, then treats the root as testLayout, then checks the two text views. It builds the
 * instance only once all four lookups succeed, so callers never see a half-filled binding.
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

public final class ItemPreciseStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMultiSelectFlag;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout testLayout;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView tvPeopleCount;

  private ItemPreciseStickyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMultiSelectFlag, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout testLayout, @NonNull TextView textTv,
      @NonNull TextView tvPeopleCount) {
    this.rootView = rootView;
    this.ivMultiSelectFlag = ivMultiSelectFlag;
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
  public static ItemPreciseStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params, with attach forced to false. addView
   * performs the attach on request, and it requires parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ItemPreciseStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_precise_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreciseStickyHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMultiSelectFlag;
      ImageView ivMultiSelectFlag = rootView.findViewById(id);
      if (ivMultiSelectFlag == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // testLayout is the root cast to ConstraintLayout, not a looked-up child. getRoot and this
      // field therefore return one and the same view.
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

      return new ItemPreciseStickyHeaderBinding((ConstraintLayout) rootView, ivMultiSelectFlag,
          ivStatus, testLayout, textTv, tvPeopleCount);
    }
    // With tvPeopleCount absent but the other views present, id still holds R.id.tvPeopleCount
    // here, so the message ends in id/tvPeopleCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
