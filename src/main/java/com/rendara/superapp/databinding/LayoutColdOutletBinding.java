/*
 * Binds the layout_cold_outlet layout to typed fields for an icon, a title, and two data groups,
 * each made of a value, a label and a description text view. The inflate overloads build the view
 * tree and pass its root to bind. bind finds all eight children in a fixed order and returns a
 * binding only when none is missing. The fields are final and public, so callers read the views
 * directly but cannot swap them; the root must be a ConstraintLayout.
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

public final class LayoutColdOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The One and Two fields form matching triples (value, Desc, Label), and bind fills them in that
   * same order.
   */
  @NonNull
  public final TextView tvDataOne;

  @NonNull
  public final TextView tvDataOneDesc;

  @NonNull
  public final TextView tvDataOneLabel;

  @NonNull
  public final TextView tvDataTwo;

  @NonNull
  public final TextView tvDataTwoDesc;

  @NonNull
  public final TextView tvDataTwoLabel;

  @NonNull
  public final TextView tvTitle;

  private LayoutColdOutletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDataOne, @NonNull TextView tvDataOneDesc,
      @NonNull TextView tvDataOneLabel, @NonNull TextView tvDataTwo,
      @NonNull TextView tvDataTwoDesc, @NonNull TextView tvDataTwoLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDataOne = tvDataOne;
    this.tvDataOneDesc = tvDataOneDesc;
    this.tvDataOneLabel = tvDataOneLabel;
    this.tvDataTwo = tvDataTwo;
    this.tvDataTwoDesc = tvDataTwoDesc;
    this.tvDataTwoLabel = tvDataTwoLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColdOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColdOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent if one is given; with attachToParent true, parent
    // must be non-null, since the root is added before bind runs.
    View root = inflater.inflate(R.layout.layout_cold_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColdOutletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each found view must match its declared type; a tvDataOne that is an ImageView, for
      // example, throws ClassCastException instead of the missing-view error.
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDataOne;
      TextView tvDataOne = rootView.findViewById(id);
      if (tvDataOne == null) {
        break missingId;
      }

      id = R.id.tvDataOneDesc;
      TextView tvDataOneDesc = rootView.findViewById(id);
      if (tvDataOneDesc == null) {
        break missingId;
      }

      id = R.id.tvDataOneLabel;
      TextView tvDataOneLabel = rootView.findViewById(id);
      if (tvDataOneLabel == null) {
        break missingId;
      }

      id = R.id.tvDataTwo;
      TextView tvDataTwo = rootView.findViewById(id);
      if (tvDataTwo == null) {
        break missingId;
      }

      id = R.id.tvDataTwoDesc;
      TextView tvDataTwoDesc = rootView.findViewById(id);
      if (tvDataTwoDesc == null) {
        break missingId;
      }

      id = R.id.tvDataTwoLabel;
      TextView tvDataTwoLabel = rootView.findViewById(id);
      if (tvDataTwoLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new LayoutColdOutletBinding((ConstraintLayout) rootView, ivIcon, tvDataOne,
          tvDataOneDesc, tvDataOneLabel, tvDataTwo, tvDataTwoDesc, tvDataTwoLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
