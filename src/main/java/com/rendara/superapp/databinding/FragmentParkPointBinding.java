/*
 * Gives typed, non-null references to five views of the fragment_park_point layout and its
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds each view by id
 * and creates the binding only when all five exist, and otherwise throws with the missing id's
 * name.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentParkPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvList;

  @NonNull
  public final ConstraintLayout timeZone;

  @NonNull
  public final TextView tvTimeChoose;

  /**
   * Private, so instances come only from bind. The two ConstraintLayout parameters, root and
   * timeZone, share a type, so their order at the call matters.
   */
  private FragmentParkPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvList, @NonNull ConstraintLayout timeZone,
      @NonNull TextView tvTimeChoose) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvList = rvList;
    this.timeZone = timeZone;
    this.tvTimeChoose = tvTimeChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. parent,
    // when given, only supplies layout parameters, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_park_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run refresh, requestState, rvList, timeZone, tvTimeChoose. A miss at rvList, for
    // instance, leaves timeZone and tvTimeChoose unchecked and reports rvList.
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

      id = R.id.timeZone;
      ConstraintLayout timeZone = rootView.findViewById(id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.tvTimeChoose;
      TextView tvTimeChoose = rootView.findViewById(id);
      if (tvTimeChoose == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentParkPointBinding((ConstraintLayout) rootView, refresh, requestState, rvList,
          timeZone, tvTimeChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here and passes through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
