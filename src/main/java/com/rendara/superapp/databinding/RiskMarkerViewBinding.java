/*
 * Turns the risk_marker_view layout into a typed holder whose root is a LinearLayout. The inflate
 * overloads build the tree and hand it to bind. bind looks up two LinearLayout zones, a plain View
 * dot and three TextViews in a fixed order, and returns them only when all six exist; otherwise it
 * throws, naming the first one absent. Callers use getRoot for the tree and the public fields for
 * each part.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class RiskMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout curMonthZone;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final LinearLayout lastMonthZone;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  private RiskMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout curMonthZone, @NonNull View dot, @NonNull LinearLayout lastMonthZone,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.curMonthZone = curMonthZone;
    this.dot = dot;
    this.lastMonthZone = lastMonthZone;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView then attaches
    // the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.risk_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order matches the constructor order. For example, with curMonthZone and dot present
    // but lastMonthZone absent, the break leaves id at R.id.lastMonthZone and the three TextViews
    // are never searched.
    missingId: {
      id = R.id.curMonthZone;
      LinearLayout curMonthZone = rootView.findViewById(id);
      if (curMonthZone == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.lastMonthZone;
      LinearLayout lastMonthZone = rootView.findViewById(id);
      if (lastMonthZone == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new RiskMarkerViewBinding((LinearLayout) rootView, curMonthZone, dot, lastMonthZone,
          tvContent1, tvContent2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
