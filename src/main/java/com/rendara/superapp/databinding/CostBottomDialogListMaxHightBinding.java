/*
 * Binds the max-height version of the list bottom dialog. Its children, ids and lookup order match
 * the plain list binding, and only the layout resource read by inflate differs. Callers inflate or
 * bind once and then use the typed fields: a VerticalRecyclerView, title, confirm and two cancel
 * texts, and a divider. A missing child stops bind with an exception that names its resource id.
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

public final class CostBottomDialogListMaxHightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Read from R.id.tv_cancel, not from R.id.tvCancel; both ids have to exist in the max-height
   * layout for bind to succeed.
   */
  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvTitle maps to R.id.tv_title and vvDivider to R.id.vv_divider, so searching the layout for
   * the field names finds nothing.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvDivider;

  private CostBottomDialogListMaxHightBinding(@NonNull LinearLayout rootView,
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
  public static CostBottomDialogListMaxHightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostBottomDialogListMaxHightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource id sets this class apart from the plain list binding. Attaching is done
    // by hand below so the inflater can size the root from parent without adding it;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cost_bottom_dialog_list_max_hight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostBottomDialogListMaxHightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // The children are searched in a fixed sequence. For example, if both tvConfirm and vvDivider
    // are absent, the break happens at tvConfirm and only that id appears in the message.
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

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new CostBottomDialogListMaxHightBinding((LinearLayout) rootView, recyclerView,
          tvCancel, tvCancel1, tvConfirm, tvTitle, vvDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
