/*
 * Binds the fragment_remind layout, under a ConstraintLayout root, to typed fields: a top image, a
 * swipe refresh layout, a StateRefreshLayout, a swipe-menu recycler list and two text views.
 * Inflating always ends in bind, which requires all six ids. It either returns the binding or
 * throws NullPointerException naming the first id it could not find.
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
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the six public fields, it is not looked up but taken directly from
   * the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SwipeMenuRecyclerView rvList;

  @NonNull
  public final TextView tvOneKeyRead;

  @NonNull
  public final TextView tvRemindCount;

  private FragmentRemindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView rvList, @NonNull TextView tvOneKeyRead,
      @NonNull TextView tvRemindCount) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rvList = rvList;
    this.tvOneKeyRead = tvOneKeyRead;
    this.tvRemindCount = tvRemindCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so bind gets the layout root rather
    // than the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The six lookups run in field order, and the first miss breaks out with id still set. For
    // example, if rvList is missing, id is R.id.rvList and tvOneKeyRead is never searched for.
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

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

      id = R.id.rvList;
      SwipeMenuRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvOneKeyRead;
      TextView tvOneKeyRead = rootView.findViewById(id);
      if (tvOneKeyRead == null) {
        break missingId;
      }

      id = R.id.tvRemindCount;
      TextView tvRemindCount = rootView.findViewById(id);
      if (tvRemindCount == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; binding a view of another type throws
      // ClassCastException here.
      return new FragmentRemindBinding((ConstraintLayout) rootView, ivTop, refresh, requestState,
          rvList, tvOneKeyRead, tvRemindCount);
    }
    // This is reached only by a break, and the id left set names the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
