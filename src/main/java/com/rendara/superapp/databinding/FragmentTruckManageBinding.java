/*
 * Gives typed access to the fragment_truck_manage layout: a ConstraintLayout root holding a
 * refresh container, a StateRefreshLayout, a SwipeMenuRecyclerView, a StickyHeadContainer, a count
 * TextView and an included header. The header is held as a nested ItemTest1Binding rather than as
 * a raw view. The inflate overloads create the tree and delegate to bind. bind checks the six
 * children in declaration order, wraps the header, and constructs the instance only when every
 * lookup succeeds. Otherwise it throws a NullPointerException that names the first missing id.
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

public final class FragmentTruckManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding rather than a view. Its views are reached through that object,
   * whose own root is the view found under R.id.headerContent.
   */
  @NonNull
  public final ItemTest1Binding headerContent;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvCarTeam;

  @NonNull
  public final StickyHeadContainer stickyHeadContainer;

  @NonNull
  public final TextView tvCount;

  private FragmentTruckManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTest1Binding headerContent, @NonNull SwipeRefreshLayout refresh,
      @NonNull StateRefreshLayout requestState, @NonNull SwipeMenuRecyclerView rvCarTeam,
      @NonNull StickyHeadContainer stickyHeadContainer, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvCarTeam = rvCarTeam;
    this.stickyHeadContainer = stickyHeadContainer;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTruckManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTruckManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the parent supplies layout params. It is then
    // added to the parent explicitly, only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_truck_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTruckManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The header is checked first. If it is absent, the message names R.id.headerContent even if
    // later views are also missing.
    missingId: {
      id = R.id.headerContent;
      View headerContent = rootView.findViewById(id);
      if (headerContent == null) {
        break missingId;
      }
      // The found header view is passed to ItemTest1Binding.bind before the remaining lookups. Any
      // exception raised there propagates immediately, so refresh and the views after it are never
      // looked up.
      ItemTest1Binding binding_headerContent = ItemTest1Binding.bind(headerContent);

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

      id = R.id.stickyHeadContainer;
      StickyHeadContainer stickyHeadContainer = rootView.findViewById(id);
      if (stickyHeadContainer == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the wrapped header binding is stored in
      // place of the raw header view.
      return new FragmentTruckManageBinding((ConstraintLayout) rootView, binding_headerContent,
          refresh, requestState, rvCarTeam, stickyHeadContainer, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
