/*
 * Wraps an inflated item_data_tab layout, exposing its ConstraintLayout root, one TextView and one
 * ImageView as final fields. Both inflate overloads end in bind, which finds each child by ID and
 * throws if any is absent, so a returned binding always holds both views.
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
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ItemDataTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.tvTab inside the root; it is non-null on any instance, because bind throws
   * before construction when the lookup fails.
   */
  @NonNull
  public final TextView tvTab;

  @NonNull
  public final ImageView viewIndicator;

  private ItemDataTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTab,
      @NonNull ImageView viewIndicator) {
    this.rootView = rootView;
    this.tvTab = tvTab;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done below, so
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_data_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first miss breaks out with id still set to that view's ID; if
    // both are missing, the message names tvTab.
    missingId: {
      id = R.id.tvTab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      ImageView viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ItemDataTabBinding((ConstraintLayout) rootView, tvTab, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
