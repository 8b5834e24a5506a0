/*
 * Gives typed access to the insure_dialog layout: a ConstraintLayout root with fourteen required
 * children. These are five container views, a RecyclerView, a close TextView, five numbered
 * content TextViews and two label TextViews. Both inflate overloads end in bind, which looks up
 * the fourteen ids in the order of the fields and stops at the first missing one. The private
 * constructor receives them only when all are present. Every field is final and non-null once an
 * instance exists.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class InsureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four LinearLayout zones and the ConstraintLayout licenseExpireZone are stored with their
   * concrete types. findViewById's generic result is cast at assignment, so changing a zone's type
   * in the layout without changing it here causes a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout licenseDocNumZone;

  @NonNull
  public final ConstraintLayout licenseExpireZone;

  @NonNull
  public final LinearLayout licenseNumZone;

  @NonNull
  public final LinearLayout licenseTypeZone;

  @NonNull
  public final LinearLayout nameZone;

  @NonNull
  public final RecyclerView rvInsure;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvLicenseLabel;

  @NonNull
  public final TextView tvTitleLabel;

  private InsureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout licenseDocNumZone, @NonNull ConstraintLayout licenseExpireZone,
      @NonNull LinearLayout licenseNumZone, @NonNull LinearLayout licenseTypeZone,
      @NonNull LinearLayout nameZone, @NonNull RecyclerView rvInsure, @NonNull TextView tvClose,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5,
      @NonNull TextView tvLicenseLabel, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.licenseDocNumZone = licenseDocNumZone;
    this.licenseExpireZone = licenseExpireZone;
    this.licenseNumZone = licenseNumZone;
    this.licenseTypeZone = licenseTypeZone;
    this.nameZone = nameZone;
    this.rvInsure = rvInsure;
    this.tvClose = tvClose;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvLicenseLabel = tvLicenseLabel;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater derive layout params.
    // Attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.insure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // With fourteen sequential checks, only the first gap is reported. For example, if both
    // nameZone and tvContent3 are missing, the message names nameZone, and tvContent3 surfaces
    // only after nameZone is restored.
    missingId: {
      id = R.id.licenseDocNumZone;
      LinearLayout licenseDocNumZone = rootView.findViewById(id);
      if (licenseDocNumZone == null) {
        break missingId;
      }

      id = R.id.licenseExpireZone;
      ConstraintLayout licenseExpireZone = rootView.findViewById(id);
      if (licenseExpireZone == null) {
        break missingId;
      }

      id = R.id.licenseNumZone;
      LinearLayout licenseNumZone = rootView.findViewById(id);
      if (licenseNumZone == null) {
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

      id = R.id.rvInsure;
      RecyclerView rvInsure = rootView.findViewById(id);
      if (rvInsure == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvContent4;
      TextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tvContent5;
      TextView tvContent5 = rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tvLicenseLabel;
      TextView tvLicenseLabel = rootView.findViewById(id);
      if (tvLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Several share the TextView
      // type, so swapping tvContent1 to tvContent5 or the two labels would still compile but bind
      // the wrong views.
      return new InsureDialogBinding((ConstraintLayout) rootView, licenseDocNumZone,
          licenseExpireZone, licenseNumZone, licenseTypeZone, nameZone, rvInsure, tvClose,
          tvContent1, tvContent2, tvContent3, tvContent4, tvContent5, tvLicenseLabel, tvTitleLabel);
    }
    // This turns the numeric id of the missing view into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
