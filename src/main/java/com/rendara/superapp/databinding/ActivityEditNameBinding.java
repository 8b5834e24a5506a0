/*
 * Binds the activity_edit_name layout: an EditText, a Toolbar and two TextViews become public
 * final fields, and getRoot returns the root ConstraintLayout. Inflation ends in bind, which finds
 * the four children in field order and either builds the binding or throws an exception naming the
 * first missing id.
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

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNameLabel;

  /**
   * Private, and bind is the only caller, passing only non-null views. tvConfirm and tvNameLabel
   * are both TextViews, so their order here and in bind must agree.
   */
  private ActivityEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull Toolbar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvNameLabel) {
    this.rootView = rootView;
    this.etName = etName;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvNameLabel = tvNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's root, not parent. Attaching,
    // if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((ConstraintLayout) rootView, etName, toolbar, tvConfirm,
          tvNameLabel);
    }
    // Example: if etName, toolbar and tvConfirm exist but tvNameLabel does not, id equals
    // R.id.tvNameLabel here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
