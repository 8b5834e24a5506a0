/*
 * Binds the activity_cold_truck_dynamic layout. inflate inflates it and passes its root to bind.
 * bind looks up nine views by id, in field order, and keeps them in final public fields alongside
 * the root. The first absent view stops the lookups and raises an exception with that view's
 * resource name. A binding is built only when all nine exist and the root is a ConstraintLayout.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.cold.view.ColdDynamicChartView;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityColdTruckDynamicBinding implements ViewBinding {
  /**
   * The top-level view bind received, exposed through getRoot; it is distinct from viewDate, which
   * shares its type but is found by id like the other fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateChoose;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ConstraintLayout viewDate;

  @NonNull
  public final ColdDynamicChartView wrapLineChart;

  private ActivityColdTruckDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvDateChoose, @NonNull TextView tvSearch,
      @NonNull ConstraintLayout viewDate, @NonNull ColdDynamicChartView wrapLineChart) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.requestState = requestState;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvDateChoose = tvDateChoose;
    this.tvSearch = tvSearch;
    this.viewDate = viewDate;
    this.wrapLineChart = wrapLineChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColdTruckDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root, which bind
   * expects, then attaches by hand. A true attachToParent needs a non-null parent, since it is
   * used without a check.
   */
  @NonNull
  public static ActivityColdTruckDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cold_truck_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break carries the id that failed. Example: if tvSearch is
   * absent, the six lookups before it succeed, id is left at R.id.tvSearch, and viewDate and
   * wrapLineChart are never looked up.
   */
  @NonNull
  public static ActivityColdTruckDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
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

      // Here swipeRefreshLayout is an ordinary child found by id, not the root, so it can be
      // missing and end the lookups like any other view.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.wrapLineChart;
      ColdDynamicChartView wrapLineChart = rootView.findViewById(id);
      if (wrapLineChart == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityColdTruckDynamicBinding((ConstraintLayout) rootView, nestedScrollView,
          requestState, rvList, swipeRefreshLayout, toolbar, tvDateChoose, tvSearch, viewDate,
          wrapLineChart);
    }
    // The resource name in package:type/entry form identifies the missing view by name, and the
    // exception stops construction so no binding with a null field is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
