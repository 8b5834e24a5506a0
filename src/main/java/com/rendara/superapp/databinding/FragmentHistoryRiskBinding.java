/*
 * Binds the fragment_history_risk layout. inflate builds the tree and passes its root to bind,
 * which finds six required children by id in a fixed order and wraps them, together with the root,
 * in an immutable holder. A missing child stops binding with an exception naming it, and a root
 * that is not a ConstraintLayout fails the cast when the holder is built.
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
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentHistoryRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvCarTeam;

  @NonNull
  public final TextView tvDateChoose;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ConstraintLayout viewDate;

  /**
   * Called only from bind, after refresh, requestState, rvCarTeam, tvDateChoose, tvSearch and
   * viewDate were all found.
   */
  private FragmentHistoryRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvCarTeam, @NonNull TextView tvDateChoose,
      @NonNull TextView tvSearch, @NonNull ConstraintLayout viewDate) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvCarTeam = rvCarTeam;
    this.tvDateChoose = tvDateChoose;
    this.tvSearch = tvSearch;
    this.viewDate = viewDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; the root is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRiskBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so a null result breaks out with id naming the first missing
    // view; the order of these steps decides which name the exception reports.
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

      id = R.id.rvCarTeam;
      SwipeMenuRecyclerView rvCarTeam = rootView.findViewById(id);
      if (rvCarTeam == null) {
        break missingId;
      }

      id = R.id.tvDateChoose;
      TextView tvDateChoose = rootView.findViewById(id);
      if (tvDateChoose == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewDate;
      ConstraintLayout viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      return new FragmentHistoryRiskBinding((ConstraintLayout) rootView, refresh, requestState,
          rvCarTeam, tvDateChoose, tvSearch, viewDate);
    }
    // Converts the recorded id to its resource name for the message; if requestState is the first
    // absent view, the name ends in id/requestState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
