/*
 * Turns the set_temp_bottom_dialog layout into a typed holder with a ConstraintLayout root. Both
 * inflate overloads build the tree and pass it to bind, which finds ten views by id in field
 * order: four plain Views, one RelativeLayout zone and five TextViews. It returns them together
 * only when all ten exist; otherwise it throws with the resource name of the first missing one.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class SetTempBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDownTemp and btnPlusTemp are plain Views, so click listeners work on them but any subclass
   * method needs a cast.
   */
  @NonNull
  public final View btnDownTemp;

  @NonNull
  public final View btnPlusTemp;

  @NonNull
  public final View btnSplitLine;

  @NonNull
  public final View splitLine;

  @NonNull
  public final RelativeLayout topZone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentTemp;

  @NonNull
  public final TextView tvCurrentTempLabel;

  /**
   * Bound from R.id.tv_title, the only snake-case id here, so searching the layout for tvTitle
   * finds nothing.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so only bind creates instances, and only after all ten lookups
   * have returned non-null.
   */
  private SetTempBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnDownTemp, @NonNull View btnPlusTemp, @NonNull View btnSplitLine,
      @NonNull View splitLine, @NonNull RelativeLayout topZone, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentTemp,
      @NonNull TextView tvCurrentTempLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownTemp = btnDownTemp;
    this.btnPlusTemp = btnPlusTemp;
    this.btnSplitLine = btnSplitLine;
    this.splitLine = splitLine;
    this.topZone = topZone;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvCurrentTempLabel = tvCurrentTempLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root whose subtree holds the ten bound views.
    return rootView;
  }

  @NonNull
  public static SetTempBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetTempBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding through addView keeps the parent's layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.set_temp_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetTempBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Worked case: if the layout keeps every view but drops the one with id tv_title, nine lookups
    // pass, id ends at R.id.tv_title and the message names it.
    missingId: {
      id = R.id.btnDownTemp;
      View btnDownTemp = rootView.findViewById(id);
      if (btnDownTemp == null) {
        break missingId;
      }

      id = R.id.btnPlusTemp;
      View btnPlusTemp = rootView.findViewById(id);
      if (btnPlusTemp == null) {
        break missingId;
      }

      id = R.id.btnSplitLine;
      View btnSplitLine = rootView.findViewById(id);
      if (btnSplitLine == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.topZone;
      RelativeLayout topZone = rootView.findViewById(id);
      if (topZone == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrentTemp;
      TextView tvCurrentTemp = rootView.findViewById(id);
      if (tvCurrentTemp == null) {
        break missingId;
      }

      id = R.id.tvCurrentTempLabel;
      TextView tvCurrentTempLabel = rootView.findViewById(id);
      if (tvCurrentTempLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout. Arguments follow
      // the constructor order.
      return new SetTempBottomDialogBinding((ConstraintLayout) rootView, btnDownTemp, btnPlusTemp,
          btnSplitLine, splitLine, topZone, tvCancel, tvConfirm, tvCurrentTemp, tvCurrentTempLabel,
          tvTitle);
    }
    // getResourceName yields the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
