/*
 * Holds direct references to the views of the activity_car_detail layout: a ConstraintLayout root
 * plus 53 child views found by ID. Instances come only from the static methods. Either inflate
 * overload builds the view tree from the layout and hands its root to bind, while bind also
 * accepts a tree that already exists. bind looks up every child before the private constructor
 * runs, so an instance exists only when all 53 were found, and each field then keeps the same view
 * for the life of the instance. A missing view ends bind with a NullPointerException naming its ID
 * instead of a returned binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.Toolbar;

/**
 * The class is final and its fields are final with no setters, so the set of views is fixed once
 * bind has built an instance.
 */
public final class ActivityCarDetailBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reached only through getRoot; it is the same object bind
   * received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout basicInfoZone;

  @NonNull
  public final ConstraintLayout clAdas;

  @NonNull
  public final ConstraintLayout clTBox;

  @NonNull
  public final ConstraintLayout insureZone;

  @NonNull
  public final ImageView ivAdas;

  @NonNull
  public final ImageView ivAdasFlag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCarBg;

  @NonNull
  public final ImageView ivOpenBasic;

  @NonNull
  public final ImageView ivOpenInsure;

  @NonNull
  public final ImageView ivOpenMaintain;

  @NonNull
  public final ImageView ivOpenOperateLicense;

  @NonNull
  public final ImageView ivOpenVehicleLicense;

  @NonNull
  public final ImageView ivTBox;

  @NonNull
  public final ImageView ivTBoxFlag;

  @NonNull
  public final ConstraintLayout licenseZone;

  @NonNull
  public final ConstraintLayout maintainZone;

  @NonNull
  public final ConstraintLayout mileageDataZone;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout noteZone;

  @NonNull
  public final ConstraintLayout operateLicenseZone;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so its own methods, such as setRefreshing, are
   * usable without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The four ShadowLayout fields use the app's class from com.rendara.superapp.widget, so the view
   * found under each ID must be of that class.
   */
  @NonNull
  public final ShadowLayout shadowAdas;

  @NonNull
  public final ShadowLayout shadowFuelCost;

  @NonNull
  public final ShadowLayout shadowMileage;

  @NonNull
  public final ShadowLayout shadowTBox;

  /**
   * This is the app's own Toolbar from com.rendara.superapp.widget, not the platform or AndroidX
   * one, as the import shows.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdasStatus;

  @NonNull
  public final TextView tvBasicInfoLabel;

  @NonNull
  public final TextView tvCarTeam;

  @NonNull
  public final TextView tvCopyVin;

  @NonNull
  public final TextView tvHundredCost;

  @NonNull
  public final TextView tvInsureInfo;

  @NonNull
  public final TextView tvInsureLabel;

  @NonNull
  public final TextView tvMaintainInfo;

  @NonNull
  public final TextView tvMaintainLabel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvOperateLicenseInfo;

  @NonNull
  public final TextView tvOperateLicenseLabel;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionLabel;

  @NonNull
  public final TextView tvTBoxStatus;

  @NonNull
  public final TextView tvTopPlate;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final TextView tvVehicleLicenseInfo;

  @NonNull
  public final TextView tvVehicleLicenseLabel;

  @NonNull
  public final TextView tvVinCode;

  @NonNull
  public final TextView tvVinLabel;

  @NonNull
  public final ConstraintLayout vehicleLicenseZone;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies bind, but callers get
   * only View's methods without a cast.
   */
  @NonNull
  public final View viewTopPlateLine;

  @NonNull
  public final ConstraintLayout vinCodeZone;

  /**
   * Private so that only bind creates instances. Arguments are positional and many share a type,
   * so swapping tvNote and tvNoteLabel in bind's call would still compile but put each view in the
   * other's field; keep this parameter order and bind's argument order in step.
   */
  private ActivityCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basicInfoZone, @NonNull ConstraintLayout clAdas,
      @NonNull ConstraintLayout clTBox, @NonNull ConstraintLayout insureZone,
      @NonNull ImageView ivAdas, @NonNull ImageView ivAdasFlag, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCarBg, @NonNull ImageView ivOpenBasic, @NonNull ImageView ivOpenInsure,
      @NonNull ImageView ivOpenMaintain, @NonNull ImageView ivOpenOperateLicense,
      @NonNull ImageView ivOpenVehicleLicense, @NonNull ImageView ivTBox,
      @NonNull ImageView ivTBoxFlag, @NonNull ConstraintLayout licenseZone,
      @NonNull ConstraintLayout maintainZone, @NonNull ConstraintLayout mileageDataZone,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout noteZone,
      @NonNull ConstraintLayout operateLicenseZone, @NonNull SwipeRefreshLayout refresh,
      @NonNull ShadowLayout shadowAdas, @NonNull ShadowLayout shadowFuelCost,
      @NonNull ShadowLayout shadowMileage, @NonNull ShadowLayout shadowTBox,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdasStatus, @NonNull TextView tvBasicInfoLabel,
      @NonNull TextView tvCarTeam, @NonNull TextView tvCopyVin, @NonNull TextView tvHundredCost,
      @NonNull TextView tvInsureInfo, @NonNull TextView tvInsureLabel,
      @NonNull TextView tvMaintainInfo, @NonNull TextView tvMaintainLabel, @NonNull TextView tvNote,
      @NonNull TextView tvNoteLabel, @NonNull TextView tvOperateLicenseInfo,
      @NonNull TextView tvOperateLicenseLabel, @NonNull TextView tvPlate,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionLabel,
      @NonNull TextView tvTBoxStatus, @NonNull TextView tvTopPlate,
      @NonNull TextView tvTotalMileage, @NonNull TextView tvVehicleLicenseInfo,
      @NonNull TextView tvVehicleLicenseLabel, @NonNull TextView tvVinCode,
      @NonNull TextView tvVinLabel, @NonNull ConstraintLayout vehicleLicenseZone,
      @NonNull View viewTopPlateLine, @NonNull ConstraintLayout vinCodeZone) {
    // Stores each argument as given with no checks here, relying on bind having rejected nulls
    // already.
    this.rootView = rootView;
    this.basicInfoZone = basicInfoZone;
    this.clAdas = clAdas;
    this.clTBox = clTBox;
    this.insureZone = insureZone;
    this.ivAdas = ivAdas;
    this.ivAdasFlag = ivAdasFlag;
    this.ivAvatar = ivAvatar;
    this.ivCarBg = ivCarBg;
    this.ivOpenBasic = ivOpenBasic;
    this.ivOpenInsure = ivOpenInsure;
    this.ivOpenMaintain = ivOpenMaintain;
    this.ivOpenOperateLicense = ivOpenOperateLicense;
    this.ivOpenVehicleLicense = ivOpenVehicleLicense;
    this.ivTBox = ivTBox;
    this.ivTBoxFlag = ivTBoxFlag;
    this.licenseZone = licenseZone;
    this.maintainZone = maintainZone;
    this.mileageDataZone = mileageDataZone;
    this.nestedScrollView = nestedScrollView;
    this.noteZone = noteZone;
    this.operateLicenseZone = operateLicenseZone;
    this.refresh = refresh;
    this.shadowAdas = shadowAdas;
    this.shadowFuelCost = shadowFuelCost;
    this.shadowMileage = shadowMileage;
    this.shadowTBox = shadowTBox;
    this.toolbar = toolbar;
    this.tvAdasStatus = tvAdasStatus;
    this.tvBasicInfoLabel = tvBasicInfoLabel;
    this.tvCarTeam = tvCarTeam;
    this.tvCopyVin = tvCopyVin;
    this.tvHundredCost = tvHundredCost;
    this.tvInsureInfo = tvInsureInfo;
    this.tvInsureLabel = tvInsureLabel;
    this.tvMaintainInfo = tvMaintainInfo;
    this.tvMaintainLabel = tvMaintainLabel;
    this.tvNote = tvNote;
    this.tvNoteLabel = tvNoteLabel;
    this.tvOperateLicenseInfo = tvOperateLicenseInfo;
    this.tvOperateLicenseLabel = tvOperateLicenseLabel;
    this.tvPlate = tvPlate;
    this.tvPosition = tvPosition;
    this.tvPositionLabel = tvPositionLabel;
    this.tvTBoxStatus = tvTBoxStatus;
    this.tvTopPlate = tvTopPlate;
    this.tvTotalMileage = tvTotalMileage;
    this.tvVehicleLicenseInfo = tvVehicleLicenseInfo;
    this.tvVehicleLicenseLabel = tvVehicleLicenseLabel;
    this.tvVinCode = tvVinCode;
    this.tvVinLabel = tvVinLabel;
    this.vehicleLicenseZone = vehicleLicenseZone;
    this.viewTopPlateLine = viewTopPlateLine;
    this.vinCodeZone = vinCodeZone;
  }

  /**
   * Returns the root that bind received, never a child, so attaching it shows the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent turns the root's layout_ attributes into LayoutParams; the
   * caller gets a detached tree.
   */
  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. A non-null parent then only supplies matching LayoutParams, and
    // inflate returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    // addView appends the root as the parent's last child, keeping the LayoutParams built during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that contains all 53 IDs, whether just
   * inflated or built elsewhere. Lookups run in a fixed order and stop at the first null.
   */
  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break it holds exactly the ID whose lookup returned
    // null.
    int id;
    // The labeled block lets each failed check jump with break to the single throw after it; only
    // the return at the end of the block leaves the method normally.
    missingId: {
      // Each step records the ID, searches rootView and its descendants, and breaks on null.
      // findViewById is generic, so a view of the wrong class under an ID, such as a TextView
      // under basicInfoZone, throws ClassCastException at the assignment instead of reaching the
      // break.
      id = R.id.basicInfoZone;
      ConstraintLayout basicInfoZone = rootView.findViewById(id);
      if (basicInfoZone == null) {
        break missingId;
      }

      id = R.id.clAdas;
      ConstraintLayout clAdas = rootView.findViewById(id);
      if (clAdas == null) {
        break missingId;
      }

      id = R.id.clTBox;
      ConstraintLayout clTBox = rootView.findViewById(id);
      if (clTBox == null) {
        break missingId;
      }

      id = R.id.insureZone;
      ConstraintLayout insureZone = rootView.findViewById(id);
      if (insureZone == null) {
        break missingId;
      }

      id = R.id.ivAdas;
      ImageView ivAdas = rootView.findViewById(id);
      if (ivAdas == null) {
        break missingId;
      }

      id = R.id.ivAdasFlag;
      ImageView ivAdasFlag = rootView.findViewById(id);
      if (ivAdasFlag == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCarBg;
      ImageView ivCarBg = rootView.findViewById(id);
      if (ivCarBg == null) {
        break missingId;
      }

      id = R.id.ivOpenBasic;
      ImageView ivOpenBasic = rootView.findViewById(id);
      if (ivOpenBasic == null) {
        break missingId;
      }

      id = R.id.ivOpenInsure;
      ImageView ivOpenInsure = rootView.findViewById(id);
      if (ivOpenInsure == null) {
        break missingId;
      }

      id = R.id.ivOpenMaintain;
      ImageView ivOpenMaintain = rootView.findViewById(id);
      if (ivOpenMaintain == null) {
        break missingId;
      }

      id = R.id.ivOpenOperateLicense;
      ImageView ivOpenOperateLicense = rootView.findViewById(id);
      if (ivOpenOperateLicense == null) {
        break missingId;
      }

      id = R.id.ivOpenVehicleLicense;
      ImageView ivOpenVehicleLicense = rootView.findViewById(id);
      if (ivOpenVehicleLicense == null) {
        break missingId;
      }

      id = R.id.ivTBox;
      ImageView ivTBox = rootView.findViewById(id);
      if (ivTBox == null) {
        break missingId;
      }

      id = R.id.ivTBoxFlag;
      ImageView ivTBoxFlag = rootView.findViewById(id);
      if (ivTBoxFlag == null) {
        break missingId;
      }

      id = R.id.licenseZone;
      ConstraintLayout licenseZone = rootView.findViewById(id);
      if (licenseZone == null) {
        break missingId;
      }

      id = R.id.maintainZone;
      ConstraintLayout maintainZone = rootView.findViewById(id);
      if (maintainZone == null) {
        break missingId;
      }

      id = R.id.mileageDataZone;
      ConstraintLayout mileageDataZone = rootView.findViewById(id);
      if (mileageDataZone == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noteZone;
      ConstraintLayout noteZone = rootView.findViewById(id);
      if (noteZone == null) {
        break missingId;
      }

      id = R.id.operateLicenseZone;
      ConstraintLayout operateLicenseZone = rootView.findViewById(id);
      if (operateLicenseZone == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shadowAdas;
      ShadowLayout shadowAdas = rootView.findViewById(id);
      if (shadowAdas == null) {
        break missingId;
      }

      id = R.id.shadowFuelCost;
      ShadowLayout shadowFuelCost = rootView.findViewById(id);
      if (shadowFuelCost == null) {
        break missingId;
      }

      id = R.id.shadowMileage;
      ShadowLayout shadowMileage = rootView.findViewById(id);
      if (shadowMileage == null) {
        break missingId;
      }

      id = R.id.shadowTBox;
      ShadowLayout shadowTBox = rootView.findViewById(id);
      if (shadowTBox == null) {
        break missingId;
      }

      // R.id.toolbar is also used by the car manage binding; there is no clash, because each
      // lookup searches only this rootView's tree.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdasStatus;
      TextView tvAdasStatus = rootView.findViewById(id);
      if (tvAdasStatus == null) {
        break missingId;
      }

      id = R.id.tvBasicInfoLabel;
      TextView tvBasicInfoLabel = rootView.findViewById(id);
      if (tvBasicInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvCarTeam;
      TextView tvCarTeam = rootView.findViewById(id);
      if (tvCarTeam == null) {
        break missingId;
      }

      // Example: with no tvCopyVin in the tree, the 30 lookups above succeed and this one returns
      // null. The break skips the remaining 22 lookups and the constructor, so the message names
      // tvCopyVin; a later missing tvNote would go unreported.
      id = R.id.tvCopyVin;
      TextView tvCopyVin = rootView.findViewById(id);
      if (tvCopyVin == null) {
        break missingId;
      }

      id = R.id.tvHundredCost;
      TextView tvHundredCost = rootView.findViewById(id);
      if (tvHundredCost == null) {
        break missingId;
      }

      id = R.id.tvInsureInfo;
      TextView tvInsureInfo = rootView.findViewById(id);
      if (tvInsureInfo == null) {
        break missingId;
      }

      id = R.id.tvInsureLabel;
      TextView tvInsureLabel = rootView.findViewById(id);
      if (tvInsureLabel == null) {
        break missingId;
      }

      id = R.id.tvMaintainInfo;
      TextView tvMaintainInfo = rootView.findViewById(id);
      if (tvMaintainInfo == null) {
        break missingId;
      }

      id = R.id.tvMaintainLabel;
      TextView tvMaintainLabel = rootView.findViewById(id);
      if (tvMaintainLabel == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      TextView tvNoteLabel = rootView.findViewById(id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvOperateLicenseInfo;
      TextView tvOperateLicenseInfo = rootView.findViewById(id);
      if (tvOperateLicenseInfo == null) {
        break missingId;
      }

      id = R.id.tvOperateLicenseLabel;
      TextView tvOperateLicenseLabel = rootView.findViewById(id);
      if (tvOperateLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPositionLabel;
      TextView tvPositionLabel = rootView.findViewById(id);
      if (tvPositionLabel == null) {
        break missingId;
      }

      id = R.id.tvTBoxStatus;
      TextView tvTBoxStatus = rootView.findViewById(id);
      if (tvTBoxStatus == null) {
        break missingId;
      }

      id = R.id.tvTopPlate;
      TextView tvTopPlate = rootView.findViewById(id);
      if (tvTopPlate == null) {
        break missingId;
      }

      id = R.id.tvTotalMileage;
      TextView tvTotalMileage = rootView.findViewById(id);
      if (tvTotalMileage == null) {
        break missingId;
      }

      id = R.id.tvVehicleLicenseInfo;
      TextView tvVehicleLicenseInfo = rootView.findViewById(id);
      if (tvVehicleLicenseInfo == null) {
        break missingId;
      }

      id = R.id.tvVehicleLicenseLabel;
      TextView tvVehicleLicenseLabel = rootView.findViewById(id);
      if (tvVehicleLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tvVinCode;
      TextView tvVinCode = rootView.findViewById(id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = R.id.tvVinLabel;
      TextView tvVinLabel = rootView.findViewById(id);
      if (tvVinLabel == null) {
        break missingId;
      }

      id = R.id.vehicleLicenseZone;
      ConstraintLayout vehicleLicenseZone = rootView.findViewById(id);
      if (vehicleLicenseZone == null) {
        break missingId;
      }

      id = R.id.viewTopPlateLine;
      View viewTopPlateLine = rootView.findViewById(id);
      if (viewTopPlateLine == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 53 children were found.
      id = R.id.vinCodeZone;
      ConstraintLayout vinCodeZone = rootView.findViewById(id);
      if (vinCodeZone == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another class fails here
      // with ClassCastException rather than the missing-view message.
      return new ActivityCarDetailBinding((ConstraintLayout) rootView, basicInfoZone, clAdas, clTBox,
          insureZone, ivAdas, ivAdasFlag, ivAvatar, ivCarBg, ivOpenBasic, ivOpenInsure,
          ivOpenMaintain, ivOpenOperateLicense, ivOpenVehicleLicense, ivTBox, ivTBoxFlag, licenseZone,
          maintainZone, mileageDataZone, nestedScrollView, noteZone, operateLicenseZone, refresh,
          shadowAdas, shadowFuelCost, shadowMileage, shadowTBox, toolbar, tvAdasStatus,
          tvBasicInfoLabel, tvCarTeam, tvCopyVin, tvHundredCost, tvInsureInfo, tvInsureLabel,
          tvMaintainInfo, tvMaintainLabel, tvNote, tvNoteLabel, tvOperateLicenseInfo,
          tvOperateLicenseLabel, tvPlate, tvPosition, tvPositionLabel, tvTBoxStatus, tvTopPlate,
          tvTotalMileage, tvVehicleLicenseInfo, tvVehicleLicenseLabel, tvVinCode, tvVinLabel,
          vehicleLicenseZone, viewTopPlateLine, vinCodeZone);
    }
    // Turns the int ID back into its "package:type/entry" name, for example
    // "com.rendara.superapp:id/tvNote", so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. Throwing instead of returning null keeps bind's @NonNull
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
