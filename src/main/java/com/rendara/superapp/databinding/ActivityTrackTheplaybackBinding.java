/*
 * Gives typed, final references to the root ConstraintLayout of the activity_track_theplayback
 * layout and to 41 views inside it, among them a map view, a seek bar, image views and many text
 * views. Either inflate overload inflates the layout unattached, optionally adds it to a parent,
 * and passes the root to bind. bind looks the views up by id one after another in a fixed order
 * and builds the binding only once all 41 are found. The first missing id ends the search and is
 * reported in a NullPointerException, so no half-filled binding is ever returned.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.Toolbar;

/**
 * The constructor is private, so only bind creates instances. Every field is final, so a binding
 * keeps the references captured at bind time and never looks views up again.
 */
public final class ActivityTrackTheplaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressZone;

  @NonNull
  public final ConstraintLayout clContentZone;

  @NonNull
  public final ConstraintLayout ctTouch;

  @NonNull
  public final ConstraintLayout currentSpeedZone;

  /**
   * Found under the layout id iv_end, not ivEnd. The field name and the XML id differ, so a rename
   * must change both.
   */
  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivPlayOrPause;

  /**
   * Found under iv_start; like ivEnd, its XML id has an underscore the field name lacks.
   */
  @NonNull
  public final ImageView ivStart;

  /**
   * Typed as the map library's MapView, so the layout must declare that class or a subclass under
   * mapviewPlayback. Any other view class there fails at the assignment in bind.
   */
  @NonNull
  public final MapView mapviewPlayback;

  /**
   * Typed as the AndroidX NestedScrollView, so a view of another scroll class under this id fails
   * in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * This is the app's own Toolbar from its widget package, not the platform or AndroidX class of
   * that name, and the layout must use it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * An app widget class; the XML element under trackInfoZone must be a ShadowLayout for bind to
   * succeed.
   */
  @NonNull
  public final ShadowLayout trackInfoZone;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAllTimeDown;

  @NonNull
  public final TextView tvAverageEnergy;

  @NonNull
  public final TextView tvAverageEnergyDown;

  @NonNull
  public final TextView tvCurrentFuelCost;

  @NonNull
  public final TextView tvCurrentFuelCostLabel;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvEndAddr;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvEnergyDown;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvEventsDown;

  @NonNull
  public final TextView tvOneDay;

  @NonNull
  public final TextView tvOneWeek;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReportTimeLabel;

  @NonNull
  public final TextView tvSelfTime;

  @NonNull
  public final TextView tvSpeedUnitLabel;

  @NonNull
  public final TextView tvStartAddr;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvStopTimeDown;

  @NonNull
  public final TextView tvThreeDay;

  @NonNull
  public final TextView tvTimeQuery;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceDown;

  @NonNull
  public final TextView tvTripLabel;

  @NonNull
  public final TextView tvTruckPlate;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Takes the root plus 41 views by position, 29 of them TextViews. Swapping two TextView
   * arguments in the call at the end of bind still compiles but wires each field to the other's
   * view, so keep this parameter list and that call in the same order.
   */
  private ActivityTrackTheplaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressZone, @NonNull ConstraintLayout clContentZone,
      @NonNull ConstraintLayout ctTouch, @NonNull ConstraintLayout currentSpeedZone,
      @NonNull ImageView ivEnd, @NonNull ImageView ivPlayOrPause, @NonNull ImageView ivStart,
      @NonNull MapView mapviewPlayback, @NonNull NestedScrollView nestedScrollView,
      @NonNull SeekBar seekBar, @NonNull Toolbar toolbar, @NonNull ShadowLayout trackInfoZone,
      @NonNull TextView tvAllTime, @NonNull TextView tvAllTimeDown,
      @NonNull TextView tvAverageEnergy, @NonNull TextView tvAverageEnergyDown,
      @NonNull TextView tvCurrentFuelCost, @NonNull TextView tvCurrentFuelCostLabel,
      @NonNull TextView tvCurrentSpeed, @NonNull TextView tvEndAddr, @NonNull TextView tvEnergy,
      @NonNull TextView tvEnergyDown, @NonNull TextView tvEvents, @NonNull TextView tvEventsDown,
      @NonNull TextView tvOneDay, @NonNull TextView tvOneWeek, @NonNull TextView tvPlaySpeed,
      @NonNull TextView tvReportTime, @NonNull TextView tvReportTimeLabel,
      @NonNull TextView tvSelfTime, @NonNull TextView tvSpeedUnitLabel,
      @NonNull TextView tvStartAddr, @NonNull TextView tvStopTime, @NonNull TextView tvStopTimeDown,
      @NonNull TextView tvThreeDay, @NonNull TextView tvTimeQuery, @NonNull TextView tvTotalDistance,
      @NonNull TextView tvTotalDistanceDown, @NonNull TextView tvTripLabel,
      @NonNull TextView tvTruckPlate, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.clAddressZone = clAddressZone;
    this.clContentZone = clContentZone;
    this.ctTouch = ctTouch;
    this.currentSpeedZone = currentSpeedZone;
    this.ivEnd = ivEnd;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivStart = ivStart;
    this.mapviewPlayback = mapviewPlayback;
    this.nestedScrollView = nestedScrollView;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.trackInfoZone = trackInfoZone;
    this.tvAllTime = tvAllTime;
    this.tvAllTimeDown = tvAllTimeDown;
    this.tvAverageEnergy = tvAverageEnergy;
    this.tvAverageEnergyDown = tvAverageEnergyDown;
    this.tvCurrentFuelCost = tvCurrentFuelCost;
    this.tvCurrentFuelCostLabel = tvCurrentFuelCostLabel;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvEndAddr = tvEndAddr;
    this.tvEnergy = tvEnergy;
    this.tvEnergyDown = tvEnergyDown;
    this.tvEvents = tvEvents;
    this.tvEventsDown = tvEventsDown;
    this.tvOneDay = tvOneDay;
    this.tvOneWeek = tvOneWeek;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvReportTime = tvReportTime;
    this.tvReportTimeLabel = tvReportTimeLabel;
    this.tvSelfTime = tvSelfTime;
    this.tvSpeedUnitLabel = tvSpeedUnitLabel;
    this.tvStartAddr = tvStartAddr;
    this.tvStopTime = tvStopTime;
    this.tvStopTimeDown = tvStopTimeDown;
    this.tvThreeDay = tvThreeDay;
    this.tvTimeQuery = tvTimeQuery;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceDown = tvTotalDistanceDown;
    this.tvTripLabel = tvTripLabel;
    this.tvTruckPlate = tvTruckPlate;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout rather than View so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityTrackTheplaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are built from the root's layout_ attributes
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackTheplaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case and calls addView itself when attachToParent is
    // true. parent only lends its LayoutParams type, and attachToParent true needs a non-null
    // parent or the addView call fails.
    View root = inflater.inflate(R.layout.activity_track_theplayback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, so the resulting binding is
    // identical in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityTrackTheplaybackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order of the constructor's parameters and stop at the first failure, so
    // when several views are absent only the earliest is reported. For example, with tvEnergy and
    // tvEvents both missing, the message names tvEnergy, and tvEvents only shows up on a later run
    // once tvEnergy is restored. Each id assignment must stay before its lookup or the message
    // names the wrong view.
    missingId: {
      id = R.id.clAddressZone;
      ConstraintLayout clAddressZone = rootView.findViewById(id);
      if (clAddressZone == null) {
        break missingId;
      }

      id = R.id.clContentZone;
      ConstraintLayout clContentZone = rootView.findViewById(id);
      if (clContentZone == null) {
        break missingId;
      }

      id = R.id.ctTouch;
      ConstraintLayout ctTouch = rootView.findViewById(id);
      if (ctTouch == null) {
        break missingId;
      }

      id = R.id.currentSpeedZone;
      ConstraintLayout currentSpeedZone = rootView.findViewById(id);
      if (currentSpeedZone == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivPlayOrPause;
      ImageView ivPlayOrPause = rootView.findViewById(id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.mapviewPlayback;
      // findViewById is generic, so the cast to MapView happens at this assignment. A view of
      // another class under mapviewPlayback throws ClassCastException here instead of yielding
      // null, and the missing-id message below is never built.
      MapView mapviewPlayback = rootView.findViewById(id);
      if (mapviewPlayback == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so a view with this id outside
      // the inflated tree cannot satisfy the lookup.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackInfoZone;
      ShadowLayout trackInfoZone = rootView.findViewById(id);
      if (trackInfoZone == null) {
        break missingId;
      }

      // The remaining 29 lookups are all TextViews and follow the same pattern. A view under one
      // of these ids that is not a TextView or a subclass fails with ClassCastException at its
      // assignment.
      id = R.id.tvAllTime;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvAllTimeDown;
      TextView tvAllTimeDown = rootView.findViewById(id);
      if (tvAllTimeDown == null) {
        break missingId;
      }

      id = R.id.tvAverageEnergy;
      TextView tvAverageEnergy = rootView.findViewById(id);
      if (tvAverageEnergy == null) {
        break missingId;
      }

      id = R.id.tvAverageEnergyDown;
      TextView tvAverageEnergyDown = rootView.findViewById(id);
      if (tvAverageEnergyDown == null) {
        break missingId;
      }

      id = R.id.tvCurrentFuelCost;
      TextView tvCurrentFuelCost = rootView.findViewById(id);
      if (tvCurrentFuelCost == null) {
        break missingId;
      }

      id = R.id.tvCurrentFuelCostLabel;
      TextView tvCurrentFuelCostLabel = rootView.findViewById(id);
      if (tvCurrentFuelCostLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentSpeed;
      TextView tvCurrentSpeed = rootView.findViewById(id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tvEndAddr;
      TextView tvEndAddr = rootView.findViewById(id);
      if (tvEndAddr == null) {
        break missingId;
      }

      id = R.id.tvEnergy;
      TextView tvEnergy = rootView.findViewById(id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tvEnergyDown;
      TextView tvEnergyDown = rootView.findViewById(id);
      if (tvEnergyDown == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      TextView tvEvents = rootView.findViewById(id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvEventsDown;
      TextView tvEventsDown = rootView.findViewById(id);
      if (tvEventsDown == null) {
        break missingId;
      }

      id = R.id.tvOneDay;
      TextView tvOneDay = rootView.findViewById(id);
      if (tvOneDay == null) {
        break missingId;
      }

      id = R.id.tvOneWeek;
      TextView tvOneWeek = rootView.findViewById(id);
      if (tvOneWeek == null) {
        break missingId;
      }

      id = R.id.tvPlaySpeed;
      TextView tvPlaySpeed = rootView.findViewById(id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tvReportTime;
      TextView tvReportTime = rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tvReportTimeLabel;
      TextView tvReportTimeLabel = rootView.findViewById(id);
      if (tvReportTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvSelfTime;
      TextView tvSelfTime = rootView.findViewById(id);
      if (tvSelfTime == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnitLabel;
      TextView tvSpeedUnitLabel = rootView.findViewById(id);
      if (tvSpeedUnitLabel == null) {
        break missingId;
      }

      id = R.id.tvStartAddr;
      TextView tvStartAddr = rootView.findViewById(id);
      if (tvStartAddr == null) {
        break missingId;
      }

      id = R.id.tvStopTime;
      TextView tvStopTime = rootView.findViewById(id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tvStopTimeDown;
      TextView tvStopTimeDown = rootView.findViewById(id);
      if (tvStopTimeDown == null) {
        break missingId;
      }

      id = R.id.tvThreeDay;
      TextView tvThreeDay = rootView.findViewById(id);
      if (tvThreeDay == null) {
        break missingId;
      }

      id = R.id.tvTimeQuery;
      TextView tvTimeQuery = rootView.findViewById(id);
      if (tvTimeQuery == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      TextView tvTotalDistance = rootView.findViewById(id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalDistanceDown;
      TextView tvTotalDistanceDown = rootView.findViewById(id);
      if (tvTotalDistanceDown == null) {
        break missingId;
      }

      id = R.id.tvTripLabel;
      TextView tvTripLabel = rootView.findViewById(id);
      if (tvTripLabel == null) {
        break missingId;
      }

      id = R.id.tvTruckPlate;
      TextView tvTruckPlate = rootView.findViewById(id);
      if (tvTruckPlate == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 41 views were found and none
      // of the values passed to the constructor is null.
      id = R.id.tvViewDetails;
      TextView tvViewDetails = rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching getRoot's return type. A
      // different root element throws ClassCastException even after every child was found.
      return new ActivityTrackTheplaybackBinding((ConstraintLayout) rootView, clAddressZone,
          clContentZone, ctTouch, currentSpeedZone, ivEnd, ivPlayOrPause, ivStart, mapviewPlayback,
          nestedScrollView, seekBar, toolbar, trackInfoZone, tvAllTime, tvAllTimeDown,
          tvAverageEnergy, tvAverageEnergyDown, tvCurrentFuelCost, tvCurrentFuelCostLabel,
          tvCurrentSpeed, tvEndAddr, tvEnergy, tvEnergyDown, tvEvents, tvEventsDown, tvOneDay,
          tvOneWeek, tvPlaySpeed, tvReportTime, tvReportTimeLabel, tvSelfTime, tvSpeedUnitLabel,
          tvStartAddr, tvStopTime, tvStopTimeDown, tvThreeDay, tvTimeQuery, tvTotalDistance,
          tvTotalDistanceDown, tvTripLabel, tvTruckPlate, tvViewDetails);
    }
    // id still holds the lookup that failed. getResourceName gives the full package:type/name
    // form, so a missing tvSearch would read as com.rendara.superapp:id/tvSearch in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Control only reaches here after a break, and it always throws, so callers get either a
    // complete binding or an exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
