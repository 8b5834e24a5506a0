/*
 * Inflates the item_insure_flex layout and keeps typed references to its root ConstraintLayout and
 * its tvInsure TextView. Both inflate overloads end in bind, which finds tvInsure under the root
 * and either builds the holder or throws an exception naming the missing id.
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

public final class ItemInsureFlexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInsure;

  private ItemInsureFlexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInsure) {
    this.rootView = rootView;
    this.tvInsure = tvInsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsureFlexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsureFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the attach is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insure_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsureFlexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvInsure;
      TextView tvInsure = rootView.findViewById(id);
      if (tvInsure == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemInsureFlexBinding((ConstraintLayout) rootView, tvInsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
