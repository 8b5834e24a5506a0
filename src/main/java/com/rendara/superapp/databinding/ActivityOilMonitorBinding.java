/*
 * Binds the activity_oil_monitor layout: a SwipeRefreshLayout, a StateRefreshLayout, a
 * SwipeMenuRecyclerView, a Toolbar, two TextViews and an inner ConstraintLayout. The inflate
 * overloads create the hierarchy and hand it to bind. bind resolves each child by id and builds
 * the immutable holder only after every one is found. The widget classes are fixed by the field
 * types, so a layout that replaces one of these views with another class fails in bind with
 * ClassCastException.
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
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityOilMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * A separate view from refresh, with its own id and class; bind requires both to be present.
   */
  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateChoose;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ConstraintLayout viewDate;

  /**
   * Private, so the only way to get an instance is through bind with views already checked for
   * null.
   */
  private ActivityOilMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull TextView tvDateChoose, @NonNull TextView tvSearch,
      @NonNull ConstraintLayout viewDate) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvList = rvList;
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
  public static ActivityOilMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent, if given, only supplies
    // LayoutParams. Attaching is the explicit addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oil_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilMonitorBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it. Example: a layout without
    // R.id.tvSearch leaves id at that value, and viewDate is never searched.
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

      // rootView must itself be a ConstraintLayout or this cast throws, even though every child
      // was found.
      return new ActivityOilMonitorBinding((ConstraintLayout) rootView, refresh, requestState,
          rvList, toolbar, tvDateChoose, tvSearch, viewDate);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not known to the
    // view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
