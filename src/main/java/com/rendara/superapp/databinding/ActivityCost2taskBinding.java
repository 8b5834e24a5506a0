/*
 * Binds the activity_cost_2task layout, whose root is a SwipeRefreshLayout. inflate inflates the
 * layout and hands its root to bind. bind looks up eight child views by id and takes the
 * swipeRefreshLayout field from the root itself instead of a lookup. The first absent view ends
 * the lookups with an exception naming it. The root therefore appears in the binding twice, as
 * getRoot and as swipeRefreshLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityCost2taskBinding implements ViewBinding {
  /**
   * The layout root, which is also stored in the public swipeRefreshLayout field; both names refer
   * to one object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SwipeMenuRecyclerView rvSearchResult;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  private ActivityCost2taskBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTitle,
      @NonNull TextView confirm, @NonNull TextView etSearch, @NonNull ImageView ivSearch,
      @NonNull SwipeMenuRecyclerView rvSearchResult, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clEmpty = clEmpty;
    this.clTitle = clTitle;
    this.confirm = confirm;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvSearchResult = rvSearchResult;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCost2taskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout parameters but attaches by hand, so the inflater returns the layout
   * root that bind casts; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityCost2taskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cost_2task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cancel, clEmpty, clTitle, confirm, etSearch, ivSearch, rvSearchResult and title in
   * that order, recording each id before its lookup so the error path can name the one that
   * failed.
   */
  @NonNull
  public static ActivityCost2taskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // In this layout etSearch is typed as TextView, so only TextView methods are available
      // through this field.
      id = R.id.etSearch;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      SwipeMenuRecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so this step cannot reach the
      // error path. It throws ClassCastException if the root is not a SwipeRefreshLayout, before
      // title is looked up.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout get the same object here, which is why getRoot() and the
      // swipeRefreshLayout field are interchangeable.
      return new ActivityCost2taskBinding((SwipeRefreshLayout) rootView, cancel, clEmpty, clTitle,
          confirm, etSearch, ivSearch, rvSearchResult, swipeRefreshLayout, title);
    }
    // id still holds the last id assigned before the break, so the message names the first view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
