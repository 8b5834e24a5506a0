/*
 * Binds the risk-monitor screen layout to typed references for its eight child views. Either
 * inflate overload builds the tree from R.layout.activity_risk_monitor, and bind resolves each id
 * and constructs the instance only when all are found. Fields are final and set once, and a
 * missing view stops binding with an exception naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

public final class ActivityRiskMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id binds, and callers get only generic View
   * behaviour such as click listeners.
   */
  @NonNull
  public final View btnEnterVideoMonitor;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topZone;

  @NonNull
  public final TextView tvHistoryType;

  @NonNull
  public final TextView tvLiveType;

  /**
   * Like viewIndicatorLive below, typed as plain View, so the layout may use any view class for
   * this id.
   */
  @NonNull
  public final View viewIndicatorHistory;

  @NonNull
  public final View viewIndicatorLive;

  /**
   * Private so that only bind creates instances, after checking each view against null.
   */
  private ActivityRiskMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnEnterVideoMonitor, @NonNull FrameLayout flFragment,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout topZone, @NonNull TextView tvHistoryType,
      @NonNull TextView tvLiveType, @NonNull View viewIndicatorHistory,
      @NonNull View viewIndicatorLive) {
    this.rootView = rootView;
    this.btnEnterVideoMonitor = btnEnterVideoMonitor;
    this.flFragment = flFragment;
    this.toolbar = toolbar;
    this.topZone = topZone;
    this.tvHistoryType = tvHistoryType;
    this.tvLiveType = tvLiveType;
    this.viewIndicatorHistory = viewIndicatorHistory;
    this.viewIndicatorLive = viewIndicatorLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null for the manual add below.
    View root = inflater.inflate(R.layout.activity_risk_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskMonitorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id keeps the value of the lookup that failed, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btnEnterVideoMonitor;
      View btnEnterVideoMonitor = rootView.findViewById(id);
      if (btnEnterVideoMonitor == null) {
        break missingId;
      }

      id = R.id.flFragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topZone;
      ConstraintLayout topZone = rootView.findViewById(id);
      if (topZone == null) {
        break missingId;
      }

      id = R.id.tvHistoryType;
      TextView tvHistoryType = rootView.findViewById(id);
      if (tvHistoryType == null) {
        break missingId;
      }

      id = R.id.tvLiveType;
      TextView tvLiveType = rootView.findViewById(id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.viewIndicatorHistory;
      View viewIndicatorHistory = rootView.findViewById(id);
      if (viewIndicatorHistory == null) {
        break missingId;
      }

      id = R.id.viewIndicatorLive;
      View viewIndicatorLive = rootView.findViewById(id);
      if (viewIndicatorLive == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not the
      // missing-view exception. The three View-typed arguments must keep constructor order, since
      // swapping them would still compile.
      return new ActivityRiskMonitorBinding((ConstraintLayout) rootView, btnEnterVideoMonitor,
          flFragment, toolbar, topZone, tvHistoryType, tvLiveType, viewIndicatorHistory,
          viewIndicatorLive);
    }
    // Runs only after a break; the numeric id is turned into its package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
