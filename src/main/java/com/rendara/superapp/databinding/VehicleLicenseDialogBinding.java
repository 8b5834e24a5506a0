/*
 * Binds the vehicle_license_dialog layout, whose root must be a ConstraintLayout, and exposes ten
 * required children: two ImageViews, three LinearLayouts and five TextViews. Both inflate methods
 * create the tree and pass its root to bind. bind checks each id in field order and builds the
 * instance only when all ten were found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class VehicleLicenseDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind; getRoot returns it so the caller can display or attach the
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and, once bind returns, holds a non-null view found under the id of
   * the same name.
   */
  @NonNull
  public final ImageView ivLicenseOne;

  @NonNull
  public final ImageView ivLicenseTwo;

  @NonNull
  public final LinearLayout licenseNumZone;

  @NonNull
  public final LinearLayout licensePhotoZone;

  @NonNull
  public final LinearLayout nameZone;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLicenseLabel;

  @NonNull
  public final TextView tvLicenseNum;

  @NonNull
  public final TextView tvLicensePhotoNum;

  @NonNull
  public final TextView tvYearCheck;

  /**
   * Private so instances come only from bind. Arguments of the same type, such as the five
   * TextViews, must stay in declaration order or views would be silently swapped.
   */
  private VehicleLicenseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLicenseOne, @NonNull ImageView ivLicenseTwo,
      @NonNull LinearLayout licenseNumZone, @NonNull LinearLayout licensePhotoZone,
      @NonNull LinearLayout nameZone, @NonNull TextView tvClose, @NonNull TextView tvLicenseLabel,
      @NonNull TextView tvLicenseNum, @NonNull TextView tvLicensePhotoNum,
      @NonNull TextView tvYearCheck) {
    this.rootView = rootView;
    this.ivLicenseOne = ivLicenseOne;
    this.ivLicenseTwo = ivLicenseTwo;
    this.licenseNumZone = licenseNumZone;
    this.licensePhotoZone = licensePhotoZone;
    this.nameZone = nameZone;
    this.tvClose = tvClose;
    this.tvLicenseLabel = tvLicenseLabel;
    this.tvLicenseNum = tvLicenseNum;
    this.tvLicensePhotoNum = tvLicensePhotoNum;
    this.tvYearCheck = tvYearCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLicenseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLicenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching is done below, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.vehicle_license_dialog, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLicenseDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // On the first null lookup, break leaves the block with id pointing at that view. If both
    // licenseNumZone and tvClose are missing, the message names licenseNumZone, because it is
    // checked first.
    missingId: {
      id = R.id.ivLicenseOne;
      ImageView ivLicenseOne = rootView.findViewById(id);
      if (ivLicenseOne == null) {
        break missingId;
      }

      id = R.id.ivLicenseTwo;
      ImageView ivLicenseTwo = rootView.findViewById(id);
      if (ivLicenseTwo == null) {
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

      id = R.id.tvLicensePhotoNum;
      TextView tvLicensePhotoNum = rootView.findViewById(id);
      if (tvLicensePhotoNum == null) {
        break missingId;
      }

      id = R.id.tvYearCheck;
      TextView tvYearCheck = rootView.findViewById(id);
      if (tvYearCheck == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for any other root type, even when
      // all ten children were found.
      return new VehicleLicenseDialogBinding((ConstraintLayout) rootView, ivLicenseOne, ivLicenseTwo,
          licenseNumZone, licensePhotoZone, nameZone, tvClose, tvLicenseLabel, tvLicenseNum,
          tvLicensePhotoNum, tvYearCheck);
    }
    // The id is turned into its package:type/entry resource name before throwing, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
