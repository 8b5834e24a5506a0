/*
 * Binds the activity_edit_pwd layout: two EditTexts, a Toolbar and five TextViews are exposed as
 * public final fields, with the root ConstraintLayout behind getRoot. Each inflate overload builds
 * the view tree and hands it to bind, which looks up all eight children in field order. It calls
 * the private constructor only when every child is found, so no field of a returned binding is
 * null.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

public final class ActivityEditPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewPwdLabel;

  @NonNull
  public final TextView tvOldPwdLabel;

  /**
   * etNewPwd precedes etOldPwd and both are EditTexts, so swapping the two arguments in bind would
   * still compile and would tie etNewPwd to the old-password view. The order must match exactly.
   */
  private ActivityEditPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etOldPwd, @NonNull Toolbar toolbar, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountLabel, @NonNull TextView tvConfirm, @NonNull TextView tvNewPwdLabel,
      @NonNull TextView tvOldPwdLabel) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAccountLabel = tvAccountLabel;
    this.tvConfirm = tvConfirm;
    this.tvNewPwdLabel = tvNewPwdLabel;
    this.tvOldPwdLabel = tvOldPwdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root rather than parent, which is what bind and
    // its ConstraintLayout cast require.
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Instead of early returns, every null check breaks out of this labeled block to the same
    // throw, with id already pointing at the failed lookup.
    missingId: {
      id = R.id.etNewPwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountLabel;
      TextView tvAccountLabel = rootView.findViewById(id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNewPwdLabel;
      TextView tvNewPwdLabel = rootView.findViewById(id);
      if (tvNewPwdLabel == null) {
        break missingId;
      }

      id = R.id.tvOldPwdLabel;
      TextView tvOldPwdLabel = rootView.findViewById(id);
      if (tvOldPwdLabel == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a ConstraintLayout, so any other root
      // type fails here even after all lookups have passed.
      return new ActivityEditPwdBinding((ConstraintLayout) rootView, etNewPwd, etOldPwd, toolbar,
          tvAccount, tvAccountLabel, tvConfirm, tvNewPwdLabel, tvOldPwdLabel);
    }
    // Example: with tvAccount absent, the first three lookups succeed, id holds R.id.tvAccount,
    // and the thrown message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
