/*
 * Binds the activity_task_monitor layout to typed, final references to its root ConstraintLayout
 * and six views inside it. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws and names the first missing id.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * The constructor is private, so only bind creates instances. Every field is final, so a binding
 * keeps the references found at bind time and never looks views up again.
 */
public final class ActivityTaskMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final RecyclerView rvStatusTab;

  /**
   * This is the app's own Toolbar from its widget package, not the platform class. The layout must
   * declare this class under that id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateChoose;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ConstraintLayout viewDate;

  private ActivityTaskMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull RecyclerView rvStatusTab, @NonNull Toolbar toolbar,
      @NonNull TextView tvDateChoose, @NonNull TextView tvSearch,
      @NonNull ConstraintLayout viewDate) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.rvStatusTab = rvStatusTab;
    this.toolbar = toolbar;
    this.tvDateChoose = tvDateChoose;
    this.tvSearch = tvSearch;
    this.viewDate = viewDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and parent only supplies layout parameters. addView
    // does the attaching afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskMonitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup so that a break carries the id that failed. For example, if
    // flFragment is found and rvStatusTab is missing, the message names rvStatusTab and the last
    // four ids are never looked up.
    missingId: {
      id = R.id.flFragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.rvStatusTab;
      RecyclerView rvStatusTab = rootView.findViewById(id);
      if (rvStatusTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateChoose;
      TextView tvDateChoose = rootView.findViewById(id);
      if (tvDateChoose == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewDate;
      ConstraintLayout viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTaskMonitorBinding((ConstraintLayout) rootView, flFragment, rvStatusTab,
          toolbar, tvDateChoose, tvSearch, viewDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
