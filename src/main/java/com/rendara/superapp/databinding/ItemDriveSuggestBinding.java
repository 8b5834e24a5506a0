/*
 * Holds direct references to the six TextViews of the item_drive_suggest layout and its
 * ConstraintLayout root. An instance comes only from bind, reached directly or through either
 * inflate overload. bind resolves every child by ID before calling the private constructor, so no
 * field is ever null, and a layout lacking any of the six IDs fails at bind time rather than later
 * in the caller.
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

public final class ItemDriveSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainLabel;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNum;

  private ItemDriveSuggestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvExplain, @NonNull TextView tvExplainLabel, @NonNull TextView tvSuggest,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvExplain = tvExplain;
    this.tvExplainLabel = tvExplainLabel;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is a separate step, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_drive_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveSuggestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id holding
    // the ID that failed; checks run in field order, so with tvDesc and tvTitle both missing,
    // tvDesc is reported.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvExplainLabel;
      TextView tvExplainLabel = rootView.findViewById(id);
      if (tvExplainLabel == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNum;
      TextView tvTitleNum = rootView.findViewById(id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemDriveSuggestBinding((ConstraintLayout) rootView, tvDesc, tvExplain,
          tvExplainLabel, tvSuggest, tvTitle, tvTitleNum);
    }
    // getResourceName converts the failing ID into its resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
