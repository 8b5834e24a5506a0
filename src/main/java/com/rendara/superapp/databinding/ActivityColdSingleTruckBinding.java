/*
 * Binds the activity_cold_single_truck layout to typed references. Both inflate methods inflate
 * the layout and pass its root to bind. bind looks up twenty-six views by id under that root and
 * stores each in a final public field, so callers read fields instead of calling findViewById. The
 * lookups run in field order and stop at the first absent view, throwing with that view's resource
 * name. An instance therefore exists only when every referenced view was found and the root is a
 * ConstraintLayout.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.cold.view.ColdOutletView;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.Toolbar;

/**
 * Every public field is final and set once by the private constructor, so the references never
 * change after bind returns and stay tied to the one view tree they were found in.
 */
public final class ActivityColdSingleTruckBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts
   * whatever view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColdOutletView airOutletView;

  @NonNull
  public final LinearLayout btnControlColdEngine;

  @NonNull
  public final LinearLayout btnRemoteDefrost;

  @NonNull
  public final LinearLayout btnSetColdTemp;

  @NonNull
  public final ColdOutletView channelOneView;

  @NonNull
  public final ColdOutletView channelTwoView;

  @NonNull
  public final ShadowLayout coldErrorZone;

  @NonNull
  public final ShadowLayout doorLockZone;

  @NonNull
  public final ImageView ivColdEngineStatus;

  @NonNull
  public final ImageView ivColdError;

  @NonNull
  public final ImageView ivDoorLock;

  @NonNull
  public final ImageView ivTruckBg;

  @NonNull
  public final ProgressBar progressBarHumidity;

  @NonNull
  public final ProgressBar progressBarTemp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActiveSafeLabel;

  @NonNull
  public final TextView tvActiveSafeRate;

  @NonNull
  public final TextView tvColdEngineControl;

  @NonNull
  public final TextView tvCurrentHumility;

  @NonNull
  public final TextView tvCurrentTemp;

  @NonNull
  public final TextView tvEngineStatus;

  @NonNull
  public final TextView tvErrorReason;

  @NonNull
  public final TextView tvErrorReasonLabel;

  @NonNull
  public final TextView tvSetHumidityLabel;

  @NonNull
  public final TextView tvSetTempLabel;

  @NonNull
  public final TextView tvTruckStatus;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null; the constructor itself only stores the references.
   */
  private ActivityColdSingleTruckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColdOutletView airOutletView, @NonNull LinearLayout btnControlColdEngine,
      @NonNull LinearLayout btnRemoteDefrost, @NonNull LinearLayout btnSetColdTemp,
      @NonNull ColdOutletView channelOneView, @NonNull ColdOutletView channelTwoView,
      @NonNull ShadowLayout coldErrorZone, @NonNull ShadowLayout doorLockZone,
      @NonNull ImageView ivColdEngineStatus, @NonNull ImageView ivColdError,
      @NonNull ImageView ivDoorLock, @NonNull ImageView ivTruckBg,
      @NonNull ProgressBar progressBarHumidity, @NonNull ProgressBar progressBarTemp,
      @NonNull Toolbar toolbar, @NonNull TextView tvActiveSafeLabel,
      @NonNull TextView tvActiveSafeRate, @NonNull TextView tvColdEngineControl,
      @NonNull TextView tvCurrentHumility, @NonNull TextView tvCurrentTemp,
      @NonNull TextView tvEngineStatus, @NonNull TextView tvErrorReason,
      @NonNull TextView tvErrorReasonLabel, @NonNull TextView tvSetHumidityLabel,
      @NonNull TextView tvSetTempLabel, @NonNull TextView tvTruckStatus) {
    this.rootView = rootView;
    this.airOutletView = airOutletView;
    this.btnControlColdEngine = btnControlColdEngine;
    this.btnRemoteDefrost = btnRemoteDefrost;
    this.btnSetColdTemp = btnSetColdTemp;
    this.channelOneView = channelOneView;
    this.channelTwoView = channelTwoView;
    this.coldErrorZone = coldErrorZone;
    this.doorLockZone = doorLockZone;
    this.ivColdEngineStatus = ivColdEngineStatus;
    this.ivColdError = ivColdError;
    this.ivDoorLock = ivDoorLock;
    this.ivTruckBg = ivTruckBg;
    this.progressBarHumidity = progressBarHumidity;
    this.progressBarTemp = progressBarTemp;
    this.toolbar = toolbar;
    this.tvActiveSafeLabel = tvActiveSafeLabel;
    this.tvActiveSafeRate = tvActiveSafeRate;
    this.tvColdEngineControl = tvColdEngineControl;
    this.tvCurrentHumility = tvCurrentHumility;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvEngineStatus = tvEngineStatus;
    this.tvErrorReason = tvErrorReason;
    this.tvErrorReasonLabel = tvErrorReasonLabel;
    this.tvSetHumidityLabel = tvSetHumidityLabel;
    this.tvSetTempLabel = tvSetTempLabel;
    this.tvTruckStatus = tvTruckStatus;
  }

  /**
   * Returns the same object bind received, with the ViewBinding return type narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root gets no layout parameters
   * from a parent and is left for the caller to place.
   */
  @NonNull
  public static ActivityColdSingleTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
   * rather than parent, which is the view bind needs. parent is still passed so the root receives
   * layout parameters generated by it, and the attach is then done by hand.
   */
  @NonNull
  public static ActivityColdSingleTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cold_single_truck, parent, false);
    // When attachToParent is true, parent is used here without a check, so callers passing true
    // must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout, whether it came from inflate or was inflated
   * elsewhere; each findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static ActivityColdSingleTruckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it holds the id that was not found. Example: if
    // btnRemoteDefrost is absent, the lookups for airOutletView and btnControlColdEngine succeed,
    // the third returns null, and the break leaves id equal to R.id.btnRemoteDefrost; no later
    // view is checked.
    missingId: {
      id = R.id.airOutletView;
      ColdOutletView airOutletView = rootView.findViewById(id);
      if (airOutletView == null) {
        break missingId;
      }

      id = R.id.btnControlColdEngine;
      LinearLayout btnControlColdEngine = rootView.findViewById(id);
      if (btnControlColdEngine == null) {
        break missingId;
      }

      id = R.id.btnRemoteDefrost;
      LinearLayout btnRemoteDefrost = rootView.findViewById(id);
      if (btnRemoteDefrost == null) {
        break missingId;
      }

      id = R.id.btnSetColdTemp;
      LinearLayout btnSetColdTemp = rootView.findViewById(id);
      if (btnSetColdTemp == null) {
        break missingId;
      }

      id = R.id.channelOneView;
      ColdOutletView channelOneView = rootView.findViewById(id);
      if (channelOneView == null) {
        break missingId;
      }

      id = R.id.channelTwoView;
      ColdOutletView channelTwoView = rootView.findViewById(id);
      if (channelTwoView == null) {
        break missingId;
      }

      id = R.id.coldErrorZone;
      ShadowLayout coldErrorZone = rootView.findViewById(id);
      if (coldErrorZone == null) {
        break missingId;
      }

      id = R.id.doorLockZone;
      ShadowLayout doorLockZone = rootView.findViewById(id);
      if (doorLockZone == null) {
        break missingId;
      }

      id = R.id.ivColdEngineStatus;
      ImageView ivColdEngineStatus = rootView.findViewById(id);
      if (ivColdEngineStatus == null) {
        break missingId;
      }

      id = R.id.ivColdError;
      ImageView ivColdError = rootView.findViewById(id);
      if (ivColdError == null) {
        break missingId;
      }

      id = R.id.ivDoorLock;
      ImageView ivDoorLock = rootView.findViewById(id);
      if (ivDoorLock == null) {
        break missingId;
      }

      id = R.id.ivTruckBg;
      ImageView ivTruckBg = rootView.findViewById(id);
      if (ivTruckBg == null) {
        break missingId;
      }

      id = R.id.progressBarHumidity;
      ProgressBar progressBarHumidity = rootView.findViewById(id);
      if (progressBarHumidity == null) {
        break missingId;
      }

      id = R.id.progressBarTemp;
      ProgressBar progressBarTemp = rootView.findViewById(id);
      if (progressBarTemp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActiveSafeLabel;
      TextView tvActiveSafeLabel = rootView.findViewById(id);
      if (tvActiveSafeLabel == null) {
        break missingId;
      }

      id = R.id.tvActiveSafeRate;
      TextView tvActiveSafeRate = rootView.findViewById(id);
      if (tvActiveSafeRate == null) {
        break missingId;
      }

      id = R.id.tvColdEngineControl;
      TextView tvColdEngineControl = rootView.findViewById(id);
      if (tvColdEngineControl == null) {
        break missingId;
      }

      id = R.id.tvCurrentHumility;
      TextView tvCurrentHumility = rootView.findViewById(id);
      if (tvCurrentHumility == null) {
        break missingId;
      }

      id = R.id.tvCurrentTemp;
      TextView tvCurrentTemp = rootView.findViewById(id);
      if (tvCurrentTemp == null) {
        break missingId;
      }

      id = R.id.tvEngineStatus;
      TextView tvEngineStatus = rootView.findViewById(id);
      if (tvEngineStatus == null) {
        break missingId;
      }

      id = R.id.tvErrorReason;
      TextView tvErrorReason = rootView.findViewById(id);
      if (tvErrorReason == null) {
        break missingId;
      }

      id = R.id.tvErrorReasonLabel;
      TextView tvErrorReasonLabel = rootView.findViewById(id);
      if (tvErrorReasonLabel == null) {
        break missingId;
      }

      id = R.id.tvSetHumidityLabel;
      TextView tvSetHumidityLabel = rootView.findViewById(id);
      if (tvSetHumidityLabel == null) {
        break missingId;
      }

      id = R.id.tvSetTempLabel;
      TextView tvSetTempLabel = rootView.findViewById(id);
      if (tvSetTempLabel == null) {
        break missingId;
      }

      id = R.id.tvTruckStatus;
      TextView tvTruckStatus = rootView.findViewById(id);
      if (tvTruckStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException here instead of the missing-view
      // message.
      return new ActivityColdSingleTruckBinding((ConstraintLayout) rootView, airOutletView,
          btnControlColdEngine, btnRemoteDefrost, btnSetColdTemp, channelOneView, channelTwoView,
          coldErrorZone, doorLockZone, ivColdEngineStatus, ivColdError, ivDoorLock, ivTruckBg,
          progressBarHumidity, progressBarTemp, toolbar, tvActiveSafeLabel, tvActiveSafeRate,
          tvColdEngineControl, tvCurrentHumility, tvCurrentTemp, tvEngineStatus, tvErrorReason,
          tvErrorReasonLabel, tvSetHumidityLabel, tvSetTempLabel, tvTruckStatus);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required view fail at bind
    // time, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
