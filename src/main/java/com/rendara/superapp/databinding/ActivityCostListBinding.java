/*
 * Binds the activity_cost_list layout in the same way: inflate builds the view tree, bind looks up
 * each required id under it in a fixed order, and the private constructor stores the found views
 * in final fields. The views are a toolbar, a SwipeRefreshLayout, a StateRefreshLayout from the
 * app's refresh package, two lists, two TextViews and a ConstraintLayout. A missing id raises a
 * NullPointerException naming the resource, and a root that is not a ConstraintLayout fails the
 * cast in bind.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityCostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  /**
   * rvList uses the library class SwipeMenuRecyclerView, while rvStatusTab is a plain
   * RecyclerView. The layout must declare those types or subclasses for the typed lookups to
   * succeed.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvList;

  @NonNull
  public final RecyclerView rvStatusTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateChoose;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ConstraintLayout viewDate;

  private ActivityCostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvList, @NonNull RecyclerView rvStatusTab,
      @NonNull Toolbar toolbar, @NonNull TextView tvDateChoose, @NonNull TextView tvSearch,
      @NonNull ConstraintLayout viewDate) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvList = rvList;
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
  public static ActivityCostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. parent, when
    // given, only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cost_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Same labeled-block scheme: id tracks the lookup in progress. A missing rvList, for instance,
    // is the one reported, even if later views such as tvSearch are also absent.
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

      // Reached only when all eight children were found. The root cast requires the top view of
      // activity_cost_list to be a ConstraintLayout.
      return new ActivityCostListBinding((ConstraintLayout) rootView, refresh, requestState, rvList,
          rvStatusTab, toolbar, tvDateChoose, tvSearch, viewDate);
    }
    // Converts the failing id to its resource name for the message. No binding object is created
    // on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
