/*
 * Binds the activity_cost_2task_search layout, rooted at a SwipeRefreshLayout. It has the same
 * field names as the cost 2task binding plus ivSearchResultFlag, searchResult and
 * searchResultZone, and etSearch is typed as EditText. inflate inflates the layout and passes its
 * root to bind. bind runs eleven lookups by id, takes swipeRefreshLayout from the root by cast,
 * and builds the binding only when every lookup succeeds.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityCost2taskSearchBinding implements ViewBinding {
  /**
   * The layout root; the swipeRefreshLayout field holds this same object, since bind takes both
   * from the view it receives.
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

  /**
   * Typed as EditText here, so callers can use editing methods on it directly without a cast.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchResultFlag;

  @NonNull
  public final SwipeMenuRecyclerView rvSearchResult;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final ConstraintLayout searchResultZone;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  private ActivityCost2taskSearchBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView cancel, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTitle,
      @NonNull TextView confirm, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchResultFlag, @NonNull SwipeMenuRecyclerView rvSearchResult,
      @NonNull TextView searchResult, @NonNull ConstraintLayout searchResultZone,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clEmpty = clEmpty;
    this.clTitle = clTitle;
    this.confirm = confirm;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivSearchResultFlag = ivSearchResultFlag;
    this.rvSearchResult = rvSearchResult;
    this.searchResult = searchResult;
    this.searchResultZone = searchResultZone;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCost2taskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, so the returned view is the layout root rather
   * than parent, then adds it by hand; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCost2taskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cost_2task_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before every lookup so a break reports the view that failed. Example: if
   * searchResultZone is absent, the nine lookups before it succeed, id is left at
   * R.id.searchResultZone, and the root cast and the title lookup never run.
   */
  @NonNull
  public static ActivityCost2taskSearchBinding bind(@NonNull View rootView) {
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

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchResultFlag;
      ImageView ivSearchResultFlag = rootView.findViewById(id);
      if (ivSearchResultFlag == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      SwipeMenuRecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.searchResult;
      TextView searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.searchResultZone;
      ConstraintLayout searchResultZone = rootView.findViewById(id);
      if (searchResultZone == null) {
        break missingId;
      }

      // The root stands in as swipeRefreshLayout without a lookup, so it needs no null check. A
      // root that is not a SwipeRefreshLayout throws ClassCastException here rather than the
      // missing-view exception.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is passed both as rootView and as
      // swipeRefreshLayout.
      return new ActivityCost2taskSearchBinding((SwipeRefreshLayout) rootView, cancel, clEmpty,
          clTitle, confirm, etSearch, ivSearch, ivSearchResultFlag, rvSearchResult, searchResult,
          searchResultZone, swipeRefreshLayout, title);
    }
    // Turns the failed id into its package:type/entry resource name, so the exception message says
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
