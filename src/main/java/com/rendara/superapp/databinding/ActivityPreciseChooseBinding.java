/*
 * Binds the activity_precise_choose layout. bind finds six child views by id, among them a
 * QMUIStickySectionLayout and a SwipeRefreshLayout, and stores them with the ConstraintLayout root
 * in final fields. Both inflate overloads build the tree first and then call bind. The object
 * exists only once every view has been found, and it never changes afterwards.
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

public final class ActivityPreciseChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateRefreshLayout requestState;

  /**
   * Typed as QMUIStickySectionLayout from the QMUI library; the assignment in bind casts to this
   * type, so the layout must use it at this id.
   */
  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearch;

  /**
   * Called only from bind; arguments arrive in the same order as the lookups there.
   */
  private ActivityPreciseChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateRefreshLayout requestState, @NonNull QMUIStickySectionLayout sectionLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.requestState = requestState;
    this.sectionLayout = sectionLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
  public static ActivityPreciseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreciseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that the inflated root, not parent, comes back, while parent
    // still supplies layout params. Attaching afterwards with true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_precise_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreciseChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The first absent view ends the search: if requestState is missing, none of the later ids are
    // looked up.
    missingId: {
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

      return new ActivityPreciseChooseBinding((ConstraintLayout) rootView, requestState,
          sectionLayout, swipeRefreshLayout, toolbar, tvCount, tvSearch);
    }
    // Runs only after a break, when id holds the missing view's id; the exception carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
