/*
 * Binds the item_history_risk layout, whose ConstraintLayout root is also exposed as clHistoryAll,
 * plus a nested ConstraintLayout and twelve TextViews. bind casts the root, then looks up each
 * remaining child by ID in a fixed order, stopping at the first that is missing. Either inflate
 * overload builds the hierarchy and hands it to bind, so every route to an instance passes the
 * same checks, and all fields of a returned binding are non-null.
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

public final class ItemHistoryRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout clHistoryAll;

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
  public final TextView tvTeam;

  /**
   * Private, so bind is the only way to create an instance; it receives rootView and clHistoryAll
   * as the same reference.
   */
  private ItemHistoryRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistoryAll, @NonNull ConstraintLayout clRiskEvent,
      @NonNull TextView tvDriveTime, @NonNull TextView tvDriveTimeLabel,
      @NonNull TextView tvIntervene, @NonNull TextView tvLastTime, @NonNull TextView tvPlate,
      @NonNull TextView tvRiskEvent1, @NonNull TextView tvRiskEvent2,
      @NonNull TextView tvRiskEvent3, @NonNull TextView tvRiskEvent4,
      @NonNull TextView tvRiskEvent5, @NonNull TextView tvRiskLevel, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.clHistoryAll = clHistoryAll;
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
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRiskBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error path can report whichever ID failed.
    int id;
    missingId: {
      // The root layout itself is clHistoryAll
      ConstraintLayout clHistoryAll = (ConstraintLayout) rootView;

      // clHistoryAll needs no lookup, so it can never be the reported ID; the cast runs before any
      // check, so a root that is not a ConstraintLayout throws ClassCastException before any
      // missing-view message.
      id = R.id.clRiskEvent;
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

      // All five risk event TextViews are required; a layout that defines only the first four
      // still fails here on tvRiskEvent5.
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

      // tvTeam is checked last, so it is reported only when every earlier lookup succeeded.
      id = R.id.tvTeam;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      // rootView appears twice because the root serves both as getRoot's value and as
      // clHistoryAll.
      return new ItemHistoryRiskBinding((ConstraintLayout) rootView, clHistoryAll, clRiskEvent,
          tvDriveTime, tvDriveTimeLabel, tvIntervene, tvLastTime, tvPlate, tvRiskEvent1,
          tvRiskEvent2, tvRiskEvent3, tvRiskEvent4, tvRiskEvent5, tvRiskLevel, tvTeam);
    }
    // getResourceName maps the failing ID to its resource name for the thrown
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
