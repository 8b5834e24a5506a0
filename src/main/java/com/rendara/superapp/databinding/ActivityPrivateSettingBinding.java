/*
 * Binds the activity_private_setting layout to nineteen typed fields plus the ConstraintLayout
 * root. The fields are six ConstraintLayout zones, three ImageViews, nine TextViews and a project
 * Toolbar. Both inflate overloads build the tree and call bind, which finds each view by id in a
 * fixed order and throws on the first one missing, so a returned instance always has every field
 * set. The fields are final, so one instance describes one view tree for its whole life.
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
import com.rendara.superapp.widget.Toolbar;

public final class ActivityPrivateSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, so the binding adds no wrapper
   * around the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six zone fields are ConstraintLayout containers; findViewById searches the root and all
   * its descendants, so they need not be direct children of the root.
   */
  @NonNull
  public final ConstraintLayout destroyAccountZone;

  /**
   * The three arrow fields are ImageViews; the assignments in bind cast to that type, so another
   * view class at these ids throws ClassCastException.
   */
  @NonNull
  public final ImageView ivNotifyTypeArrow;

  @NonNull
  public final ImageView locateRightArrow;

  @NonNull
  public final ConstraintLayout locateZone;

  @NonNull
  public final ConstraintLayout newNotifySettingZone;

  @NonNull
  public final ImageView notifyRightArrow;

  @NonNull
  public final ConstraintLayout notifyTypeZone;

  /**
   * The project's own Toolbar widget from com.rendara.superapp.widget, not the androidx class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDestroyAccountLabel;

  @NonNull
  public final TextView tvLocateLabel;

  @NonNull
  public final TextView tvLocateStatus;

  @NonNull
  public final TextView tvNotifyLabel;

  @NonNull
  public final TextView tvNotifyStatus;

  @NonNull
  public final TextView tvNotifyTypeLabel;

  @NonNull
  public final TextView tvNotifyTypeStatus;

  @NonNull
  public final TextView tvPrivacyLabel;

  @NonNull
  public final TextView tvUserProtocolLabel;

  @NonNull
  public final ConstraintLayout viewPrivacyProtocolZone;

  @NonNull
  public final ConstraintLayout viewUserProtocolZone;

  /**
   * Takes twenty parameters: the root first, then the views in the same alphabetical order that
   * bind looks them up in.
   */
  private ActivityPrivateSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout destroyAccountZone, @NonNull ImageView ivNotifyTypeArrow,
      @NonNull ImageView locateRightArrow, @NonNull ConstraintLayout locateZone,
      @NonNull ConstraintLayout newNotifySettingZone, @NonNull ImageView notifyRightArrow,
      @NonNull ConstraintLayout notifyTypeZone, @NonNull Toolbar toolbar,
      @NonNull TextView tvDestroyAccountLabel, @NonNull TextView tvLocateLabel,
      @NonNull TextView tvLocateStatus, @NonNull TextView tvNotifyLabel,
      @NonNull TextView tvNotifyStatus, @NonNull TextView tvNotifyTypeLabel,
      @NonNull TextView tvNotifyTypeStatus, @NonNull TextView tvPrivacyLabel,
      @NonNull TextView tvUserProtocolLabel, @NonNull ConstraintLayout viewPrivacyProtocolZone,
      @NonNull ConstraintLayout viewUserProtocolZone) {
    this.rootView = rootView;
    this.destroyAccountZone = destroyAccountZone;
    this.ivNotifyTypeArrow = ivNotifyTypeArrow;
    this.locateRightArrow = locateRightArrow;
    this.locateZone = locateZone;
    this.newNotifySettingZone = newNotifySettingZone;
    this.notifyRightArrow = notifyRightArrow;
    this.notifyTypeZone = notifyTypeZone;
    this.toolbar = toolbar;
    this.tvDestroyAccountLabel = tvDestroyAccountLabel;
    this.tvLocateLabel = tvLocateLabel;
    this.tvLocateStatus = tvLocateStatus;
    this.tvNotifyLabel = tvNotifyLabel;
    this.tvNotifyStatus = tvNotifyStatus;
    this.tvNotifyTypeLabel = tvNotifyTypeLabel;
    this.tvNotifyTypeStatus = tvNotifyTypeStatus;
    this.tvPrivacyLabel = tvPrivacyLabel;
    this.tvUserProtocolLabel = tvUserProtocolLabel;
    this.viewPrivacyProtocolZone = viewPrivacyProtocolZone;
    this.viewUserProtocolZone = viewUserProtocolZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is then responsible for placing getRoot in
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflate call so that the method returns the layout
    // root rather than parent. The flag is honoured by the addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_private_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view has already been added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // With nineteen lookups, only the first missing id in this order is reported. E.g. if
    // notifyTypeZone and tvPrivacyLabel are both absent, the message names notifyTypeZone, and the
    // second problem shows only after the first is solved.
    missingId: {
      id = R.id.destroyAccountZone;
      ConstraintLayout destroyAccountZone = rootView.findViewById(id);
      if (destroyAccountZone == null) {
        break missingId;
      }

      id = R.id.ivNotifyTypeArrow;
      ImageView ivNotifyTypeArrow = rootView.findViewById(id);
      if (ivNotifyTypeArrow == null) {
        break missingId;
      }

      id = R.id.locateRightArrow;
      ImageView locateRightArrow = rootView.findViewById(id);
      if (locateRightArrow == null) {
        break missingId;
      }

      id = R.id.locateZone;
      ConstraintLayout locateZone = rootView.findViewById(id);
      if (locateZone == null) {
        break missingId;
      }

      id = R.id.newNotifySettingZone;
      ConstraintLayout newNotifySettingZone = rootView.findViewById(id);
      if (newNotifySettingZone == null) {
        break missingId;
      }

      id = R.id.notifyRightArrow;
      ImageView notifyRightArrow = rootView.findViewById(id);
      if (notifyRightArrow == null) {
        break missingId;
      }

      id = R.id.notifyTypeZone;
      ConstraintLayout notifyTypeZone = rootView.findViewById(id);
      if (notifyTypeZone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDestroyAccountLabel;
      TextView tvDestroyAccountLabel = rootView.findViewById(id);
      if (tvDestroyAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvLocateLabel;
      TextView tvLocateLabel = rootView.findViewById(id);
      if (tvLocateLabel == null) {
        break missingId;
      }

      id = R.id.tvLocateStatus;
      TextView tvLocateStatus = rootView.findViewById(id);
      if (tvLocateStatus == null) {
        break missingId;
      }

      id = R.id.tvNotifyLabel;
      TextView tvNotifyLabel = rootView.findViewById(id);
      if (tvNotifyLabel == null) {
        break missingId;
      }

      id = R.id.tvNotifyStatus;
      TextView tvNotifyStatus = rootView.findViewById(id);
      if (tvNotifyStatus == null) {
        break missingId;
      }

      id = R.id.tvNotifyTypeLabel;
      TextView tvNotifyTypeLabel = rootView.findViewById(id);
      if (tvNotifyTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvNotifyTypeStatus;
      TextView tvNotifyTypeStatus = rootView.findViewById(id);
      if (tvNotifyTypeStatus == null) {
        break missingId;
      }

      id = R.id.tvPrivacyLabel;
      TextView tvPrivacyLabel = rootView.findViewById(id);
      if (tvPrivacyLabel == null) {
        break missingId;
      }

      id = R.id.tvUserProtocolLabel;
      TextView tvUserProtocolLabel = rootView.findViewById(id);
      if (tvUserProtocolLabel == null) {
        break missingId;
      }

      id = R.id.viewPrivacyProtocolZone;
      ConstraintLayout viewPrivacyProtocolZone = rootView.findViewById(id);
      if (viewPrivacyProtocolZone == null) {
        break missingId;
      }

      id = R.id.viewUserProtocolZone;
      ConstraintLayout viewUserProtocolZone = rootView.findViewById(id);
      if (viewUserProtocolZone == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the nine TextView arguments are
      // adjacent and share a type, so a swapped pair would still compile and bind the wrong views.
      return new ActivityPrivateSettingBinding((ConstraintLayout) rootView, destroyAccountZone,
          ivNotifyTypeArrow, locateRightArrow, locateZone, newNotifySettingZone, notifyRightArrow,
          notifyTypeZone, toolbar, tvDestroyAccountLabel, tvLocateLabel, tvLocateStatus,
          tvNotifyLabel, tvNotifyStatus, tvNotifyTypeLabel, tvNotifyTypeStatus, tvPrivacyLabel,
          tvUserProtocolLabel, viewPrivacyProtocolZone, viewUserProtocolZone);
    }
    // Reached only by a break, with id still holding the last id tried, which is the missing one;
    // getResourceName expands it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
