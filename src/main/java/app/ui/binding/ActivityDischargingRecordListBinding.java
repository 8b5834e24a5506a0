/*
 * Holds typed references to the discharging record list screen's five views. inflate builds the
 * layout and forwards its root to bind, which checks each view in alphabetical field order and
 * throws naming the first one missing. The private constructor runs only after all five are found,
 * so the non-null fields hold from construction on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_discharging_record_list, written from what DischargingRecordListActivity reads on it.
 */
public final class ActivityDischargingRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateRangeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as ConstraintLayout, so the view with ID search_layout must be one or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView teamTextView;

  private ActivityDischargingRecordListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateRangeTextView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout searchLayout, @NonNull TextView teamTextView) {
    this.rootView = rootView;
    this.dateRangeTextView = dateRangeTextView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.teamTextView = teamTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDischargingRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes get no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDischargingRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. With attachToParent true, the next line adds the root to parent, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_discharging_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDischargingRecordListBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below with id
    // still set. A view that is found just falls through to the next check.
    missingId: {
      id = R.id.date_range_text_view;
      TextView dateRangeTextView = rootView.findViewById(id);
      if (dateRangeTextView == null) {
        break missingId;
      }

      // recycler_view and refresh_layout are looked up only inside this root's tree, so the same
      // IDs in other layouts do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.team_text_view;
      TextView teamTextView = rootView.findViewById(id);
      if (teamTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The ConstraintLayout cast of the root is
      // checked last.
      return new ActivityDischargingRecordListBinding((ConstraintLayout) rootView, dateRangeTextView, recyclerView, refreshLayout, searchLayout, teamTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource of whichever check broke first; for example, a layout lacking
    // both search_layout and team_text_view reports search_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
