/*
 * Inflates item_oil_trend and holds four TextViews plus itemOilTrend, which is the root
 * ConstraintLayout itself. bind casts the root first, then resolves tvLeftOil, tvRpm, tvSpeed and
 * tvTime in that order. The holder is built only if all four are found.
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

public final class ItemOilTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView and is never found by id, so no view in the layout has to carry an
   * itemOilTrend id for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout itemOilTrend;

  @NonNull
  public final TextView tvLeftOil;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  private ItemOilTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOilTrend, @NonNull TextView tvLeftOil,
      @NonNull TextView tvRpm, @NonNull TextView tvSpeed, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemOilTrend = itemOilTrend;
    this.tvLeftOil = tvLeftOil;
    this.tvRpm = tvRpm;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The attach is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_oil_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilTrendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException even
      // when all four TextViews exist. id is still unassigned here, which compiles because no
      // break occurs before its first assignment.
      ConstraintLayout itemOilTrend = (ConstraintLayout) rootView;

      id = R.id.tvLeftOil;
      TextView tvLeftOil = rootView.findViewById(id);
      if (tvLeftOil == null) {
        break missingId;
      }

      id = R.id.tvRpm;
      TextView tvRpm = rootView.findViewById(id);
      if (tvRpm == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemOilTrendBinding((ConstraintLayout) rootView, itemOilTrend, tvLeftOil, tvRpm,
          tvSpeed, tvTime);
    }
    // For example, with tvSpeed absent, id holds R.id.tvSpeed and the message names
    // com.rendara.superapp:id/tvSpeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
