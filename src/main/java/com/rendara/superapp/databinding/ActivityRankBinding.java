/*
 * Binds the views of the activity_rank layout to typed final fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by ID and constructs the binding only when every one is found. The
 * instance holds no other state, and getRoot returns the ConstraintLayout that the tree was bound
 * from.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, which
 * means every field of a returned binding is non-null.
 */
public final class ActivityRankBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind fills it by casting the passed view, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final RadioButton rbGasTab;

  @NonNull
  public final RadioButton rbOilTab;

  @NonNull
  public final RadioButton rbScoreTab;

  @NonNull
  public final RadioGroup rgStatusTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateChoose;

  private ActivityRankBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFragment,
      @NonNull RadioButton rbGasTab, @NonNull RadioButton rbOilTab,
      @NonNull RadioButton rbScoreTab, @NonNull RadioGroup rgStatusTab, @NonNull Toolbar toolbar,
      @NonNull TextView tvDateChoose) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.rbGasTab = rbGasTab;
    this.rbOilTab = rbOilTab;
    this.rbScoreTab = rbScoreTab;
    this.rgStatusTab = rgStatusTab;
    this.toolbar = toolbar;
    this.tvDateChoose = tvDateChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so placing it in a hierarchy places the bound
    // views themselves.
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving attachment to the addView below. The returned view is then the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a lookup failure throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first missing view in
    // this order, and later lookups are skipped.
    missingId: {
      id = R.id.flFragment;
      // findViewById searches the root and all of its descendants, so views nested inside inner
      // groups are still found.
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.rbGasTab;
      RadioButton rbGasTab = rootView.findViewById(id);
      if (rbGasTab == null) {
        break missingId;
      }

      id = R.id.rbOilTab;
      RadioButton rbOilTab = rootView.findViewById(id);
      if (rbOilTab == null) {
        break missingId;
      }

      id = R.id.rbScoreTab;
      RadioButton rbScoreTab = rootView.findViewById(id);
      if (rbScoreTab == null) {
        break missingId;
      }

      id = R.id.rgStatusTab;
      RadioGroup rgStatusTab = rootView.findViewById(id);
      if (rgStatusTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateChoose;
      TextView tvDateChoose = rootView.findViewById(id);
      if (tvDateChoose == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityRankBinding((ConstraintLayout) rootView, flFragment, rbGasTab, rbOilTab,
          rbScoreTab, rgStatusTab, toolbar, tvDateChoose);
    }
    // This line is reached only through a break. For example, if rbOilTab and toolbar are both
    // absent, the block breaks at rbOilTab and the message names that resource alone.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, in the package:type/entry
    // form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
