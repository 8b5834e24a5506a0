/*
 * Maps the six required views of the activity_reset_pwd layout onto final fields: three EditTexts,
 * a toolbar and two TextViews. Every instance is created through bind, reached directly or via
 * inflate, and bind validates each view before the private constructor runs. A binding is
 * therefore either returned holding all six references or not returned at all.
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

/**
 * Fields are final and set once in the constructor, so a binding keeps pointing at the views it
 * was built with.
 */
public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  private ActivityResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAuthCode,
      @NonNull EditText etInputPwd, @NonNull EditText etPhone, @NonNull Toolbar toolbar,
      @NonNull TextView tvSendCode, @NonNull TextView tvSubmit) {
    // The constructor stores the references without checks, because bind has already stopped on
    // any null.
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.etInputPwd = etInputPwd;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view equal to the layout root,
    // which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      // A NullPointerException follows here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each findViewById, so after a break it identifies exactly the lookup
    // that failed.
    missingId: {
      id = R.id.etAuthCode;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.etInputPwd;
      EditText etInputPwd = rootView.findViewById(id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // tvSubmit is checked last, so its absence surfaces only after the other five views are
      // found.
      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityResetPwdBinding((ConstraintLayout) rootView, etAuthCode, etInputPwd,
          etPhone, toolbar, tvSendCode, tvSubmit);
    }
    // For example, a layout lacking etPhone breaks at the third lookup, and the exception message
    // ends with etPhone's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
