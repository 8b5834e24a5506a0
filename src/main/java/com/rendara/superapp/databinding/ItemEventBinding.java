/*
 * Binds the item_event layout: a ConstraintLayout root and five TextViews found by ID. Either
 * inflate overload creates the view hierarchy and passes it to bind, which also accepts a view
 * inflated elsewhere. bind looks up all five children before constructing, so a returned binding
 * never carries a null view, and a missing ID surfaces as an exception that names it.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationDot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDot;

  private ItemEventBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationDot, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDot) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDuration = tvDuration;
    this.tvDurationDot = tvDurationDot;
    this.tvTime = tvTime;
    this.tvTimeDot = tvTimeDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach=false applies its layout params without adding the
    // view; adding happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so when a check breaks out, id is exactly the view that was
    // not found; tvAddress is checked first, tvTimeDot last.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationDot;
      TextView tvDurationDot = rootView.findViewById(id);
      if (tvDurationDot == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeDot;
      TextView tvTimeDot = rootView.findViewById(id);
      if (tvTimeDot == null) {
        break missingId;
      }

      // Passes the root cast to ConstraintLayout; a root of any other type throws
      // ClassCastException at this point.
      return new ItemEventBinding((ConstraintLayout) rootView, tvAddress, tvDuration, tvDurationDot,
          tvTime, tvTimeDot);
    }
    // Resolves the failing ID to its resource name, and a NullPointerException with that name is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
