/*
 * Binds the dialog_common_confirm_xpop_content_left layout. It uses the same seven ids, field
 * names and view classes as DialogCommonConfirmXpopBinding but inflates a separate layout
 * resource, so the two layouts can differ in arrangement while callers use identical fields.
 * Instances come either from inflate, which defers to bind, or from calling bind on an existing
 * tree. bind stops at the first id it cannot find and throws a NullPointerException naming it.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class DialogCommonConfirmXpopContentLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. Because of bind's cast, a root of any other class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed EditText, so bind requires the et_input view to be an EditText. A plain
   * TextView with that id fails the cast inside bind instead of producing null.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View xpopupDivider1;

  @NonNull
  public final View xpopupDivider2;

  private DialogCommonConfirmXpopContentLeftBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View xpopupDivider1,
      @NonNull View xpopupDivider2) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.xpopupDivider1 = xpopupDivider1;
    this.xpopupDivider2 = xpopupDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmXpopContentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmXpopContentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the resource id differs from the confirm binding's inflate. parent is passed so the
    // root gets its layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_common_confirm_xpop_content_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmXpopContentLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xpopup_divider1;
      View xpopupDivider1 = rootView.findViewById(id);
      if (xpopupDivider1 == null) {
        break missingId;
      }

      id = R.id.xpopup_divider2;
      View xpopupDivider2 = rootView.findViewById(id);
      if (xpopupDivider2 == null) {
        break missingId;
      }

      // The argument order here must match the private constructor's parameter order. Several
      // parameters share the TextView type, so a swap would still compile.
      return new DialogCommonConfirmXpopContentLeftBinding((LinearLayout) rootView, etInput,
          tvCancel, tvConfirm, tvContent, tvTitle, xpopupDivider1, xpopupDivider2);
    }
    // If et_input exists but tv_cancel does not, the block is left with id equal to
    // R.id.tv_cancel, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
