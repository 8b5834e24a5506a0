/*
 * Gives typed access to the twelve views of the operate_license_dialog layout: two ImageViews,
 * four LinearLayout sections and six TextViews. Callers obtain an instance from inflate, which
 * inflates the layout and may attach it to a parent, or from bind when the view tree already
 * exists. bind performs one findViewById per field in a fixed order and builds the binding only if
 * none of them comes back null. A missing id ends the sequence at once with an exception that
 * carries that id's resource name, so later views are not looked up.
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

/**
 * The public final fields let a dialog read and fill views directly, while the private root is
 * exposed only through getRoot.
 */
public final class OperateLicenseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLicenseOne;

  @NonNull
  public final ImageView ivLicenseTwo;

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
  public final TextView tvLicenseLabel;

  @NonNull
  public final TextView tvLicensePhotoNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvYearCheckDate;

  private OperateLicenseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLicenseOne, @NonNull ImageView ivLicenseTwo,
      @NonNull LinearLayout licenseNumZone, @NonNull LinearLayout licensePhotoZone,
      @NonNull LinearLayout licenseTypeZone, @NonNull LinearLayout nameZone,
      @NonNull TextView tvClose, @NonNull TextView tvLicenseLabel,
      @NonNull TextView tvLicensePhotoNum, @NonNull TextView tvNumber, @NonNull TextView tvValidDate,
      @NonNull TextView tvYearCheckDate) {
    this.rootView = rootView;
    this.ivLicenseOne = ivLicenseOne;
    this.ivLicenseTwo = ivLicenseTwo;
    this.licenseNumZone = licenseNumZone;
    this.licensePhotoZone = licensePhotoZone;
    this.licenseTypeZone = licenseTypeZone;
    this.nameZone = nameZone;
    this.tvClose = tvClose;
    this.tvLicenseLabel = tvLicenseLabel;
    this.tvLicensePhotoNum = tvLicensePhotoNum;
    this.tvNumber = tvNumber;
    this.tvValidDate = tvValidDate;
    this.tvYearCheckDate = tvYearCheckDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates without a parent and without attaching; the caller is
   * responsible for placing the returned root.
   */
  @NonNull
  public static OperateLicenseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateLicenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the parent is added to
    // manually, and a null parent would make addView throw.
    View root = inflater.inflate(R.layout.operate_license_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateLicenseDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup and read only after a break, so it always identifies the
    // first view that could not be found.
    missingId: {
      id = R.id.ivLicenseOne;
      // The search covers rootView and all its descendants, so a view nested inside one of the
      // zone layouts is still found by its id.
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

      id = R.id.tvLicenseLabel;
      TextView tvLicenseLabel = rootView.findViewById(id);
      if (tvLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tvLicensePhotoNum;
      TextView tvLicensePhotoNum = rootView.findViewById(id);
      if (tvLicensePhotoNum == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      // Last of twelve lookups. If the layout had every view except tvYearCheckDate, all eleven
      // earlier lookups succeed and id ends as R.id.tvYearCheckDate.
      id = R.id.tvYearCheckDate;
      TextView tvYearCheckDate = rootView.findViewById(id);
      if (tvYearCheckDate == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, because several arguments
      // share the same type and a swap would still compile.
      return new OperateLicenseDialogBinding((ConstraintLayout) rootView, ivLicenseOne, ivLicenseTwo,
          licenseNumZone, licensePhotoZone, licenseTypeZone, nameZone, tvClose, tvLicenseLabel,
          tvLicensePhotoNum, tvNumber, tvValidDate, tvYearCheckDate);
    }
    // The resource name is resolved through the root's Resources, so the message shows a
    // package:id/entry string instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
