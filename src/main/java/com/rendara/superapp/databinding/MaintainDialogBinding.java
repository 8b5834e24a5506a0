/*
 * Binds the maintain_dialog layout by looking up two LinearLayout sections and four TextViews once
 * and exposing them as final fields. Callers reach bind either directly with a view they already
 * hold or through inflate, which inflates the layout first. Because bind stops at the first null
 * lookup, its lookup order decides which id an error reports when several views are absent.
 * getRoot returns the ConstraintLayout that the owner should display.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class MaintainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainCycleZone;

  @NonNull
  public final LinearLayout nextMaintainZone;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvTitleLabel;

  private MaintainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainCycleZone, @NonNull LinearLayout nextMaintainZone,
      @NonNull TextView tvClose, @NonNull TextView tvContentOne, @NonNull TextView tvContentTwo,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.mainCycleZone = mainCycleZone;
    this.nextMaintainZone = nextMaintainZone;
    this.tvClose = tvClose;
    this.tvContentOne = tvContentOne;
    this.tvContentTwo = tvContentTwo;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's XML
    // layout_ attributes are therefore not applied until whoever adds the view supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here; the optional addView below keeps a single path that still
    // returns the binding rather than the parent.
    View root = inflater.inflate(R.layout.maintain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump past the constructor to the error path, with id
    // still naming the view that failed.
    missingId: {
      id = R.id.mainCycleZone;
      LinearLayout mainCycleZone = rootView.findViewById(id);
      if (mainCycleZone == null) {
        break missingId;
      }

      id = R.id.nextMaintainZone;
      LinearLayout nextMaintainZone = rootView.findViewById(id);
      if (nextMaintainZone == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContentOne;
      TextView tvContentOne = rootView.findViewById(id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.tvContentTwo;
      TextView tvContentTwo = rootView.findViewById(id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, so every @NonNull field holds
      // a real view.
      return new MaintainDialogBinding((ConstraintLayout) rootView, mainCycleZone, nextMaintainZone,
          tvClose, tvContentOne, tvContentTwo, tvTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch therefore surfaces as a NullPointerException at bind time rather than
    // later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
