/*
 * Inflates the item_list_cost layout and exposes two plain View separators, line and line2, and
 * ten TextViews as public final fields. The inflate overloads create the tree, optionally attach
 * it, then hand the root to bind. bind resolves every id in a fixed order and calls the private
 * constructor only after all twelve lookups succeed. A holder is therefore either complete or
 * never created, and callers can read its fields directly without null checks.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ItemListCostBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCostType;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlateContent;

  @NonNull
  public final TextView tvPlateLabel;

  @NonNull
  public final TextView tvSourceContent;

  @NonNull
  public final TextView tvSourceLabel;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTimeLabel;

  private ItemListCostBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull TextView tvCostType, @NonNull TextView tvDetail,
      @NonNull TextView tvEdit, @NonNull TextView tvMoney, @NonNull TextView tvPlateContent,
      @NonNull TextView tvPlateLabel, @NonNull TextView tvSourceContent,
      @NonNull TextView tvSourceLabel, @NonNull TextView tvTimeContent,
      @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.tvCostType = tvCostType;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
    this.tvPlateContent = tvPlateContent;
    this.tvPlateLabel = tvPlateLabel;
    this.tvSourceContent = tvSourceContent;
    this.tvSourceLabel = tvSourceLabel;
    this.tvTimeContent = tvTimeContent;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflater has no container to derive layout params from, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing parent with false still lets the
    // inflater build layout params for the root. addView below does the attach, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_list_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvCostType;
      // findViewById is generic and takes its type from the assignment, so a tvCostType view that
      // is not a TextView fails here with ClassCastException rather than with the missing-view
      // error.
      TextView tvCostType = rootView.findViewById(id);
      if (tvCostType == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPlateContent;
      TextView tvPlateContent = rootView.findViewById(id);
      if (tvPlateContent == null) {
        break missingId;
      }

      id = R.id.tvPlateLabel;
      TextView tvPlateLabel = rootView.findViewById(id);
      if (tvPlateLabel == null) {
        break missingId;
      }

      id = R.id.tvSourceContent;
      TextView tvSourceContent = rootView.findViewById(id);
      if (tvSourceContent == null) {
        break missingId;
      }

      id = R.id.tvSourceLabel;
      TextView tvSourceLabel = rootView.findViewById(id);
      if (tvSourceLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeContent;
      TextView tvTimeContent = rootView.findViewById(id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // All twelve references are non-null at this point. The root itself is cast without a check,
      // so a layout topped by anything but a ConstraintLayout throws ClassCastException here.
      return new ItemListCostBinding((ConstraintLayout) rootView, line, line2, tvCostType, tvDetail,
          tvEdit, tvMoney, tvPlateContent, tvPlateLabel, tvSourceContent, tvSourceLabel,
          tvTimeContent, tvTimeLabel);
    }
    // id still holds the last id tried, which is the missing one. getResourceName renders it in
    // package:type/entry form; for example, with only tvMoney absent the message ends in
    // com.rendara.superapp:id/tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
