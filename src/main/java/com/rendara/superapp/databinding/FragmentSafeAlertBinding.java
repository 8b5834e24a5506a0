/*
 * Gives typed access to the fragment_safe_alert layout: a FrameLayout root holding a
 * SwipeRefreshLayout, a StateRefreshLayout and a SwipeMenuRecyclerView. Callers either inflate,
 * which creates the views and then delegates to bind, or call bind directly on a view tree they
 * already have. bind is the single point where the three children are checked, so once
 * construction succeeds no field is null. The layout is the same as the other list fragments here,
 * except that the root type is FrameLayout rather than ConstraintLayout.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentSafeAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvList;

  private FragmentSafeAlertBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvList) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params for the
    // root. Attaching happens only through addView when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_safe_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The lookups run in field order. The first null skips the return and reaches the error path
    // below, with id identifying that view.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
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

      // The cast requires a FrameLayout root. A layout whose root is of another type fails here
      // with ClassCastException.
      return new FragmentSafeAlertBinding((FrameLayout) rootView, refresh, requestState, rvList);
    }
    // getResourceName returns the qualified name in package:type/entry form, so the message shows
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
