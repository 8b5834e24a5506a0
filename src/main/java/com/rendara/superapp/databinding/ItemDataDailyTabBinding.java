/*
 * Binds the item_data_daily_tab layout, a ConstraintLayout root with a TextView and an ImageView,
 * into final fields. inflate creates the tree and delegates to bind. bind resolves both children,
 * throws a NullPointerException naming the first one it cannot find, and otherwise builds the
 * instance through the private constructor.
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

public final class ItemDataDailyTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTab;

  /**
   * This is typed as ImageView, so the view under R.id.viewIndicator must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView viewIndicator;

  private ItemDataDailyTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTab,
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
  public static ItemDataDailyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataDailyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but is not attached. The
    // explicit addView below does that only on request.
    View root = inflater.inflate(R.layout.item_data_daily_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataDailyTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // tvTab is checked before viewIndicator, so when both are missing the message names tvTab.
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemDataDailyTabBinding((ConstraintLayout) rootView, tvTab, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
