/*
 * Binds a date-range order list screen: a ConstraintLayout root with a toolbar, search and
 * time-range controls, a RecyclerView and its SwipeRefreshLayout. inflate creates the tree and
 * passes its root to bind. bind finds 15 children by id in alphabetical order and throws on the
 * first one that is absent. Only after every lookup succeeds does the private constructor store
 * them as final fields, so none is ever null.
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
import com.rendara.superapp.widget.Toolbar;

/**
 * View binding for R.layout.activity_freight_order_manage, written from what FreightOrderManageActivity reads on it.
 */
public final class FreightOrderManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final ConstraintLayout endTimeLayout;

  @NonNull
  public final View hiddenView;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout startTimeLayout;

  /**
   * Typed as the Toolbar class from the app's widget package, not the platform or AndroidX
   * Toolbar. A view of another Toolbar class under title_bar makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTitle;

  /**
   * All 16 arguments are positional. Eight of them are TextView and three are ConstraintLayout, so
   * swapping two of the same type compiles but binds each field to the wrong view. Keep this list,
   * the field list and the bind call in step.
   */
  private FreightOrderManageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateRangeText, @NonNull ConstraintLayout endTimeLayout, @NonNull View hiddenView, @NonNull TextView orderTypeText, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout searchLayout, @NonNull ConstraintLayout startTimeLayout, @NonNull Toolbar titleBar, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvEndTitle, @NonNull TextView tvStartTime, @NonNull TextView tvStartTitle) {
    this.rootView = rootView;
    this.dateRangeText = dateRangeText;
    this.endTimeLayout = endTimeLayout;
    this.hiddenView = hiddenView;
    this.orderTypeText = orderTypeText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.startTimeLayout = startTimeLayout;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvEndTitle = tvEndTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTitle = tvStartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation. A given parent only provides layout parameters, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_freight_order_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightOrderManageBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if only tv_start_title is absent, all 14 earlier lookups succeed and the exception
    // names tv_start_title.
    missingId: {
      id = R.id.date_range_text;
      TextView dateRangeText = rootView.findViewById(id);
      if (dateRangeText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout makes end_time_layout, and later search_layout and
      // start_time_layout, fail with ClassCastException if they are a different container class.
      id = R.id.end_time_layout;
      ConstraintLayout endTimeLayout = rootView.findViewById(id);
      if (endTimeLayout == null) {
        break missingId;
      }

      // Looked up as plain View, so any class is accepted under hidden_view, and only a missing id
      // fails.
      id = R.id.hidden_view;
      View hiddenView = rootView.findViewById(id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.order_type_text;
      TextView orderTypeText = rootView.findViewById(id);
      if (orderTypeText == null) {
        break missingId;
      }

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

      id = R.id.start_time_layout;
      ConstraintLayout startTimeLayout = rootView.findViewById(id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      Toolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = rootView.findViewById(id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      TextView tvStartTitle = rootView.findViewById(id);
      if (tvStartTitle == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded. The root must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FreightOrderManageBinding((ConstraintLayout) rootView, dateRangeText, endTimeLayout, hiddenView, orderTypeText, recyclerView, refreshLayout, searchLayout, startTimeLayout, titleBar, tvCancel, tvConfirm, tvEndTime, tvEndTitle, tvStartTime, tvStartTitle);
    }
    // getResourceName gives the package:type/entry form of whichever id the failed lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
