/*
 * Gives typed, non-null references to the three views of the fragment_live_risk layout and to its
 * ConstraintLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * looks each view up by id and calls the private constructor only after all three are found, so a
 * binding never exists with a field missing. An absent id makes bind throw rather than return.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentLiveRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvCarTeam;

  private FragmentLiveRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvCarTeam) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvCarTeam = rvCarTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated view itself, not the
    // parent. parent still supplies layout parameters, and attaching happens in the next step only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_live_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRiskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Finishing this block means every lookup succeeded. Any break jumps past the return with id
    // left at the first view not found; for example, a missing requestState leaves rvCarTeam
    // unchecked.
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

      return new FragmentLiveRiskBinding((ConstraintLayout) rootView, refresh, requestState,
          rvCarTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
