/*
 * Holds direct references to the named views of the load/unload list layout: a toolbar, two
 * refresh containers, a swipe-menu list, a row of text views and a nested ConstraintLayout. Both
 * inflate overloads end in bind, which finds fourteen child views by id in a fixed order and hands
 * them, with the root cast to ConstraintLayout, to the private constructor. A failed lookup makes
 * bind throw naming that view, so a returned instance never carries a null field. References are
 * final and set once.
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

public final class ActivityLoadUnloadListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached through getRoot; distinct from viewDate, which is a
   * ConstraintLayout nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCarTeam;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTypeChoose;

  @NonNull
  public final TextView tvViewDetail;

  @NonNull
  public final ConstraintLayout viewDate;

  /**
   * Private so that only bind builds instances, after every lookup has succeeded.
   */
  private ActivityLoadUnloadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateRefreshLayout requestState, @NonNull SwipeMenuRecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCarPlate, @NonNull TextView tvCarTeam, @NonNull TextView tvCount,
      @NonNull TextView tvCountLabel, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationLabel, @NonNull TextView tvSearch,
      @NonNull TextView tvTypeChoose, @NonNull TextView tvViewDetail,
      @NonNull ConstraintLayout viewDate) {
    this.rootView = rootView;
    this.requestState = requestState;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCarPlate = tvCarPlate;
    this.tvCarTeam = tvCarTeam;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvSearch = tvSearch;
    this.tvTypeChoose = tvTypeChoose;
    this.tvViewDetail = tvViewDetail;
    this.viewDate = viewDate;
  }

  /**
   * Returns the root as ConstraintLayout rather than plain View, the type bind casts it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and the root gets no parent-built
   * LayoutParams.
   */
  @NonNull
  public static ActivityLoadUnloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityLoadUnloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind searches
    // and casts; true would return parent instead.
    View root = inflater.inflate(R.layout.activity_load_unload_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as long as it holds these ids and its root is a
   * ConstraintLayout; otherwise the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityLoadUnloadListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view. Example: if
    // viewDate is missing, the thirteen lookups before it succeed, id is R.id.viewDate at the
    // break, and the error names it.
    missingId: {
      id = R.id.requestState;
      // findViewById searches rootView and its descendants; a view of another class with this id
      // throws ClassCastException at the assignment.
      StateRefreshLayout requestState = rootView.findViewById(id);
      if (requestState == null) {
        break missingId;
      }

      id = R.id.rvList;
      SwipeMenuRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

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

      id = R.id.tvCarPlate;
      TextView tvCarPlate = rootView.findViewById(id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvCarTeam;
      TextView tvCarTeam = rootView.findViewById(id);
      if (tvCarTeam == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      TextView tvCountLabel = rootView.findViewById(id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      TextView tvDurationLabel = rootView.findViewById(id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTypeChoose;
      TextView tvTypeChoose = rootView.findViewById(id);
      if (tvTypeChoose == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      TextView tvViewDetail = rootView.findViewById(id);
      if (tvViewDetail == null) {
        break missingId;
      }

      id = R.id.viewDate;
      ConstraintLayout viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found.
      return new ActivityLoadUnloadListBinding((ConstraintLayout) rootView, requestState, rvList,
          swipeRefreshLayout, toolbar, tvCarPlate, tvCarTeam, tvCount, tvCountLabel, tvDuration,
          tvDurationLabel, tvSearch, tvTypeChoose, tvViewDetail, viewDate);
    }
    // Resolves the numeric id to its package:type/entry name; an id the resources cannot resolve
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
