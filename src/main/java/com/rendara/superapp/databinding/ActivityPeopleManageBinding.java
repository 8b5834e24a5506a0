/*
 * Binds the activity_people_manage layout. inflate builds the tree and hands the root to bind,
 * which looks up seven child views by id and keeps them in final fields beside the
 * ConstraintLayout root. Among them are a SwipeRefreshLayout, a SwipeMenuRecyclerView and project
 * widgets. Construction succeeds only when every view is found, so callers can use all fields
 * without null checks.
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
import com.rendara.superapp.widget.sticky.StickyHeadContainer;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityPeopleManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  /**
   * Declared as the third-party SwipeMenuRecyclerView; a plain RecyclerView at this id would fail
   * the cast in bind with ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvPeople;

  @NonNull
  public final StickyHeadContainer shc;

  /**
   * This Toolbar is the project's own widget class from com.rendara.superapp.widget, as the import
   * shows, not the platform or androidx one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearch;

  private ActivityPeopleManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvPeople, @NonNull StickyHeadContainer shc,
      @NonNull Toolbar toolbar, @NonNull TextView tvCount, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvPeople = rvPeople;
    this.shc = shc;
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
  public static ActivityPeopleManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which lets
    // bind cast it; the manual addView then attaches it when asked. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_people_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order of the constructor parameters; e.g. with shc and tvSearch both
    // missing, only shc is reported.
    missingId: {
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

      id = R.id.rvPeople;
      SwipeMenuRecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.shc;
      StickyHeadContainer shc = rootView.findViewById(id);
      if (shc == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPeopleManageBinding((ConstraintLayout) rootView, refresh, requestState,
          rvPeople, shc, toolbar, tvCount, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
