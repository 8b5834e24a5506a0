/*
 * Binds the fragment_truck_model layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to the parent when asked, and passes it to bind, which looks up each
 * required child by ID. The binding is only constructed once all five children are found, so every
 * public field is non-null. Otherwise bind throws an exception that names the first missing ID.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.rendara.superapp.widget.sticky.StickyHeadContainer;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentTruckModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvCarTeam;

  @NonNull
  public final StickyHeadContainer shc;

  @NonNull
  public final TextView tvCount;

  private FragmentTruckModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvCarTeam, @NonNull StickyHeadContainer shc,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvCarTeam = rvCarTeam;
    this.shc = shc;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTruckModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTruckModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so the returned view is the
    // layout's own root rather than the parent, which is what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_truck_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTruckModelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this block leaves
    // id holding the ID that was not found. For example, if refresh exists but requestState does
    // not, id is R.id.requestState when the exception is built.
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

      id = R.id.rvCarTeam;
      SwipeMenuRecyclerView rvCarTeam = rootView.findViewById(id);
      if (rvCarTeam == null) {
        break missingId;
      }

      id = R.id.shc;
      StickyHeadContainer shc = rootView.findViewById(id);
      if (shc == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a root that is a ConstraintLayout; any
      // other root type fails here with a ClassCastException.
      return new FragmentTruckModelBinding((ConstraintLayout) rootView, refresh, requestState,
          rvCarTeam, shc, tvCount);
    }
    // Turns the numeric ID into its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
