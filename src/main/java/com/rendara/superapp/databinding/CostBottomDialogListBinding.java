/*
 * Binds the list bottom-dialog layout: a LinearLayout root holding a VerticalRecyclerView, a
 * title, a confirm text, two cancel texts and a divider view. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves each child by id and throws as soon
 * as one is absent. The returned object then gives direct access to every child, and getRoot
 * returns the root.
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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.rendara.superapp.R;

public final class CostBottomDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * This field is backed by R.id.tv_cancel, an id separate from the R.id.tvCancel behind tvCancel,
   * so the layout must contain both views.
   */
  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Field names drop the underscores of their ids: tvTitle comes from R.id.tv_title, and vvDivider
   * below comes from R.id.vv_divider.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvDivider;

  private CostBottomDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvCancel1, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View vvDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvCancel1 = tvCancel1;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vvDivider = vvDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostBottomDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostBottomDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater still uses parent's layout params to size the root but does
    // not add it; the addView below adds it only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.cost_bottom_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostBottomDialogListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // The lookups run in field order, so when several children are missing only the first in that
    // order is named, starting with recyclerView.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel1 = rootView.findViewById(id);
      if (tvCancel1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_divider;
      View vvDivider = rootView.findViewById(id);
      if (vvDivider == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new CostBottomDialogListBinding((LinearLayout) rootView, recyclerView, tvCancel,
          tvCancel1, tvConfirm, tvTitle, vvDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
