/*
 * Binds the fragment_home layout to typed fields under a StateRefreshLayout root: a banner, a
 * nested scroll view, three image views, three recycler lists, a swipe refresh layout and three
 * text views. Both inflate overloads go through bind, which finds each required child by id in
 * order and throws NullPointerException naming the first one that is absent. The root is exposed
 * twice, through getRoot and as refreshStatus, because that field is the root view itself rather
 * than a child found by lookup.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same object as refreshStatus, since both come from the view passed to bind.
   */
  @NonNull
  private final StateRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivYesterdayStatus;

  @NonNull
  public final ImageView ivYukuaiInfo;

  /**
   * Filled from the root itself, not by a findViewById lookup, so it can never cause a missing-id
   * failure.
   */
  @NonNull
  public final StateRefreshLayout refreshStatus;

  @NonNull
  public final RecyclerView rvInfoList;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final RecyclerView rvThreeChart;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvLastReport;

  @NonNull
  public final TextView tvYesterdayStatus;

  @NonNull
  public final TextView tvYukuaiInfo;

  private FragmentHomeBinding(@NonNull StateRefreshLayout rootView, @NonNull Banner banner,
      @NonNull NestedScrollView homeScrollView, @NonNull ImageView ivLastDay,
      @NonNull ImageView ivYesterdayStatus, @NonNull ImageView ivYukuaiInfo,
      @NonNull StateRefreshLayout refreshStatus, @NonNull RecyclerView rvInfoList,
      @NonNull RecyclerView rvServiceList, @NonNull RecyclerView rvThreeChart,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvLastReport,
      @NonNull TextView tvYesterdayStatus, @NonNull TextView tvYukuaiInfo) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeScrollView = homeScrollView;
    this.ivLastDay = ivLastDay;
    this.ivYesterdayStatus = ivYesterdayStatus;
    this.ivYukuaiInfo = ivYukuaiInfo;
    this.refreshStatus = refreshStatus;
    this.rvInfoList = rvInfoList;
    this.rvServiceList = rvServiceList;
    this.rvThreeChart = rvThreeChart;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLastReport = tvLastReport;
    this.tvYesterdayStatus = tvYesterdayStatus;
    this.tvYukuaiInfo = tvYukuaiInfo;
  }

  @Override
  @NonNull
  public StateRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and the layout params
    // that the XML sets on its root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind working on the layout root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup and left unchanged by a break, so the code after the block
    // knows which view was missing. For example, a layout without rvThreeChart ends with id equal
    // to R.id.rvThreeChart.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.homeScrollView;
      NestedScrollView homeScrollView = rootView.findViewById(id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.ivLastDay;
      ImageView ivLastDay = rootView.findViewById(id);
      if (ivLastDay == null) {
        break missingId;
      }

      id = R.id.ivYesterdayStatus;
      ImageView ivYesterdayStatus = rootView.findViewById(id);
      if (ivYesterdayStatus == null) {
        break missingId;
      }

      id = R.id.ivYukuaiInfo;
      ImageView ivYukuaiInfo = rootView.findViewById(id);
      if (ivYukuaiInfo == null) {
        break missingId;
      }

      // The cast runs partway through the lookups. If the first five lookups succeed but the root
      // is not a StateRefreshLayout, a ClassCastException is thrown before any of the later ids
      // are checked.
      StateRefreshLayout refreshStatus = (StateRefreshLayout) rootView;

      id = R.id.rvInfoList;
      RecyclerView rvInfoList = rootView.findViewById(id);
      if (rvInfoList == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.rvThreeChart;
      RecyclerView rvThreeChart = rootView.findViewById(id);
      if (rvThreeChart == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvLastReport;
      TextView tvLastReport = rootView.findViewById(id);
      if (tvLastReport == null) {
        break missingId;
      }

      id = R.id.tvYesterdayStatus;
      TextView tvYesterdayStatus = rootView.findViewById(id);
      if (tvYesterdayStatus == null) {
        break missingId;
      }

      id = R.id.tvYukuaiInfo;
      TextView tvYukuaiInfo = rootView.findViewById(id);
      if (tvYukuaiInfo == null) {
        break missingId;
      }

      // All fourteen arguments are non-null here, because every lookup above either succeeded or
      // broke out of the block.
      return new FragmentHomeBinding((StateRefreshLayout) rootView, banner, homeScrollView,
          ivLastDay, ivYesterdayStatus, ivYukuaiInfo, refreshStatus, rvInfoList, rvServiceList,
          rvThreeChart, swipeRefreshLayout, tvLastReport, tvYesterdayStatus, tvYukuaiInfo);
    }
    // This is reached only through a break. id then holds the first missing view, and
    // getResourceName gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
