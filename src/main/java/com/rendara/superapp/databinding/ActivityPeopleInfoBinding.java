/*
 * Binds the activity_people_info layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds ten child views by id and stores them with the root in final
 * fields. A caller gets either a fully bound object or an exception, never a partly bound one.
 * Each instance stays tied to the single view tree it was built from.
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
import com.rendara.superapp.widget.ToolbarNoBg;

public final class ActivityPeopleInfoBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * bind casts the view found at this id to ToolbarNoBg, so a different widget type there throws
   * ClassCastException.
   */
  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView tvCarTeam;

  @NonNull
  public final TextView tvDriveLicense;

  @NonNull
  public final TextView tvLicenseInfo;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewLicense;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityPeopleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView ivAvatar, @NonNull ToolbarNoBg toolbar, @NonNull TextView tvCarTeam,
      @NonNull TextView tvDriveLicense, @NonNull TextView tvLicenseInfo,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvPhoneNum, @NonNull TextView tvUserName,
      @NonNull TextView tvViewLicense) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.toolbar = toolbar;
    this.tvCarTeam = tvCarTeam;
    this.tvDriveLicense = tvDriveLicense;
    this.tvLicenseInfo = tvLicenseInfo;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneNum = tvPhoneNum;
    this.tvUserName = tvUserName;
    this.tvViewLicense = tvViewLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its layout_
    // attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching is done by hand
    // so that the method still returns this layout's root. attachToParent may be true only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_people_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Views are checked in field order and the first missing one is reported: if toolbar and
    // tvUserName are both absent, the message names toolbar.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCarTeam;
      TextView tvCarTeam = rootView.findViewById(id);
      if (tvCarTeam == null) {
        break missingId;
      }

      id = R.id.tvDriveLicense;
      TextView tvDriveLicense = rootView.findViewById(id);
      if (tvDriveLicense == null) {
        break missingId;
      }

      id = R.id.tvLicenseInfo;
      TextView tvLicenseInfo = rootView.findViewById(id);
      if (tvLicenseInfo == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvViewLicense;
      TextView tvViewLicense = rootView.findViewById(id);
      if (tvViewLicense == null) {
        break missingId;
      }

      return new ActivityPeopleInfoBinding((ConstraintLayout) rootView, bg, ivAvatar, toolbar,
          tvCarTeam, tvDriveLicense, tvLicenseInfo, tvPhoneLabel, tvPhoneNum, tvUserName,
          tvViewLicense);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
