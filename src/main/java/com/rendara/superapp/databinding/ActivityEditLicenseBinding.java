/*
 * Binds the activity_edit_license layout to eighteen typed references: three EditTexts, four
 * ImageViews, one Toolbar and ten TextViews. They are held as public final fields beside a private
 * root ConstraintLayout returned by getRoot. Control always runs inflate, then bind, which walks
 * the ids in the order the fields are declared. Either all eighteen are found and passed to the
 * private constructor, or the walk stops at the first absent one and an exception carrying its
 * resource name is thrown. A returned binding therefore never exposes a null view.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

public final class ActivityEditLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three EditText fields are references to the live input widgets rather than copies of their
   * values, so reading their text always gives the screen's current state.
   */
  @NonNull
  public final EditText etDriveAge;

  @NonNull
  public final EditText etLicenseDocNum;

  @NonNull
  public final EditText etLicenseNum;

  @NonNull
  public final ImageView ivAddHint;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final ImageView rightArrow2;

  /**
   * This Toolbar is com.rendara.superapp.widget.Toolbar, not a platform or AndroidX one, so the
   * view with this id in the layout must be of that class or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDriveAgeLabel;

  @NonNull
  public final TextView tvDriveTypeLabel;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final TextView tvLicenseDocNumLabel;

  @NonNull
  public final TextView tvLicenseExpirationLabel;

  @NonNull
  public final TextView tvLicenseNumLabel;

  @NonNull
  public final TextView tvTypeInputHint;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * Only bind calls this. Three EditTexts open the list and ten TextViews close it, so arguments
   * of the same type are easy to transpose without any compile error, and the call in bind must
   * follow this exact order.
   */
  private ActivityEditLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDriveAge, @NonNull EditText etLicenseDocNum,
      @NonNull EditText etLicenseNum, @NonNull ImageView ivAddHint, @NonNull ImageView ivLicense,
      @NonNull ImageView rightArrow1, @NonNull ImageView rightArrow2, @NonNull Toolbar toolbar,
      @NonNull TextView tvChoosePhoto, @NonNull TextView tvConfirm, @NonNull TextView tvDriveAgeLabel,
      @NonNull TextView tvDriveTypeLabel, @NonNull TextView tvExpiration,
      @NonNull TextView tvLicenseDocNumLabel, @NonNull TextView tvLicenseExpirationLabel,
      @NonNull TextView tvLicenseNumLabel, @NonNull TextView tvTypeInputHint,
      @NonNull TextView tvUploadHint) {
    this.rootView = rootView;
    this.etDriveAge = etDriveAge;
    this.etLicenseDocNum = etLicenseDocNum;
    this.etLicenseNum = etLicenseNum;
    this.ivAddHint = ivAddHint;
    this.ivLicense = ivLicense;
    this.rightArrow1 = rightArrow1;
    this.rightArrow2 = rightArrow2;
    this.toolbar = toolbar;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvConfirm = tvConfirm;
    this.tvDriveAgeLabel = tvDriveAgeLabel;
    this.tvDriveTypeLabel = tvDriveTypeLabel;
    this.tvExpiration = tvExpiration;
    this.tvLicenseDocNumLabel = tvLicenseDocNumLabel;
    this.tvLicenseExpirationLabel = tvLicenseExpirationLabel;
    this.tvLicenseNumLabel = tvLicenseNumLabel;
    this.tvTypeInputHint = tvTypeInputHint;
    this.tvUploadHint = tvUploadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityEditLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the returned view is the layout root that
    // bind expects. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_license, parent, false);
    // parent must be non-null in this branch, because addView is invoked on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLicenseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The local id is overwritten before each lookup, so at any break it names exactly the view
    // that was not found.
    missingId: {
      id = R.id.etDriveAge;
      // findViewById searches rootView and every descendant, so a matching id anywhere in the tree
      // satisfies the lookup, not just on a direct child.
      EditText etDriveAge = rootView.findViewById(id);
      if (etDriveAge == null) {
        break missingId;
      }

      id = R.id.etLicenseDocNum;
      EditText etLicenseDocNum = rootView.findViewById(id);
      if (etLicenseDocNum == null) {
        break missingId;
      }

      id = R.id.etLicenseNum;
      EditText etLicenseNum = rootView.findViewById(id);
      if (etLicenseNum == null) {
        break missingId;
      }

      id = R.id.ivAddHint;
      ImageView ivAddHint = rootView.findViewById(id);
      if (ivAddHint == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = rootView.findViewById(id);
      if (ivLicense == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChoosePhoto;
      TextView tvChoosePhoto = rootView.findViewById(id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDriveAgeLabel;
      TextView tvDriveAgeLabel = rootView.findViewById(id);
      if (tvDriveAgeLabel == null) {
        break missingId;
      }

      id = R.id.tvDriveTypeLabel;
      TextView tvDriveTypeLabel = rootView.findViewById(id);
      if (tvDriveTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvExpiration;
      TextView tvExpiration = rootView.findViewById(id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.tvLicenseDocNumLabel;
      TextView tvLicenseDocNumLabel = rootView.findViewById(id);
      if (tvLicenseDocNumLabel == null) {
        break missingId;
      }

      id = R.id.tvLicenseExpirationLabel;
      TextView tvLicenseExpirationLabel = rootView.findViewById(id);
      if (tvLicenseExpirationLabel == null) {
        break missingId;
      }

      id = R.id.tvLicenseNumLabel;
      TextView tvLicenseNumLabel = rootView.findViewById(id);
      if (tvLicenseNumLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeInputHint;
      TextView tvTypeInputHint = rootView.findViewById(id);
      if (tvTypeInputHint == null) {
        break missingId;
      }

      // Example: a layout lacking only tvUploadHint passes the seventeen earlier lookups, breaks
      // here, and the message names tvUploadHint.
      id = R.id.tvUploadHint;
      TextView tvUploadHint = rootView.findViewById(id);
      if (tvUploadHint == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast assumes the layout's
      // top element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityEditLicenseBinding((ConstraintLayout) rootView, etDriveAge,
          etLicenseDocNum, etLicenseNum, ivAddHint, ivLicense, rightArrow1, rightArrow2, toolbar,
          tvChoosePhoto, tvConfirm, tvDriveAgeLabel, tvDriveTypeLabel, tvExpiration,
          tvLicenseDocNumLabel, tvLicenseExpirationLabel, tvLicenseNumLabel, tvTypeInputHint,
          tvUploadHint);
    }
    // The name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
