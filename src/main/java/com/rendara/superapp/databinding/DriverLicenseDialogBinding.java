/*
 * Binds the driver_license_dialog layout, which has a ConstraintLayout root with seven
 * LinearLayout zones, one ImageView and nine TextViews. All of these are exposed as final non-null
 * fields. inflate creates the tree and passes its root to bind, and bind can also wrap an existing
 * tree. bind resolves the seventeen ids one after another and constructs the holder only when
 * every lookup succeeds. The first absent id ends the search and is reported through a
 * NullPointerException carrying its resource name.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class DriverLicenseDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type follows from the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout driveAgeZone;

  /**
   * This is the only ImageView among the fields, so bind requires the view with id ivLicense to be
   * an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout licenseDocNumZone;

  @NonNull
  public final LinearLayout licenseExpireZone;

  @NonNull
  public final LinearLayout licenseNumZone;

  @NonNull
  public final LinearLayout licensePhotoZone;

  @NonNull
  public final LinearLayout licenseTypeZone;

  @NonNull
  public final LinearLayout nameZone;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDriveAge;

  @NonNull
  public final TextView tvLicenseDocNum;

  @NonNull
  public final TextView tvLicenseExpire;

  @NonNull
  public final TextView tvLicenseLabel;

  @NonNull
  public final TextView tvLicenseNum;

  @NonNull
  public final TextView tvLicenseType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoCount;

  /**
   * Takes the root and seventeen views in the order bind looks them up. Being private, it is
   * called only from bind, so no instance exists with a field unset.
   */
  private DriverLicenseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout driveAgeZone, @NonNull ImageView ivLicense,
      @NonNull LinearLayout licenseDocNumZone, @NonNull LinearLayout licenseExpireZone,
      @NonNull LinearLayout licenseNumZone, @NonNull LinearLayout licensePhotoZone,
      @NonNull LinearLayout licenseTypeZone, @NonNull LinearLayout nameZone,
      @NonNull TextView tvClose, @NonNull TextView tvDriveAge, @NonNull TextView tvLicenseDocNum,
      @NonNull TextView tvLicenseExpire, @NonNull TextView tvLicenseLabel,
      @NonNull TextView tvLicenseNum, @NonNull TextView tvLicenseType, @NonNull TextView tvName,
      @NonNull TextView tvPhotoCount) {
    this.rootView = rootView;
    this.driveAgeZone = driveAgeZone;
    this.ivLicense = ivLicense;
    this.licenseDocNumZone = licenseDocNumZone;
    this.licenseExpireZone = licenseExpireZone;
    this.licenseNumZone = licenseNumZone;
    this.licensePhotoZone = licensePhotoZone;
    this.licenseTypeZone = licenseTypeZone;
    this.nameZone = nameZone;
    this.tvClose = tvClose;
    this.tvDriveAge = tvDriveAge;
    this.tvLicenseDocNum = tvLicenseDocNum;
    this.tvLicenseExpire = tvLicenseExpire;
    this.tvLicenseLabel = tvLicenseLabel;
    this.tvLicenseNum = tvLicenseNum;
    this.tvLicenseType = tvLicenseType;
    this.tvName = tvName;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverLicenseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the inflater no parent, so the root receives no layout parameters from its layout_
    // attributes and stays unattached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverLicenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters for the root; whether the view is
    // attached is decided by the flag below.
    View root = inflater.inflate(R.layout.driver_license_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverLicenseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids, so when several are absent the
      // alphabetically first is reported. For example, with both nameZone and tvName absent, the
      // exception names nameZone.
      id = R.id.driveAgeZone;
      LinearLayout driveAgeZone = rootView.findViewById(id);
      if (driveAgeZone == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      // findViewById's result is cast to the variable's type, so a view with this id that is not
      // an ImageView throws ClassCastException here instead of reaching the null check.
      ImageView ivLicense = rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.licenseDocNumZone;
      LinearLayout licenseDocNumZone = rootView.findViewById(id);
      if (licenseDocNumZone == null) {
        break missingId;
      }

      id = R.id.licenseExpireZone;
      LinearLayout licenseExpireZone = rootView.findViewById(id);
      if (licenseExpireZone == null) {
        break missingId;
      }

      id = R.id.licenseNumZone;
      LinearLayout licenseNumZone = rootView.findViewById(id);
      if (licenseNumZone == null) {
        break missingId;
      }

      id = R.id.licensePhotoZone;
      LinearLayout licensePhotoZone = rootView.findViewById(id);
      if (licensePhotoZone == null) {
        break missingId;
      }

      id = R.id.licenseTypeZone;
      LinearLayout licenseTypeZone = rootView.findViewById(id);
      if (licenseTypeZone == null) {
        break missingId;
      }

      id = R.id.nameZone;
      LinearLayout nameZone = rootView.findViewById(id);
      if (nameZone == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDriveAge;
      TextView tvDriveAge = rootView.findViewById(id);
      if (tvDriveAge == null) {
        break missingId;
      }

      id = R.id.tvLicenseDocNum;
      TextView tvLicenseDocNum = rootView.findViewById(id);
      if (tvLicenseDocNum == null) {
        break missingId;
      }

      id = R.id.tvLicenseExpire;
      TextView tvLicenseExpire = rootView.findViewById(id);
      if (tvLicenseExpire == null) {
        break missingId;
      }

      id = R.id.tvLicenseLabel;
      TextView tvLicenseLabel = rootView.findViewById(id);
      if (tvLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tvLicenseNum;
      TextView tvLicenseNum = rootView.findViewById(id);
      if (tvLicenseNum == null) {
        break missingId;
      }

      id = R.id.tvLicenseType;
      TextView tvLicenseType = rootView.findViewById(id);
      if (tvLicenseType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhotoCount;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // All seventeen lookups have returned non-null by this point. The arguments follow the
      // constructor's parameter order, and since many share a type, a swapped pair would compile
      // but bind the wrong views.
      return new DriverLicenseDialogBinding((ConstraintLayout) rootView, driveAgeZone, ivLicense,
          licenseDocNumZone, licenseExpireZone, licenseNumZone, licensePhotoZone, licenseTypeZone,
          nameZone, tvClose, tvDriveAge, tvLicenseDocNum, tvLicenseExpire, tvLicenseLabel,
          tvLicenseNum, tvLicenseType, tvName, tvPhotoCount);
    }
    // If the sixteen lookups through tvName succeed but tvPhotoCount is absent, id holds
    // R.id.tvPhotoCount, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
