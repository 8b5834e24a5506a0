/*
 * Inflates item_place_location and holds an ImageView, two TextViews and alAll, which is the root
 * ConstraintLayout itself. bind casts the root first, then resolves iv_arrow_blue, tvPlaceAddress
 * and tvTitle in order, and builds the holder once all three are found. Its fields and lookup
 * order match the item_place_search holder; only the inflated layout differs.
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

public final class ItemPlaceLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView rather than a looked-up child, so alAll and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout alAll;

  @NonNull
  public final ImageView ivArrowBlue;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvTitle;

  private ItemPlaceLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alAll, @NonNull ImageView ivArrowBlue,
      @NonNull TextView tvPlaceAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alAll = alAll;
    this.ivArrowBlue = ivArrowBlue;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. Attaching goes through addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_place_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      ConstraintLayout alAll = (ConstraintLayout) rootView;

      // The resource id is iv_arrow_blue while the field is ivArrowBlue. A missing view is
      // reported by the resource name, for example com.rendara.superapp:id/iv_arrow_blue, not by
      // the field name.
      id = R.id.iv_arrow_blue;
      ImageView ivArrowBlue = rootView.findViewById(id);
      if (ivArrowBlue == null) {
        break missingId;
      }

      id = R.id.tvPlaceAddress;
      TextView tvPlaceAddress = rootView.findViewById(id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPlaceLocationBinding((ConstraintLayout) rootView, alAll, ivArrowBlue,
          tvPlaceAddress, tvTitle);
    }
    // id holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
