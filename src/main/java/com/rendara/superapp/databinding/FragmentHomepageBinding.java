/*
 * Binds the fragment_homepage layout, whose root is a StateRefreshLayout, to typed references for
 * its banner, zone containers, shadow wrappers, lists, images and text views. inflate builds the
 * tree and hands the root to bind. bind looks up each child by id in declaration order and stops
 * at the first one that is absent; otherwise it builds the holder from the root and every view it
 * found. The root is used twice, as the value getRoot returns and as the requestState field, which
 * bind takes from the root itself rather than by lookup. Callers therefore get either a fully
 * populated holder or an exception naming the missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.youth.banner.Banner;

/**
 * A view containing a NestedScrollView
 */
public final class FragmentHomepageBinding implements ViewBinding {
  /**
   * Same object as requestState; typed as StateRefreshLayout so getRoot returns that type without
   * a cast at the call site.
   */
  @NonNull
  private final StateRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clHomeContent;

  @NonNull
  public final ConstraintLayout clNewsZone;

  @NonNull
  public final ConstraintLayout clTaskMonitorZone;

  @NonNull
  public final ConstraintLayout clYesterdayZone;

  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivViewNewMsg;

  @NonNull
  public final ImageView ivYesterdayStatus;

  @NonNull
  public final ImageView newsRightArrow;

  /**
   * Declared as a plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View newsVerticalLine;

  @NonNull
  public final ConstraintLayout noDataView;

  /**
   * Not a looked-up child: bind assigns the root here, so this field and getRoot() refer to one
   * instance.
   */
  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final RecyclerView rvHomepageModule;

  @NonNull
  public final RecyclerView rvThreeChart;

  @NonNull
  public final ShadowLayout shadowOfNews;

  @NonNull
  public final ShadowLayout shadowOfTask;

  @NonNull
  public final ShadowLayout shadowOfYesterday;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout taskCancelZone;

  @NonNull
  public final ConstraintLayout taskFinishZone;

  @NonNull
  public final ConstraintLayout taskOnWayZone;

  @NonNull
  public final ConstraintLayout taskWaitZone;

  @NonNull
  public final TextView tvEfficiencyCenter;

  @NonNull
  public final TextView tvLastReport;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvOnWayCount;

  @NonNull
  public final TextView tvOnWayLabel;

  @NonNull
  public final TextView tvTaskCancelCount;

  @NonNull
  public final TextView tvTaskCancelLabel;

  @NonNull
  public final TextView tvTaskFinishCount;

  @NonNull
  public final TextView tvTaskFinishLabel;

  @NonNull
  public final TextView tvTaskMonitor;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvUnreadNotifyCount;

  @NonNull
  public final TextView tvWaitBeginCount;

  @NonNull
  public final TextView tvWaitBeginLabel;

  @NonNull
  public final TextView tvYesterdayStatus;

  /**
   * Private and reached only from bind once all thirty-eight lookups have succeeded. The argument
   * order must match the call in bind, and because many parameters share a type, swapping two of
   * them would still compile but wire views to the wrong fields.
   */
  private FragmentHomepageBinding(@NonNull StateRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clHomeContent, @NonNull ConstraintLayout clNewsZone,
      @NonNull ConstraintLayout clTaskMonitorZone, @NonNull ConstraintLayout clYesterdayZone,
      @NonNull NestedScrollView homeScrollView, @NonNull ImageView ivNews, @NonNull ImageView ivTop,
      @NonNull ImageView ivViewNewMsg, @NonNull ImageView ivYesterdayStatus,
      @NonNull ImageView newsRightArrow, @NonNull View newsVerticalLine,
      @NonNull ConstraintLayout noDataView, @NonNull StateRefreshLayout requestState,
      @NonNull RecyclerView rvHomepageModule, @NonNull RecyclerView rvThreeChart,
      @NonNull ShadowLayout shadowOfNews, @NonNull ShadowLayout shadowOfTask,
      @NonNull ShadowLayout shadowOfYesterday, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout taskCancelZone, @NonNull ConstraintLayout taskFinishZone,
      @NonNull ConstraintLayout taskOnWayZone, @NonNull ConstraintLayout taskWaitZone,
      @NonNull TextView tvEfficiencyCenter, @NonNull TextView tvLastReport,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvOnWayCount,
      @NonNull TextView tvOnWayLabel, @NonNull TextView tvTaskCancelCount,
      @NonNull TextView tvTaskCancelLabel, @NonNull TextView tvTaskFinishCount,
      @NonNull TextView tvTaskFinishLabel, @NonNull TextView tvTaskMonitor,
      @NonNull TextView tvTeamName, @NonNull TextView tvUnreadNotifyCount,
      @NonNull TextView tvWaitBeginCount, @NonNull TextView tvWaitBeginLabel,
      @NonNull TextView tvYesterdayStatus) {
    // Stores each reference as given with no checks of its own, since bind has already confirmed
    // every lookup returned a view.
    this.rootView = rootView;
    this.banner = banner;
    this.clHomeContent = clHomeContent;
    this.clNewsZone = clNewsZone;
    this.clTaskMonitorZone = clTaskMonitorZone;
    this.clYesterdayZone = clYesterdayZone;
    this.homeScrollView = homeScrollView;
    this.ivNews = ivNews;
    this.ivTop = ivTop;
    this.ivViewNewMsg = ivViewNewMsg;
    this.ivYesterdayStatus = ivYesterdayStatus;
    this.newsRightArrow = newsRightArrow;
    this.newsVerticalLine = newsVerticalLine;
    this.noDataView = noDataView;
    this.requestState = requestState;
    this.rvHomepageModule = rvHomepageModule;
    this.rvThreeChart = rvThreeChart;
    this.shadowOfNews = shadowOfNews;
    this.shadowOfTask = shadowOfTask;
    this.shadowOfYesterday = shadowOfYesterday;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskCancelZone = taskCancelZone;
    this.taskFinishZone = taskFinishZone;
    this.taskOnWayZone = taskOnWayZone;
    this.taskWaitZone = taskWaitZone;
    this.tvEfficiencyCenter = tvEfficiencyCenter;
    this.tvLastReport = tvLastReport;
    this.tvNewsTitle = tvNewsTitle;
    this.tvOnWayCount = tvOnWayCount;
    this.tvOnWayLabel = tvOnWayLabel;
    this.tvTaskCancelCount = tvTaskCancelCount;
    this.tvTaskCancelLabel = tvTaskCancelLabel;
    this.tvTaskFinishCount = tvTaskFinishCount;
    this.tvTaskFinishLabel = tvTaskFinishLabel;
    this.tvTaskMonitor = tvTaskMonitor;
    this.tvTeamName = tvTeamName;
    this.tvUnreadNotifyCount = tvUnreadNotifyCount;
    this.tvWaitBeginCount = tvWaitBeginCount;
    this.tvWaitBeginLabel = tvWaitBeginLabel;
    this.tvYesterdayStatus = tvYesterdayStatus;
  }

  /**
   * Overrides ViewBinding.getRoot with the concrete root type; the same instance is also exposed
   * as requestState.
   */
  @Override
  @NonNull
  public StateRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root takes no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, so bind receives the StateRefreshLayout itself while parent still supplies
    // layout params; attachToParent true requires a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries these ids, so a view inflated elsewhere from the same
   * layout can be bound, provided its root is a StateRefreshLayout.
   */
  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; each null result breaks out of this labelled block with id
    // still naming that view, skipping all later lookups and the constructor.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth below the root.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clHomeContent;
      ConstraintLayout clHomeContent = rootView.findViewById(id);
      if (clHomeContent == null) {
        break missingId;
      }

      id = R.id.clNewsZone;
      ConstraintLayout clNewsZone = rootView.findViewById(id);
      if (clNewsZone == null) {
        break missingId;
      }

      id = R.id.clTaskMonitorZone;
      ConstraintLayout clTaskMonitorZone = rootView.findViewById(id);
      if (clTaskMonitorZone == null) {
        break missingId;
      }

      id = R.id.clYesterdayZone;
      ConstraintLayout clYesterdayZone = rootView.findViewById(id);
      if (clYesterdayZone == null) {
        break missingId;
      }

      id = R.id.homeScrollView;
      NestedScrollView homeScrollView = rootView.findViewById(id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivViewNewMsg;
      ImageView ivViewNewMsg = rootView.findViewById(id);
      if (ivViewNewMsg == null) {
        break missingId;
      }

      id = R.id.ivYesterdayStatus;
      ImageView ivYesterdayStatus = rootView.findViewById(id);
      if (ivYesterdayStatus == null) {
        break missingId;
      }

      id = R.id.newsRightArrow;
      ImageView newsRightArrow = rootView.findViewById(id);
      if (newsRightArrow == null) {
        break missingId;
      }

      id = R.id.newsVerticalLine;
      View newsVerticalLine = rootView.findViewById(id);
      if (newsVerticalLine == null) {
        break missingId;
      }

      id = R.id.noDataView;
      ConstraintLayout noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      // requestState comes from casting the root rather than from a lookup, so no id is checked
      // for it and it never reaches the missing-view path; a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      StateRefreshLayout requestState = (StateRefreshLayout) rootView;

      // Lookups resume in declaration order, so if rvHomepageModule and any later view are both
      // absent, only rvHomepageModule is reported.
      id = R.id.rvHomepageModule;
      RecyclerView rvHomepageModule = rootView.findViewById(id);
      if (rvHomepageModule == null) {
        break missingId;
      }

      id = R.id.rvThreeChart;
      RecyclerView rvThreeChart = rootView.findViewById(id);
      if (rvThreeChart == null) {
        break missingId;
      }

      id = R.id.shadowOfNews;
      ShadowLayout shadowOfNews = rootView.findViewById(id);
      if (shadowOfNews == null) {
        break missingId;
      }

      id = R.id.shadowOfTask;
      ShadowLayout shadowOfTask = rootView.findViewById(id);
      if (shadowOfTask == null) {
        break missingId;
      }

      id = R.id.shadowOfYesterday;
      ShadowLayout shadowOfYesterday = rootView.findViewById(id);
      if (shadowOfYesterday == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.taskCancelZone;
      ConstraintLayout taskCancelZone = rootView.findViewById(id);
      if (taskCancelZone == null) {
        break missingId;
      }

      id = R.id.taskFinishZone;
      ConstraintLayout taskFinishZone = rootView.findViewById(id);
      if (taskFinishZone == null) {
        break missingId;
      }

      id = R.id.taskOnWayZone;
      ConstraintLayout taskOnWayZone = rootView.findViewById(id);
      if (taskOnWayZone == null) {
        break missingId;
      }

      id = R.id.taskWaitZone;
      ConstraintLayout taskWaitZone = rootView.findViewById(id);
      if (taskWaitZone == null) {
        break missingId;
      }

      id = R.id.tvEfficiencyCenter;
      TextView tvEfficiencyCenter = rootView.findViewById(id);
      if (tvEfficiencyCenter == null) {
        break missingId;
      }

      id = R.id.tvLastReport;
      TextView tvLastReport = rootView.findViewById(id);
      if (tvLastReport == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvOnWayCount;
      TextView tvOnWayCount = rootView.findViewById(id);
      if (tvOnWayCount == null) {
        break missingId;
      }

      id = R.id.tvOnWayLabel;
      TextView tvOnWayLabel = rootView.findViewById(id);
      if (tvOnWayLabel == null) {
        break missingId;
      }

      id = R.id.tvTaskCancelCount;
      TextView tvTaskCancelCount = rootView.findViewById(id);
      if (tvTaskCancelCount == null) {
        break missingId;
      }

      id = R.id.tvTaskCancelLabel;
      TextView tvTaskCancelLabel = rootView.findViewById(id);
      if (tvTaskCancelLabel == null) {
        break missingId;
      }

      id = R.id.tvTaskFinishCount;
      TextView tvTaskFinishCount = rootView.findViewById(id);
      if (tvTaskFinishCount == null) {
        break missingId;
      }

      id = R.id.tvTaskFinishLabel;
      TextView tvTaskFinishLabel = rootView.findViewById(id);
      if (tvTaskFinishLabel == null) {
        break missingId;
      }

      id = R.id.tvTaskMonitor;
      TextView tvTaskMonitor = rootView.findViewById(id);
      if (tvTaskMonitor == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvUnreadNotifyCount;
      TextView tvUnreadNotifyCount = rootView.findViewById(id);
      if (tvUnreadNotifyCount == null) {
        break missingId;
      }

      id = R.id.tvWaitBeginCount;
      TextView tvWaitBeginCount = rootView.findViewById(id);
      if (tvWaitBeginCount == null) {
        break missingId;
      }

      id = R.id.tvWaitBeginLabel;
      TextView tvWaitBeginLabel = rootView.findViewById(id);
      if (tvWaitBeginLabel == null) {
        break missingId;
      }

      id = R.id.tvYesterdayStatus;
      TextView tvYesterdayStatus = rootView.findViewById(id);
      if (tvYesterdayStatus == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; this root cast repeats the one made for
      // requestState, so both arguments are the same instance.
      return new FragmentHomepageBinding((StateRefreshLayout) rootView, banner, clHomeContent,
          clNewsZone, clTaskMonitorZone, clYesterdayZone, homeScrollView, ivNews, ivTop, ivViewNewMsg,
          ivYesterdayStatus, newsRightArrow, newsVerticalLine, noDataView, requestState,
          rvHomepageModule, rvThreeChart, shadowOfNews, shadowOfTask, shadowOfYesterday,
          swipeRefreshLayout, taskCancelZone, taskFinishZone, taskOnWayZone, taskWaitZone,
          tvEfficiencyCenter, tvLastReport, tvNewsTitle, tvOnWayCount, tvOnWayLabel, tvTaskCancelCount,
          tvTaskCancelLabel, tvTaskFinishCount, tvTaskFinishLabel, tvTaskMonitor, tvTeamName,
          tvUnreadNotifyCount, tvWaitBeginCount, tvWaitBeginLabel, tvYesterdayStatus);
    }
    // Turns the recorded id into its full resource name; if tvTeamName were the first absent view,
    // the name would end in id/tvTeamName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
