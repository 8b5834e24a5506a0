/*
 * Binds the views of the layout resource activity_cold_error_summary to typed, final fields so
 * callers can reach them without their own lookups. Control runs from either inflate overload into
 * the three-argument inflate, which inflates the layout, optionally attaches it, and hands the
 * root to bind. bind finds every required child by id, stops at the first one that is absent and
 * reports it by resource name, and otherwise passes all of them to the private constructor. Once
 * an instance exists it holds only references and never changes, so it can be kept for the life of
 * the view tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of id lookups.
 */
public final class ActivityColdErrorSummaryBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field, this is non-null once bind returns, because bind throws instead of
   * building an instance when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout coldEngineErrorZone;

  @NonNull
  public final ConstraintLayout doorOpenErrorZone;

  @NonNull
  public final ConstraintLayout highTempZone;

  @NonNull
  public final ConstraintLayout itemColdErrorSummary;

  @NonNull
  public final ConstraintLayout itemColdHighTemp;

  @NonNull
  public final ImageView ivErrorStatus;

  @NonNull
  public final ConstraintLayout lowTempZone;

  /**
   * A StateRefreshLayout from the app's own widget.refresh package, looked up by id requestState
   * like the rest.
   */
  @NonNull
  public final StateRefreshLayout requestState;

  /**
   * A SwipeMenuRecyclerView from the com.yanzhenjie swipe library rather than a plain
   * RecyclerView, so its own menu API is reachable through this field.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvList;

  /**
   * This ImageView and splitLine2 are required by bind just like the interactive views, so
   * removing either from the layout makes binding fail.
   */
  @NonNull
  public final ImageView splitLine;

  @NonNull
  public final ImageView splitLine2;

  /**
   * The androidx SwipeRefreshLayout, held separately from requestState; bind needs both ids to be
   * present.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The type is com.rendara.superapp.widget.Toolbar, not the platform or androidx toolbar.
   * findViewById is generic, so the cast happens where bind assigns the result, and a layout
   * element of another class makes that assignment throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Value and label TextViews come in pairs such as tvAddress and tvAddressLabel; labels are bound
   * and required exactly like the values beside them.
   */
  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCarPlate2;

  @NonNull
  public final TextView tvCarTeam;

  @NonNull
  public final TextView tvColdEngineErrorCount;

  @NonNull
  public final TextView tvColdEngineErrorCountLabel;

  @NonNull
  public final TextView tvDoorOpenErrorCount;

  @NonNull
  public final TextView tvDoorOpenErrorCountLabel;

  @NonNull
  public final TextView tvDoorOpenErrorDuration;

  @NonNull
  public final TextView tvDoorOpenErrorDurationLabel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvHighTempCount;

  @NonNull
  public final TextView tvHighTempCountLabel;

  @NonNull
  public final TextView tvHighTempDuration;

  @NonNull
  public final TextView tvHighTempDurationLabel;

  @NonNull
  public final TextView tvLowTempCount;

  @NonNull
  public final TextView tvLowTempCountLabel;

  @NonNull
  public final TextView tvLowTempDuration;

  @NonNull
  public final TextView tvLowTempDurationLabel;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReportTimeLabel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTempErrorChannel;

  @NonNull
  public final TextView tvTempErrorChannelLabel;

  @NonNull
  public final TextView tvTempSetValue;

  @NonNull
  public final TextView tvTempSetValueLabel;

  @NonNull
  public final TextView tvTypeChoose;

  @NonNull
  public final ConstraintLayout viewDate;

  /**
   * Declared as a plain View, so only View methods are available through this field without a
   * further cast.
   */
  @NonNull
  public final View warnStatusColor;

  /**
   * Parameters follow the same order as the fields, and bind passes its locals by position. Many
   * share the type TextView, so swapping two of them at the call site still compiles but wires one
   * field to the other's view.
   */
  private ActivityColdErrorSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coldEngineErrorZone, @NonNull ConstraintLayout doorOpenErrorZone,
      @NonNull ConstraintLayout highTempZone, @NonNull ConstraintLayout itemColdErrorSummary,
      @NonNull ConstraintLayout itemColdHighTemp, @NonNull ImageView ivErrorStatus,
      @NonNull ConstraintLayout lowTempZone, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvList, @NonNull ImageView splitLine,
      @NonNull ImageView splitLine2, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvCarPlate, @NonNull TextView tvCarPlate2, @NonNull TextView tvCarTeam,
      @NonNull TextView tvColdEngineErrorCount, @NonNull TextView tvColdEngineErrorCountLabel,
      @NonNull TextView tvDoorOpenErrorCount, @NonNull TextView tvDoorOpenErrorCountLabel,
      @NonNull TextView tvDoorOpenErrorDuration, @NonNull TextView tvDoorOpenErrorDurationLabel,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationLabel,
      @NonNull TextView tvHighTempCount, @NonNull TextView tvHighTempCountLabel,
      @NonNull TextView tvHighTempDuration, @NonNull TextView tvHighTempDurationLabel,
      @NonNull TextView tvLowTempCount, @NonNull TextView tvLowTempCountLabel,
      @NonNull TextView tvLowTempDuration, @NonNull TextView tvLowTempDurationLabel,
      @NonNull TextView tvReportTime, @NonNull TextView tvReportTimeLabel,
      @NonNull TextView tvSearch, @NonNull TextView tvTempErrorChannel,
      @NonNull TextView tvTempErrorChannelLabel, @NonNull TextView tvTempSetValue,
      @NonNull TextView tvTempSetValueLabel, @NonNull TextView tvTypeChoose,
      @NonNull ConstraintLayout viewDate, @NonNull View warnStatusColor) {
    // Each argument is stored as is; no copying or checking happens here, because bind has already
    // rejected null views.
    this.rootView = rootView;
    this.coldEngineErrorZone = coldEngineErrorZone;
    this.doorOpenErrorZone = doorOpenErrorZone;
    this.highTempZone = highTempZone;
    this.itemColdErrorSummary = itemColdErrorSummary;
    this.itemColdHighTemp = itemColdHighTemp;
    this.ivErrorStatus = ivErrorStatus;
    this.lowTempZone = lowTempZone;
    this.requestState = requestState;
    this.rvList = rvList;
    this.splitLine = splitLine;
    this.splitLine2 = splitLine2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvCarPlate = tvCarPlate;
    this.tvCarPlate2 = tvCarPlate2;
    this.tvCarTeam = tvCarTeam;
    this.tvColdEngineErrorCount = tvColdEngineErrorCount;
    this.tvColdEngineErrorCountLabel = tvColdEngineErrorCountLabel;
    this.tvDoorOpenErrorCount = tvDoorOpenErrorCount;
    this.tvDoorOpenErrorCountLabel = tvDoorOpenErrorCountLabel;
    this.tvDoorOpenErrorDuration = tvDoorOpenErrorDuration;
    this.tvDoorOpenErrorDurationLabel = tvDoorOpenErrorDurationLabel;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvHighTempCount = tvHighTempCount;
    this.tvHighTempCountLabel = tvHighTempCountLabel;
    this.tvHighTempDuration = tvHighTempDuration;
    this.tvHighTempDurationLabel = tvHighTempDurationLabel;
    this.tvLowTempCount = tvLowTempCount;
    this.tvLowTempCountLabel = tvLowTempCountLabel;
    this.tvLowTempDuration = tvLowTempDuration;
    this.tvLowTempDurationLabel = tvLowTempDurationLabel;
    this.tvReportTime = tvReportTime;
    this.tvReportTimeLabel = tvReportTimeLabel;
    this.tvSearch = tvSearch;
    this.tvTempErrorChannel = tvTempErrorChannel;
    this.tvTempErrorChannelLabel = tvTempErrorChannelLabel;
    this.tvTempSetValue = tvTempSetValue;
    this.tvTempSetValueLabel = tvTempSetValueLabel;
    this.tvTypeChoose = tvTypeChoose;
    this.viewDate = viewDate;
    this.warnStatusColor = warnStatusColor;
  }

  /**
   * Returns the root passed to bind on every call, so repeated calls give the same object rather
   * than a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. LayoutInflater then has no parent from which to build
   * LayoutParams, so the layout_ attributes on the XML root are not applied until some caller adds
   * the view to a container.
   */
  @NonNull
  public static ActivityColdErrorSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is used to build LayoutParams for the root even if attachToParent
   * is false. Passing attachToParent as true requires a non-null parent, since the parent is
   * dereferenced to add the view.
   */
  @NonNull
  public static ActivityColdErrorSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the root itself to cast and search.
    View root = inflater.inflate(R.layout.activity_cold_error_summary, parent, false);
    // Attaching by hand after inflation keeps the returned root the layout's own top view
    // whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding describes a tree that is already in the
    // parent when attachToParent is true.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds every required id. findViewById
   * searches the view and its descendants, so any matching view at any depth is accepted, and the
   * first match found is the one that gets bound.
   */
  @NonNull
  public static ActivityColdErrorSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labelled block instead of nested ifs: each break jumps past the return to the error code
    // below, carrying in id the lookup that failed. The code after the block runs only on failure,
    // since success returns from inside it.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing, not
      // the last one that was found.
      id = R.id.coldEngineErrorZone;
      ConstraintLayout coldEngineErrorZone = rootView.findViewById(id);
      if (coldEngineErrorZone == null) {
        break missingId;
      }

      id = R.id.doorOpenErrorZone;
      ConstraintLayout doorOpenErrorZone = rootView.findViewById(id);
      if (doorOpenErrorZone == null) {
        break missingId;
      }

      id = R.id.highTempZone;
      ConstraintLayout highTempZone = rootView.findViewById(id);
      if (highTempZone == null) {
        break missingId;
      }

      id = R.id.itemColdErrorSummary;
      ConstraintLayout itemColdErrorSummary = rootView.findViewById(id);
      if (itemColdErrorSummary == null) {
        break missingId;
      }

      id = R.id.itemColdHighTemp;
      ConstraintLayout itemColdHighTemp = rootView.findViewById(id);
      if (itemColdHighTemp == null) {
        break missingId;
      }

      id = R.id.ivErrorStatus;
      ImageView ivErrorStatus = rootView.findViewById(id);
      if (ivErrorStatus == null) {
        break missingId;
      }

      id = R.id.lowTempZone;
      ConstraintLayout lowTempZone = rootView.findViewById(id);
      if (lowTempZone == null) {
        break missingId;
      }

      id = R.id.requestState;
      StateRefreshLayout requestState = rootView.findViewById(id);
      // The checks run in field order, so when several views are missing only the earliest one in
      // this sequence appears in the error.
      if (requestState == null) {
        break missingId;
      }

      id = R.id.rvList;
      SwipeMenuRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.splitLine;
      ImageView splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.splitLine2;
      ImageView splitLine2 = rootView.findViewById(id);
      if (splitLine2 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = rootView.findViewById(id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvCarPlate2;
      TextView tvCarPlate2 = rootView.findViewById(id);
      if (tvCarPlate2 == null) {
        break missingId;
      }

      id = R.id.tvCarTeam;
      TextView tvCarTeam = rootView.findViewById(id);
      if (tvCarTeam == null) {
        break missingId;
      }

      id = R.id.tvColdEngineErrorCount;
      TextView tvColdEngineErrorCount = rootView.findViewById(id);
      if (tvColdEngineErrorCount == null) {
        break missingId;
      }

      id = R.id.tvColdEngineErrorCountLabel;
      TextView tvColdEngineErrorCountLabel = rootView.findViewById(id);
      if (tvColdEngineErrorCountLabel == null) {
        break missingId;
      }

      id = R.id.tvDoorOpenErrorCount;
      TextView tvDoorOpenErrorCount = rootView.findViewById(id);
      if (tvDoorOpenErrorCount == null) {
        break missingId;
      }

      id = R.id.tvDoorOpenErrorCountLabel;
      TextView tvDoorOpenErrorCountLabel = rootView.findViewById(id);
      if (tvDoorOpenErrorCountLabel == null) {
        break missingId;
      }

      id = R.id.tvDoorOpenErrorDuration;
      TextView tvDoorOpenErrorDuration = rootView.findViewById(id);
      if (tvDoorOpenErrorDuration == null) {
        break missingId;
      }

      id = R.id.tvDoorOpenErrorDurationLabel;
      TextView tvDoorOpenErrorDurationLabel = rootView.findViewById(id);
      if (tvDoorOpenErrorDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      TextView tvDurationLabel = rootView.findViewById(id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvHighTempCount;
      TextView tvHighTempCount = rootView.findViewById(id);
      if (tvHighTempCount == null) {
        break missingId;
      }

      id = R.id.tvHighTempCountLabel;
      TextView tvHighTempCountLabel = rootView.findViewById(id);
      if (tvHighTempCountLabel == null) {
        break missingId;
      }

      id = R.id.tvHighTempDuration;
      TextView tvHighTempDuration = rootView.findViewById(id);
      if (tvHighTempDuration == null) {
        break missingId;
      }

      id = R.id.tvHighTempDurationLabel;
      TextView tvHighTempDurationLabel = rootView.findViewById(id);
      if (tvHighTempDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvLowTempCount;
      TextView tvLowTempCount = rootView.findViewById(id);
      if (tvLowTempCount == null) {
        break missingId;
      }

      id = R.id.tvLowTempCountLabel;
      TextView tvLowTempCountLabel = rootView.findViewById(id);
      if (tvLowTempCountLabel == null) {
        break missingId;
      }

      id = R.id.tvLowTempDuration;
      TextView tvLowTempDuration = rootView.findViewById(id);
      if (tvLowTempDuration == null) {
        break missingId;
      }

      id = R.id.tvLowTempDurationLabel;
      TextView tvLowTempDurationLabel = rootView.findViewById(id);
      if (tvLowTempDurationLabel == null) {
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

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTempErrorChannel;
      TextView tvTempErrorChannel = rootView.findViewById(id);
      if (tvTempErrorChannel == null) {
        break missingId;
      }

      id = R.id.tvTempErrorChannelLabel;
      TextView tvTempErrorChannelLabel = rootView.findViewById(id);
      if (tvTempErrorChannelLabel == null) {
        break missingId;
      }

      id = R.id.tvTempSetValue;
      TextView tvTempSetValue = rootView.findViewById(id);
      if (tvTempSetValue == null) {
        break missingId;
      }

      id = R.id.tvTempSetValueLabel;
      TextView tvTempSetValueLabel = rootView.findViewById(id);
      if (tvTempSetValueLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeChoose;
      TextView tvTypeChoose = rootView.findViewById(id);
      if (tvTypeChoose == null) {
        break missingId;
      }

      id = R.id.viewDate;
      ConstraintLayout viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.warnStatusColor;
      // The last required lookup; it succeeds only if every check above already passed.
      View warnStatusColor = rootView.findViewById(id);
      if (warnStatusColor == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root that is not a
      // ConstraintLayout but still holds all the ids throws ClassCastException here rather than
      // the missing-view error.
      return new ActivityColdErrorSummaryBinding((ConstraintLayout) rootView, coldEngineErrorZone,
          doorOpenErrorZone, highTempZone, itemColdErrorSummary, itemColdHighTemp, ivErrorStatus,
          lowTempZone, requestState, rvList, splitLine, splitLine2, swipeRefreshLayout, toolbar,
          tvAddress, tvAddressLabel, tvCarPlate, tvCarPlate2, tvCarTeam, tvColdEngineErrorCount,
          tvColdEngineErrorCountLabel, tvDoorOpenErrorCount, tvDoorOpenErrorCountLabel,
          tvDoorOpenErrorDuration, tvDoorOpenErrorDurationLabel, tvDuration, tvDurationLabel,
          tvHighTempCount, tvHighTempCountLabel, tvHighTempDuration, tvHighTempDurationLabel,
          tvLowTempCount, tvLowTempCountLabel, tvLowTempDuration, tvLowTempDurationLabel,
          tvReportTime, tvReportTimeLabel, tvSearch, tvTempErrorChannel, tvTempErrorChannelLabel,
          tvTempSetValue, tvTempSetValueLabel, tvTypeChoose, viewDate, warnStatusColor);
    }
    // getResourceName yields the full package:type/entry form. For example, if the layout lacks
    // tvSearch, id holds R.id.tvSearch and the string is com.rendara.superapp:id/tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name, giving Missing required view with ID:
    // com.rendara.superapp:id/tvSearch in the example above; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
