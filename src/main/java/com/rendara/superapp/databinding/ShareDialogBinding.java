/*
 * Turns the share_dialog layout into a typed holder with a ConstraintLayout root. Both inflate
 * overloads build the tree and pass it to bind, which finds nine views by id: three
 * ConstraintLayout parents, three AppCompatImageView icons, one plain View and two TextViews. All
 * nine must exist for bind to return; otherwise it throws with the resource name of the first
 * absent id.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three parent fields are ConstraintLayouts bound from snake-case ids (circle_parent,
   * copy_parent, wechat_parent), so look them up in the layout under those names.
   */
  @NonNull
  public final ConstraintLayout circleParent;

  @NonNull
  public final ConstraintLayout copyParent;

  @NonNull
  public final AppCompatImageView iconCircle;

  /**
   * Bound from R.id.iconCopy, while the other two icons come from icon_circle and icon_wechat.
   */
  @NonNull
  public final AppCompatImageView iconCopy;

  @NonNull
  public final AppCompatImageView iconWechat;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout wechatParent;

  /**
   * The constructor is private, so instances come only from bind, after all nine lookups have
   * returned non-null.
   */
  private ShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout circleParent, @NonNull ConstraintLayout copyParent,
      @NonNull AppCompatImageView iconCircle, @NonNull AppCompatImageView iconCopy,
      @NonNull AppCompatImageView iconWechat, @NonNull View splitLine, @NonNull TextView tvClose,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout wechatParent) {
    this.rootView = rootView;
    this.circleParent = circleParent;
    this.copyParent = copyParent;
    this.iconCircle = iconCircle;
    this.iconCopy = iconCopy;
    this.iconWechat = iconWechat;
    this.splitLine = splitLine;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.wechatParent = wechatParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment goes through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order follows the fields, with wechatParent last. For example, a layout missing both
    // icon_circle and tvClose reports icon_circle, since the break happens at the first gap.
    missingId: {
      id = R.id.circle_parent;
      ConstraintLayout circleParent = rootView.findViewById(id);
      if (circleParent == null) {
        break missingId;
      }

      id = R.id.copy_parent;
      ConstraintLayout copyParent = rootView.findViewById(id);
      if (copyParent == null) {
        break missingId;
      }

      id = R.id.icon_circle;
      AppCompatImageView iconCircle = rootView.findViewById(id);
      if (iconCircle == null) {
        break missingId;
      }

      id = R.id.iconCopy;
      AppCompatImageView iconCopy = rootView.findViewById(id);
      if (iconCopy == null) {
        break missingId;
      }

      id = R.id.icon_wechat;
      AppCompatImageView iconWechat = rootView.findViewById(id);
      if (iconWechat == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wechat_parent;
      ConstraintLayout wechatParent = rootView.findViewById(id);
      if (wechatParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ShareDialogBinding((ConstraintLayout) rootView, circleParent, copyParent,
          iconCircle, iconCopy, iconWechat, splitLine, tvClose, tvTitle, wechatParent);
    }
    // Only the first missing id reaches the message. Later absences stay unreported until that
    // view is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
