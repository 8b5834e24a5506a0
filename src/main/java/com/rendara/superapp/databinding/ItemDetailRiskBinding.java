/*
 * Binds the item_detail_risk layout: a ConstraintLayout root and five children, made up of two
 * ImageViews, two TextViews and one plain View. Callers either inflate through one of the two
 * inflate overloads or pass an existing view to bind. Both routes check each child ID in turn and
 * throw before building the binding if any is missing, so every public field is non-null on a
 * returned instance.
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

public final class ItemDetailRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigPoint;

  /**
   * Typed only as View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View ivLeftLine;

  @NonNull
  public final ImageView ivRiskType;

  @NonNull
  public final TextView tvRiskContent;

  @NonNull
  public final TextView tvRiskHappenTime;

  private ItemDetailRiskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigPoint,
      @NonNull View ivLeftLine, @NonNull ImageView ivRiskType, @NonNull TextView tvRiskContent,
      @NonNull TextView tvRiskHappenTime) {
    this.rootView = rootView;
    this.bigPoint = bigPoint;
    this.ivLeftLine = ivLeftLine;
    this.ivRiskType = ivRiskType;
    this.tvRiskContent = tvRiskContent;
    this.tvRiskHappenTime = tvRiskHappenTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; attachToParent true
    // with a null parent fails on the addView call below.
    View root = inflater.inflate(R.layout.item_detail_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRiskBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bigPoint, ivLeftLine, ivRiskType, tvRiskContent, tvRiskHappenTime; the first
    // absent one ends the block with id pointing at it.
    missingId: {
      id = R.id.bigPoint;
      ImageView bigPoint = rootView.findViewById(id);
      if (bigPoint == null) {
        break missingId;
      }

      id = R.id.ivLeftLine;
      View ivLeftLine = rootView.findViewById(id);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.ivRiskType;
      ImageView ivRiskType = rootView.findViewById(id);
      if (ivRiskType == null) {
        break missingId;
      }

      id = R.id.tvRiskContent;
      TextView tvRiskContent = rootView.findViewById(id);
      if (tvRiskContent == null) {
        break missingId;
      }

      id = R.id.tvRiskHappenTime;
      TextView tvRiskHappenTime = rootView.findViewById(id);
      if (tvRiskHappenTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemDetailRiskBinding((ConstraintLayout) rootView, bigPoint, ivLeftLine, ivRiskType,
          tvRiskContent, tvRiskHappenTime);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
