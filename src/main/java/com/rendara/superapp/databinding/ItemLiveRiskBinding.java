/*
 * Inflates item_live_risk and exposes a nested ConstraintLayout, clRiskEvent, together with
 * fourteen TextViews, five of them numbered tvRiskEvent1 to tvRiskEvent5. The inflate overloads
 * build the tree and pass its root to bind. bind checks fifteen ids in declaration order and
 * constructs the holder only when every one resolves. Callers get either a fully populated holder
 * whose public fields are non-null, or an exception naming the first id that was absent.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ItemLiveRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRiskEvent;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvDriveTimeLabel;

  @NonNull
  public final TextView tvIntervene;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvPlate;

  /**
   * The five numbered event fields are separate references with no array or list grouping them, so
   * code that fills them in turn must name each one.
   */
  @NonNull
  public final TextView tvRiskEvent1;

  @NonNull
  public final TextView tvRiskEvent2;

  @NonNull
  public final TextView tvRiskEvent3;

  @NonNull
  public final TextView tvRiskEvent4;

  @NonNull
  public final TextView tvRiskEvent5;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvRiskTimeCount;

  @NonNull
  public final TextView tvRiskTimeCountLabel;

  @NonNull
  public final TextView tvTeam;

  private ItemLiveRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRiskEvent, @NonNull TextView tvDriveTime,
      @NonNull TextView tvDriveTimeLabel, @NonNull TextView tvIntervene,
      @NonNull TextView tvLastTime, @NonNull TextView tvPlate, @NonNull TextView tvRiskEvent1,
      @NonNull TextView tvRiskEvent2, @NonNull TextView tvRiskEvent3,
      @NonNull TextView tvRiskEvent4, @NonNull TextView tvRiskEvent5,
      @NonNull TextView tvRiskLevel, @NonNull TextView tvRiskTimeCount,
      @NonNull TextView tvRiskTimeCountLabel, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.clRiskEvent = clRiskEvent;
    this.tvDriveTime = tvDriveTime;
    this.tvDriveTimeLabel = tvDriveTimeLabel;
    this.tvIntervene = tvIntervene;
    this.tvLastTime = tvLastTime;
    this.tvPlate = tvPlate;
    this.tvRiskEvent1 = tvRiskEvent1;
    this.tvRiskEvent2 = tvRiskEvent2;
    this.tvRiskEvent3 = tvRiskEvent3;
    this.tvRiskEvent4 = tvRiskEvent4;
    this.tvRiskEvent5 = tvRiskEvent5;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskTimeCount = tvRiskTimeCount;
    this.tvRiskTimeCountLabel = tvRiskTimeCountLabel;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no layout params come from a container, and the tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the flag is honoured by addView below.
    // Passing parent still gives the root layout params, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRiskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clRiskEvent;
      // The declared type fixes the generic return of findViewById, so the view with the
      // clRiskEvent id must be a ConstraintLayout or this line throws ClassCastException.
      ConstraintLayout clRiskEvent = rootView.findViewById(id);
      if (clRiskEvent == null) {
        break missingId;
      }

      id = R.id.tvDriveTime;
      TextView tvDriveTime = rootView.findViewById(id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvDriveTimeLabel;
      TextView tvDriveTimeLabel = rootView.findViewById(id);
      if (tvDriveTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvIntervene;
      TextView tvIntervene = rootView.findViewById(id);
      if (tvIntervene == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      // Lookups follow the field order, so when several views are absent only the earliest is
      // reported. For example, with tvRiskEvent2 and tvTeam both missing, the message names
      // tvRiskEvent2.
      id = R.id.tvRiskEvent1;
      TextView tvRiskEvent1 = rootView.findViewById(id);
      if (tvRiskEvent1 == null) {
        break missingId;
      }

      id = R.id.tvRiskEvent2;
      TextView tvRiskEvent2 = rootView.findViewById(id);
      if (tvRiskEvent2 == null) {
        break missingId;
      }

      id = R.id.tvRiskEvent3;
      TextView tvRiskEvent3 = rootView.findViewById(id);
      if (tvRiskEvent3 == null) {
        break missingId;
      }

      id = R.id.tvRiskEvent4;
      TextView tvRiskEvent4 = rootView.findViewById(id);
      if (tvRiskEvent4 == null) {
        break missingId;
      }

      id = R.id.tvRiskEvent5;
      TextView tvRiskEvent5 = rootView.findViewById(id);
      if (tvRiskEvent5 == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      TextView tvRiskLevel = rootView.findViewById(id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvRiskTimeCount;
      TextView tvRiskTimeCount = rootView.findViewById(id);
      if (tvRiskTimeCount == null) {
        break missingId;
      }

      id = R.id.tvRiskTimeCountLabel;
      TextView tvRiskTimeCountLabel = rootView.findViewById(id);
      if (tvRiskTimeCountLabel == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The root is cast without a
      // check, so a root of another class throws ClassCastException here.
      return new ItemLiveRiskBinding((ConstraintLayout) rootView, clRiskEvent, tvDriveTime,
          tvDriveTimeLabel, tvIntervene, tvLastTime, tvPlate, tvRiskEvent1, tvRiskEvent2,
          tvRiskEvent3, tvRiskEvent4, tvRiskEvent5, tvRiskLevel, tvRiskTimeCount,
          tvRiskTimeCountLabel, tvTeam);
    }
    // id still holds the value that failed, and getResourceName renders it as package:type/entry,
    // for example com.rendara.superapp:id/tvTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
