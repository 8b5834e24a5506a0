/*
 * Binds the activity_edit_info layout to nineteen typed references: four ConstraintLayout zones,
 * five ImageViews, one Toolbar and nine TextViews, all public final fields. The root
 * ConstraintLayout stays private behind getRoot. Either inflate overload creates the view tree and
 * passes it to bind, which searches for each child once in a fixed order. Only bind calls the
 * constructor, and only after all nineteen lookups succeed. A caller therefore gets either a
 * binding with no null field or an exception naming the first missing id.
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
import com.rendara.superapp.widget.Toolbar;

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, the one method the ViewBinding interface
   * demands.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountZone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout licenseZone;

  @NonNull
  public final ConstraintLayout nameZone;

  /**
   * rightArrow1 to rightArrow4 are four separate views, each found by its own id, so removing any
   * one of them from the layout makes bind fail even if the others remain.
   */
  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final ImageView rightArrow3;

  @NonNull
  public final ImageView rightArrow4;

  @NonNull
  public final ConstraintLayout sexZone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvLicenseLabel;

  @NonNull
  public final TextView tvLicenseStatus;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameLabel;

  /**
   * Private, so instances come only from bind. Many parameters share a type, for example the four
   * arrow ImageViews in a row and the nine trailing TextViews. The argument order in bind must
   * match this list exactly, because a swap would still compile and would bind the wrong views.
   */
  private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountZone, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout licenseZone, @NonNull ConstraintLayout nameZone,
      @NonNull ImageView rightArrow1, @NonNull ImageView rightArrow2,
      @NonNull ImageView rightArrow3, @NonNull ImageView rightArrow4,
      @NonNull ConstraintLayout sexZone, @NonNull Toolbar toolbar, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountLabel, @NonNull TextView tvLicenseLabel,
      @NonNull TextView tvLicenseStatus, @NonNull TextView tvLogout, @NonNull TextView tvSex,
      @NonNull TextView tvSexLabel, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameLabel) {
    this.rootView = rootView;
    this.accountZone = accountZone;
    this.ivAvatar = ivAvatar;
    this.licenseZone = licenseZone;
    this.nameZone = nameZone;
    this.rightArrow1 = rightArrow1;
    this.rightArrow2 = rightArrow2;
    this.rightArrow3 = rightArrow3;
    this.rightArrow4 = rightArrow4;
    this.sexZone = sexZone;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAccountLabel = tvAccountLabel;
    this.tvLicenseLabel = tvLicenseLabel;
    this.tvLicenseStatus = tvLicenseStatus;
    this.tvLogout = tvLogout;
    this.tvSex = tvSex;
    this.tvSexLabel = tvSexLabel;
    this.tvUserName = tvUserName;
    this.tvUserNameLabel = tvUserNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return parent instead of
    // the layout's root, and bind would then search and cast the wrong view. Passing parent still
    // lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The binding is returned inside this block, so the code after it runs only when a break
    // leaves id set to the lookup that failed.
    missingId: {
      id = R.id.accountZone;
      ConstraintLayout accountZone = rootView.findViewById(id);
      if (accountZone == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.licenseZone;
      ConstraintLayout licenseZone = rootView.findViewById(id);
      if (licenseZone == null) {
        break missingId;
      }

      id = R.id.nameZone;
      ConstraintLayout nameZone = rootView.findViewById(id);
      if (nameZone == null) {
        break missingId;
      }

      id = R.id.rightArrow1;
      ImageView rightArrow1 = rootView.findViewById(id);
      if (rightArrow1 == null) {
        break missingId;
      }

      id = R.id.rightArrow2;
      ImageView rightArrow2 = rootView.findViewById(id);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.rightArrow3;
      ImageView rightArrow3 = rootView.findViewById(id);
      if (rightArrow3 == null) {
        break missingId;
      }

      id = R.id.rightArrow4;
      ImageView rightArrow4 = rootView.findViewById(id);
      if (rightArrow4 == null) {
        break missingId;
      }

      id = R.id.sexZone;
      ConstraintLayout sexZone = rootView.findViewById(id);
      if (sexZone == null) {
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

      id = R.id.tvLicenseLabel;
      TextView tvLicenseLabel = rootView.findViewById(id);
      if (tvLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tvLicenseStatus;
      TextView tvLicenseStatus = rootView.findViewById(id);
      if (tvLicenseStatus == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexLabel;
      TextView tvSexLabel = rootView.findViewById(id);
      if (tvSexLabel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup, and the lookups follow the alphabetical order of the fields. With
      // several views missing, only the first in this order is reported, so supplying it may
      // reveal the next one on the following run.
      id = R.id.tvUserNameLabel;
      TextView tvUserNameLabel = rootView.findViewById(id);
      if (tvUserNameLabel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind also throws ClassCastException when given a
      // view of another type, even if all children are present.
      return new ActivityEditInfoBinding((ConstraintLayout) rootView, accountZone, ivAvatar,
          licenseZone, nameZone, rightArrow1, rightArrow2, rightArrow3, rightArrow4, sexZone,
          toolbar, tvAccount, tvAccountLabel, tvLicenseLabel, tvLicenseStatus, tvLogout, tvSex,
          tvSexLabel, tvUserName, tvUserNameLabel);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // shows which view is absent rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
