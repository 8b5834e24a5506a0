/*
 * Holds direct references to every named view of the load/unload detail layout so screen code can
 * read and update them without repeated lookups. Both inflate overloads end in bind, which finds
 * eighteen child views by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. If any lookup fails, bind stops at that view and
 * throws instead of returning a partly filled object, so each field of a returned instance refers
 * to a real view. All references are final and set once, and the object keeps no other state.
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

public final class ActivityLoadUnloadDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and reached through getRoot, which is the view a caller
   * shows or attaches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields give callers typed access to each child view; bind fixes their values and
   * nothing reassigns them.
   */
  @NonNull
  public final ImageView ivTimeLine;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvList;

  @NonNull
  public final ImageView splitLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View taskStatusColor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvArriveTimeLabel;

  @NonNull
  public final TextView tvCarTeam;

  @NonNull
  public final TextView tvCarTeamLabel;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNameLabel;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvDurationTimeLabel;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeLabel;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup has
   * returned a view.
   */
  private ActivityLoadUnloadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTimeLine, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvList, @NonNull ImageView splitLine,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View taskStatusColor,
      @NonNull Toolbar toolbar, @NonNull TextView tvArriveTime, @NonNull TextView tvArriveTimeLabel,
      @NonNull TextView tvCarTeam, @NonNull TextView tvCarTeamLabel, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverNameLabel, @NonNull TextView tvDurationTime,
      @NonNull TextView tvDurationTimeLabel, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeLabel, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivTimeLine = ivTimeLine;
    this.requestState = requestState;
    this.rvList = rvList;
    this.splitLine = splitLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskStatusColor = taskStatusColor;
    this.toolbar = toolbar;
    this.tvArriveTime = tvArriveTime;
    this.tvArriveTimeLabel = tvArriveTimeLabel;
    this.tvCarTeam = tvCarTeam;
    this.tvCarTeamLabel = tvCarTeamLabel;
    this.tvDriverName = tvDriverName;
    this.tvDriverNameLabel = tvDriverNameLabel;
    this.tvDurationTime = tvDurationTime;
    this.tvDurationTimeLabel = tvDurationTimeLabel;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvStationName = tvStationName;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, matching the cast bind
   * applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's layout_ attributes have no
   * container to build LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ActivityLoadUnloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityLoadUnloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while still returning the layout's own root; with true it would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_load_unload_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, such as a root inflated elsewhere, but rootView itself
   * must be a ConstraintLayout or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityLoadUnloadDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path with id still holding the failing view's id. Example: if tvCarTeam
    // is absent, the nine lookups before it succeed, id is R.id.tvCarTeam when the break runs, and
    // the message names that entry.
    missingId: {
      id = R.id.ivTimeLine;
      // findViewById searches rootView and its descendants; its generic result is cast to the
      // declared type on assignment, so a view of another class carrying this id throws
      // ClassCastException here.
      ImageView ivTimeLine = rootView.findViewById(id);
      if (ivTimeLine == null) {
        break missingId;
      }

      id = R.id.requestState;
      StateRefreshLayout requestState = rootView.findViewById(id);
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.taskStatusColor;
      // Declared as plain View, so a view of any class with this id is accepted.
      View taskStatusColor = rootView.findViewById(id);
      if (taskStatusColor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArriveTime;
      TextView tvArriveTime = rootView.findViewById(id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tvArriveTimeLabel;
      TextView tvArriveTimeLabel = rootView.findViewById(id);
      if (tvArriveTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvCarTeam;
      TextView tvCarTeam = rootView.findViewById(id);
      if (tvCarTeam == null) {
        break missingId;
      }

      id = R.id.tvCarTeamLabel;
      TextView tvCarTeamLabel = rootView.findViewById(id);
      if (tvCarTeamLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverNameLabel;
      TextView tvDriverNameLabel = rootView.findViewById(id);
      if (tvDriverNameLabel == null) {
        break missingId;
      }

      id = R.id.tvDurationTime;
      TextView tvDurationTime = rootView.findViewById(id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tvDurationTimeLabel;
      TextView tvDurationTimeLabel = rootView.findViewById(id);
      if (tvDurationTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeLabel;
      TextView tvStartTimeLabel = rootView.findViewById(id);
      if (tvStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new ActivityLoadUnloadDetailBinding((ConstraintLayout) rootView, ivTimeLine,
          requestState, rvList, splitLine, swipeRefreshLayout, taskStatusColor, toolbar,
          tvArriveTime, tvArriveTimeLabel, tvCarTeam, tvCarTeamLabel, tvDriverName,
          tvDriverNameLabel, tvDurationTime, tvDurationTimeLabel, tvStartTime, tvStartTimeLabel,
          tvStationName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
