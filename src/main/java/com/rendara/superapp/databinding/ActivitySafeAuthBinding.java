/*
 * Binds the views of the activity_safe_auth layout to seven typed, non-null fields, with a
 * ConstraintLayout as the root. Either inflate overload inflates the layout, optionally adds it to
 * a parent, and passes the root to bind. bind looks up each child and builds an instance only when
 * all seven exist; otherwise it throws a NullPointerException naming the first missing ID.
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
 * Fields are final and set only by the private constructor, so bind is the only path to an
 * instance.
 */
public final class ActivitySafeAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Four parameters share the TextView type, so the call in bind must keep this exact order to put
   * each view into its own field.
   */
  private ActivitySafeAuthBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAuthCode,
      @NonNull EditText etInputPwd, @NonNull TextView hintText, @NonNull Toolbar toolbar,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvSendCode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.etInputPwd = etInputPwd;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is called on it after
   * inflation. With false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivitySafeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safe_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeAuthBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // A null result breaks out with id still set to the failing lookup, so the code after the
    // block knows which view was missing.
    missingId: {
      // Lookups follow alphabetical field order, which decides which ID is reported when several
      // views are absent.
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

      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new ActivitySafeAuthBinding((ConstraintLayout) rootView, etAuthCode, etInputPwd,
          hintText, toolbar, tvPhoneNum, tvSendCode, tvSubmit);
    }
    // Converts the numeric ID to its resource name, so the exception message identifies the view
    // by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
