/*
 * Binds the activity_oil_trend layout. It adds an OilChartView, a NestedScrollView, three
 * ImageViews and three TextViews to the same kinds of refresh, state, list and toolbar widgets
 * that the oil monitor binding uses. Control goes from inflate to bind, which finds every child
 * under the root and only then constructs the holder. The first absent id ends binding with a
 * NullPointerException. refresh, requestState, rvList and toolbar use the same resource ids as in
 * the oil monitor binding, but each lookup searches only this root's subtree, so it cannot reach
 * the other screen's views.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.oil.view.OilChartView;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 油量历史
 */
public final class ActivityOilTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blueRightArrow;

  @NonNull
  public final ImageView ivPlateBg;

  @NonNull
  public final ImageView ivTruck;

  /**
   * Must be found as a NestedScrollView; a plain ScrollView under this id would fail the
   * assignment in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as the app's OilChartView, so the view under R.id.oilChartView must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final OilChartView oilChartView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRiskLabel;

  /**
   * Private, and reached only through bind once all twelve child views are known to be non-null;
   * arguments bind by position, and the three ImageView and three TextView arguments could be
   * swapped without a compile error.
   */
  private ActivityOilTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blueRightArrow, @NonNull ImageView ivPlateBg,
      @NonNull ImageView ivTruck, @NonNull NestedScrollView nestedScrollView,
      @NonNull OilChartView oilChartView, @NonNull SwipeRefreshLayout refresh,
      @NonNull StateRefreshLayout requestState, @NonNull SwipeMenuRecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvCarModel, @NonNull TextView tvPlate,
      @NonNull TextView tvRiskLabel) {
    this.rootView = rootView;
    this.blueRightArrow = blueRightArrow;
    this.ivPlateBg = ivPlateBg;
    this.ivTruck = ivTruck;
    this.nestedScrollView = nestedScrollView;
    this.oilChartView = oilChartView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCarModel = tvCarModel;
    this.tvPlate = tvPlate;
    this.tvRiskLabel = tvRiskLabel;
  }

  /**
   * Returns the ConstraintLayout passed to bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false even when attaching, so the returned view is the
    // layout root that bind expects to search and cast. Attaching then happens by hand, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oil_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilTrendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so on any break id names the view that was
    // missing. Example: if only oilChartView is absent, id is R.id.oilChartView at the throw, and
    // refresh through tvRiskLabel are never searched.
    missingId: {
      id = R.id.blueRightArrow;
      ImageView blueRightArrow = rootView.findViewById(id);
      if (blueRightArrow == null) {
        break missingId;
      }

      id = R.id.ivPlateBg;
      ImageView ivPlateBg = rootView.findViewById(id);
      if (ivPlateBg == null) {
        break missingId;
      }

      id = R.id.ivTruck;
      ImageView ivTruck = rootView.findViewById(id);
      if (ivTruck == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.oilChartView;
      OilChartView oilChartView = rootView.findViewById(id);
      if (oilChartView == null) {
        break missingId;
      }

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

      id = R.id.tvCarModel;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvRiskLabel;
      TextView tvRiskLabel = rootView.findViewById(id);
      if (tvRiskLabel == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast still requires rootView to be a
      // ConstraintLayout.
      return new ActivityOilTrendBinding((ConstraintLayout) rootView, blueRightArrow, ivPlateBg,
          ivTruck, nestedScrollView, oilChartView, refresh, requestState, rvList, toolbar,
          tvCarModel, tvPlate, tvRiskLabel);
    }
    // The full resource name makes the error point at the missing view by name. The
    // NullPointerException then aborts binding completely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
