/*
 * Gives typed access to one layout's root and three views: a SwipeRefreshLayout, the app's
 * StateRefreshLayout and a SwipeMenuRecyclerView. They are resolved once in bind, in declaration
 * order. inflate always builds an unattached tree first and then defers to bind, so both factories
 * share the same checks. A missing view aborts with its resource name instead of yielding a
 * binding with a null field.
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

/**
 * View binding for R.layout.activity_fast_msg, written from what FastMsgActivity reads on it.
 */
public final class ActivityFastMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvList;

  private ActivityFastMsgBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState, @NonNull SwipeMenuRecyclerView rvList) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not the parent. The view is
    // attached by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fast_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastMsgBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.refresh;
      // findViewById's generic result is cast when assigned, so a view with this id but another
      // type throws ClassCastException instead of taking the missing-view path.
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.request_state;
      // Checked after refresh, so when both are missing the message names refresh.
      StateRefreshLayout requestState = rootView.findViewById(id);
      if (requestState == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Lookups cover the whole subtree, so this list may sit inside the refresh container rather
      // than directly under the root.
      SwipeMenuRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or a ClassCastException is thrown after
      // the three lookups succeed.
      return new ActivityFastMsgBinding((ConstraintLayout) rootView, refresh, requestState, rvList);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
