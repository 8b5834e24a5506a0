/*
 * Gives typed access to the eight views of the activity_search layout in the same way. The inflate
 * overloads inflate the layout and pass its root to bind, which finds every id before constructing
 * and throws a NullPointerException naming the first id it could not find. rvSearchResult is typed
 * as SwipeMenuRecyclerView from the yanzhenjie swipe-menu library, so code using it can call that
 * class's swipe-menu methods.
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
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once by the constructor and is non-null, since bind never
   * constructs a binding with a missing view.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchResultFlag;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvSearchResult;

  @NonNull
  public final ConstraintLayout searchResultZone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every view.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchResultFlag,
      @NonNull StateRefreshLayout requestState, @NonNull SwipeMenuRecyclerView rvSearchResult,
      @NonNull ConstraintLayout searchResultZone, @NonNull TextView tvCancel,
      @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivSearchResultFlag = ivSearchResultFlag;
    this.requestState = requestState;
    this.rvSearchResult = rvSearchResult;
    this.searchResultZone = searchResultZone;
    this.tvCancel = tvCancel;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root unattached and without parent layout
    // params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout root, not the parent, is handed to bind. A
    // true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the throw, with
    // id still set to the failed lookup.
    missingId: {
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

      id = R.id.requestState;
      StateRefreshLayout requestState = rootView.findViewById(id);
      if (requestState == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      SwipeMenuRecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.searchResultZone;
      ConstraintLayout searchResultZone = rootView.findViewById(id);
      if (searchResultZone == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      TextView tvSearchResult = rootView.findViewById(id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here,
      // after all eight lookups have succeeded.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, ivSearch,
          ivSearchResultFlag, requestState, rvSearchResult, searchResultZone, tvCancel,
          tvSearchResult);
    }
    // Reached only after a break. Reports just the first missing id in lookup order, for example
    // "com.rendara.superapp:id/etSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
