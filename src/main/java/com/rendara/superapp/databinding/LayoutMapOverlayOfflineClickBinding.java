/*
 * Gives typed access to the tvNum text view of the offline-click map overlay layout. The inflate
 * overloads create the tree from R.layout.layout_map_overlay_offline_click and pass its root to
 * bind, which also serves views inflated elsewhere; bind either returns an instance holding the
 * root and tvNum or throws.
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

public final class LayoutMapOverlayOfflineClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  private LayoutMapOverlayOfflineClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapOverlayOfflineClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapOverlayOfflineClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.layout_map_overlay_offline_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapOverlayOfflineClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNum;
      // findViewById searches the root and its descendants and returns the first view carrying
      // this id, so a nested duplicate id can shadow a later one.
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Only reached once tvNum is non-null, which is what lets the field carry @NonNull.
      return new LayoutMapOverlayOfflineClickBinding((ConstraintLayout) rootView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
