/*
 * Gives typed, non-null references to the twenty named views of the fragment_mine layout plus its
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind, and bind
 * can also be called alone on a tree inflated elsewhere. bind resolves the ids one by one and
 * calls the private constructor only after all twenty are found, so a binding never exists with a
 * null field. A missing id ends in an exception that names it.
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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; the
   * override narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customerServiceZone;

  @NonNull
  public final ImageView icCustomerService;

  @NonNull
  public final ImageView icMyInfo;

  @NonNull
  public final ImageView icPrivateSetting;

  @NonNull
  public final ImageView icVersionUpdate;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout myInfoZone;

  @NonNull
  public final ConstraintLayout privateSettingZone;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvMyInfo;

  @NonNull
  public final TextView tvNewVersionLabel;

  @NonNull
  public final TextView tvPrivateSetting;

  @NonNull
  public final TextView tvUserCarTeam;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionUpdate;

  @NonNull
  public final ImageView versionRightArrow;

  @NonNull
  public final ConstraintLayout versionUpdateZone;

  /**
   * Private so that bind is the only way to build an instance. Many arguments share a type, so
   * swapping two ImageView or TextView arguments at the call in bind would still compile but point
   * fields at the wrong views. The argument order there must follow this parameter list.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customerServiceZone, @NonNull ImageView icCustomerService,
      @NonNull ImageView icMyInfo, @NonNull ImageView icPrivateSetting,
      @NonNull ImageView icVersionUpdate, @NonNull ImageView ivAvatar, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout myInfoZone,
      @NonNull ConstraintLayout privateSettingZone, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvCustomerService, @NonNull TextView tvMyInfo,
      @NonNull TextView tvNewVersionLabel, @NonNull TextView tvPrivateSetting,
      @NonNull TextView tvUserCarTeam, @NonNull TextView tvUserName,
      @NonNull TextView tvVersionUpdate, @NonNull ImageView versionRightArrow,
      @NonNull ConstraintLayout versionUpdateZone) {
    this.rootView = rootView;
    this.customerServiceZone = customerServiceZone;
    this.icCustomerService = icCustomerService;
    this.icMyInfo = icMyInfo;
    this.icPrivateSetting = icPrivateSetting;
    this.icVersionUpdate = icVersionUpdate;
    this.ivAvatar = ivAvatar;
    this.ivRightArrow = ivRightArrow;
    this.ivTop = ivTop;
    this.myInfoZone = myInfoZone;
    this.privateSettingZone = privateSettingZone;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvCustomerService = tvCustomerService;
    this.tvMyInfo = tvMyInfo;
    this.tvNewVersionLabel = tvNewVersionLabel;
    this.tvPrivateSetting = tvPrivateSetting;
    this.tvUserCarTeam = tvUserCarTeam;
    this.tvUserName = tvUserName;
    this.tvVersionUpdate = tvVersionUpdate;
    this.versionRightArrow = versionRightArrow;
    this.versionUpdateZone = versionUpdateZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is inflated without LayoutParams from a container and
    // stays detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is fixed to false, so the inflater returns the inflated view rather than
    // parent, and bind needs that view as its root. parent still contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, which is alphabetical by id name, and stop at the first
   * miss. With both ivAvatar and tvUserName absent, only ivAvatar is reported.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check leave with a single break instead of a return, so
    // all failures share the one path after it.
    missingId: {
      id = R.id.customerServiceZone;
      // findViewById searches rootView and its descendants. The result type is taken from the
      // local variable, so a view of another class under this id throws ClassCastException here
      // rather than being treated as missing.
      ConstraintLayout customerServiceZone = rootView.findViewById(id);
      if (customerServiceZone == null) {
        break missingId;
      }

      id = R.id.icCustomerService;
      ImageView icCustomerService = rootView.findViewById(id);
      if (icCustomerService == null) {
        break missingId;
      }

      id = R.id.icMyInfo;
      ImageView icMyInfo = rootView.findViewById(id);
      if (icMyInfo == null) {
        break missingId;
      }

      id = R.id.icPrivateSetting;
      ImageView icPrivateSetting = rootView.findViewById(id);
      if (icPrivateSetting == null) {
        break missingId;
      }

      id = R.id.icVersionUpdate;
      ImageView icVersionUpdate = rootView.findViewById(id);
      if (icVersionUpdate == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.myInfoZone;
      ConstraintLayout myInfoZone = rootView.findViewById(id);
      if (myInfoZone == null) {
        break missingId;
      }

      id = R.id.privateSettingZone;
      ConstraintLayout privateSettingZone = rootView.findViewById(id);
      if (privateSettingZone == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvMyInfo;
      TextView tvMyInfo = rootView.findViewById(id);
      if (tvMyInfo == null) {
        break missingId;
      }

      id = R.id.tvNewVersionLabel;
      TextView tvNewVersionLabel = rootView.findViewById(id);
      if (tvNewVersionLabel == null) {
        break missingId;
      }

      id = R.id.tvPrivateSetting;
      TextView tvPrivateSetting = rootView.findViewById(id);
      if (tvPrivateSetting == null) {
        break missingId;
      }

      id = R.id.tvUserCarTeam;
      TextView tvUserCarTeam = rootView.findViewById(id);
      if (tvUserCarTeam == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersionUpdate;
      TextView tvVersionUpdate = rootView.findViewById(id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.versionRightArrow;
      ImageView versionRightArrow = rootView.findViewById(id);
      if (versionRightArrow == null) {
        break missingId;
      }

      id = R.id.versionUpdateZone;
      ConstraintLayout versionUpdateZone = rootView.findViewById(id);
      if (versionUpdateZone == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, customerServiceZone,
          icCustomerService, icMyInfo, icPrivateSetting, icVersionUpdate, ivAvatar, ivRightArrow,
          ivTop, myInfoZone, privateSettingZone, tvCurrentVersion, tvCustomerService, tvMyInfo,
          tvNewVersionLabel, tvPrivateSetting, tvUserCarTeam, tvUserName, tvVersionUpdate,
          versionRightArrow, versionUpdateZone);
    }
    // getResourceName gives the qualified form, e.g. an absent ivAvatar is reported as
    // "com.rendara.superapp:id/ivAvatar".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller unchanged, because neither inflate overload catches it.
    // With attachToParent true, the root has already been added to parent by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
