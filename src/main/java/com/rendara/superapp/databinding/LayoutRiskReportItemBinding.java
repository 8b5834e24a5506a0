/*
 * Binds a risk report item layout: a ConstraintLayout root with one ImageView and four TextViews.
 * Both inflate overloads hand the inflated root to bind. bind looks the five children up by ID and
 * constructs the binding only when all of them exist.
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

public final class LayoutRiskReportItemBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; every other field is public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataDesc;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  private LayoutRiskReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTrend, @NonNull TextView tvData, @NonNull TextView tvDataDesc,
      @NonNull TextView tvRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTrend = ivTrend;
    this.tvData = tvData;
    this.tvDataDesc = tvDataDesc;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the returned view is the item root even
    // when a parent is given. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_risk_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskReportItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, leaving id holding that view's ID for the error
    // below.
    missingId: {
      id = R.id.ivTrend;
      ImageView ivTrend = rootView.findViewById(id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDataDesc;
      TextView tvDataDesc = rootView.findViewById(id);
      if (tvDataDesc == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRiskReportItemBinding((ConstraintLayout) rootView, ivTrend, tvData,
          tvDataDesc, tvRate, tvTitle);
    }
    // Example: a root missing only tvRate fails after three successful lookups, and the message
    // names tvRate's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
