/*
 * Holds the six required child views of the activity_video_monitor layout, found once by ID, so
 * callers use typed fields instead of repeated lookups. Both inflate overloads inflate the layout
 * and pass the root to bind. bind checks refresh, requestState, sectionLayout, toolbar, tvCount
 * and tvSearch in that order and throws a NullPointerException naming the first one that is
 * absent.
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

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;

public final class ActivityVideoMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * refresh is the AndroidX SwipeRefreshLayout, while requestState is the app's own
   * StateRefreshLayout; they are separate views with separate IDs, and bind requires both.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  /**
   * QMUIStickySectionLayout comes from the QMUI library; this binding only locates it and sets
   * nothing on it.
   */
  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearch;

  private ActivityVideoMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull QMUIStickySectionLayout sectionLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.sectionLayout = sectionLayout;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMonitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its ID first. If only tvCount were missing, the four lookups before it
      // succeed, id becomes R.id.tvCount, the null result breaks out, and the message reports
      // tvCount's resource name.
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

      id = R.id.sectionLayout;
      QMUIStickySectionLayout sectionLayout = rootView.findViewById(id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with ClassCastException when given a
      // tree whose top view is another type.
      return new ActivityVideoMonitorBinding((ConstraintLayout) rootView, refresh, requestState,
          sectionLayout, toolbar, tvCount, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
