/*
 * Binds the fragment_data layout to typed view references. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up each required child by resource id and builds a
 * holder only when every one is found, exposing the root through getRoot and each child as a
 * public final field. If the root is not a ConstraintLayout, or any listed id is absent, bind
 * throws instead of returning a partly filled holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.view.DailyChartView;
import com.rendara.superapp.ui.data.view.MonthBottomView;
import com.rendara.superapp.ui.data.view.MonthChartView;
import com.rendara.superapp.ui.data.view.RiskChartView;

public final class FragmentDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind fills it by casting the
   * view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DailyChartView dayChartView;

  @NonNull
  public final ImageView ivChooseDate;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MonthBottomView monthBottomView;

  @NonNull
  public final MonthChartView monthChartView;

  @NonNull
  public final RiskChartView riskChartView;

  @NonNull
  public final RecyclerView rvDataDailyTab;

  @NonNull
  public final RecyclerView rvDataTab;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDailyType;

  @NonNull
  public final TextView tvMonthType;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; each argument is
   * stored as given.
   */
  private FragmentDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull DailyChartView dayChartView, @NonNull ImageView ivChooseDate,
      @NonNull ImageView ivTop, @NonNull MonthBottomView monthBottomView,
      @NonNull MonthChartView monthChartView, @NonNull RiskChartView riskChartView,
      @NonNull RecyclerView rvDataDailyTab, @NonNull RecyclerView rvDataTab,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDailyType,
      @NonNull TextView tvMonthType) {
    this.rootView = rootView;
    this.dayChartView = dayChartView;
    this.ivChooseDate = ivChooseDate;
    this.ivTop = ivTop;
    this.monthBottomView = monthBottomView;
    this.monthChartView = monthChartView;
    this.riskChartView = riskChartView;
    this.rvDataDailyTab = rvDataDailyTab;
    this.rvDataTab = rvDataTab;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDailyType = tvDailyType;
    this.tvMonthType = tvMonthType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while leaving attachment to the next step; attachToParent true needs a non-null
    // parent because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the first missing view's id and no later view is searched.
    missingId: {
      id = R.id.dayChartView;
      DailyChartView dayChartView = rootView.findViewById(id);
      if (dayChartView == null) {
        break missingId;
      }

      id = R.id.ivChooseDate;
      ImageView ivChooseDate = rootView.findViewById(id);
      if (ivChooseDate == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.monthBottomView;
      MonthBottomView monthBottomView = rootView.findViewById(id);
      if (monthBottomView == null) {
        break missingId;
      }

      id = R.id.monthChartView;
      MonthChartView monthChartView = rootView.findViewById(id);
      if (monthChartView == null) {
        break missingId;
      }

      id = R.id.riskChartView;
      RiskChartView riskChartView = rootView.findViewById(id);
      if (riskChartView == null) {
        break missingId;
      }

      id = R.id.rvDataDailyTab;
      RecyclerView rvDataDailyTab = rootView.findViewById(id);
      if (rvDataDailyTab == null) {
        break missingId;
      }

      id = R.id.rvDataTab;
      RecyclerView rvDataTab = rootView.findViewById(id);
      if (rvDataTab == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDailyType;
      TextView tvDailyType = rootView.findViewById(id);
      if (tvDailyType == null) {
        break missingId;
      }

      id = R.id.tvMonthType;
      TextView tvMonthType = rootView.findViewById(id);
      if (tvMonthType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentDataBinding((ConstraintLayout) rootView, dayChartView, ivChooseDate, ivTop,
          monthBottomView, monthChartView, riskChartView, rvDataDailyTab, rvDataTab,
          swipeRefreshLayout, tvDailyType, tvMonthType);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/ivTop when ivTop is the first view not found, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
