/*
 * Binds the views of the item_task layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up 19 child ids in a fixed order. bind calls the private
 * constructor only when all of them are found, so every field of a returned binding is non-null.
 * The root is cast to ConstraintLayout but, unlike ItemTask2costBinding, it is not exposed under a
 * second field.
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

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, the ViewBinding accessor for the inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimeLine;

  @NonNull
  public final ImageView splitLine;

  /**
   * Required like every other field: a layout without splitLineForTaskAction makes bind throw
   * rather than leave this field null.
   */
  @NonNull
  public final ImageView splitLineForTaskAction;

  /**
   * Typed as plain View, so the taskStatusColor id may belong to any view class.
   */
  @NonNull
  public final View taskStatusColor;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvArriveTimeLabel;

  @NonNull
  public final TextView tvCostTime;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverAndPlateLabel;

  @NonNull
  public final TextView tvOwnerInfoLabel;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerPhone;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeLabel;

  /**
   * Required as well; a layout version without tvTaskAction fails in bind with that id named.
   */
  @NonNull
  public final TextView tvTaskAction;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Private, so bind is the only caller, and it has already found each argument non-null.
   */
  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTimeLine,
      @NonNull ImageView splitLine, @NonNull ImageView splitLineForTaskAction,
      @NonNull View taskStatusColor, @NonNull TextView tvArriveTime,
      @NonNull TextView tvArriveTimeLabel, @NonNull TextView tvCostTime,
      @NonNull TextView tvDriver, @NonNull TextView tvDriverAndPlateLabel,
      @NonNull TextView tvOwnerInfoLabel, @NonNull TextView tvOwnerName,
      @NonNull TextView tvOwnerPhone, @NonNull TextView tvPlate, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeLabel, @NonNull TextView tvTaskAction,
      @NonNull TextView tvTaskCode, @NonNull TextView tvTaskName, @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.ivTimeLine = ivTimeLine;
    this.splitLine = splitLine;
    this.splitLineForTaskAction = splitLineForTaskAction;
    this.taskStatusColor = taskStatusColor;
    this.tvArriveTime = tvArriveTime;
    this.tvArriveTimeLabel = tvArriveTimeLabel;
    this.tvCostTime = tvCostTime;
    this.tvDriver = tvDriver;
    this.tvDriverAndPlateLabel = tvDriverAndPlateLabel;
    this.tvOwnerInfoLabel = tvOwnerInfoLabel;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerPhone = tvOwnerPhone;
    this.tvPlate = tvPlate;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTaskAction = tvTaskAction;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so layout params come from parent, then attaches it
   * here if asked; attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which view is reported when several are missing, since the earliest
   * one in the sequence ends the search.
   */
  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ivTimeLine;
      ImageView ivTimeLine = rootView.findViewById(id);
      if (ivTimeLine == null) {
        break missingId;
      }

      id = R.id.splitLine;
      ImageView splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.splitLineForTaskAction;
      ImageView splitLineForTaskAction = rootView.findViewById(id);
      if (splitLineForTaskAction == null) {
        break missingId;
      }

      id = R.id.taskStatusColor;
      View taskStatusColor = rootView.findViewById(id);
      if (taskStatusColor == null) {
        break missingId;
      }

      id = R.id.tvArriveTime;
      TextView tvArriveTime = rootView.findViewById(id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tvArriveTimeLabel;
      TextView tvArriveTimeLabel = rootView.findViewById(id);
      if (tvArriveTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvCostTime;
      TextView tvCostTime = rootView.findViewById(id);
      if (tvCostTime == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDriverAndPlateLabel;
      TextView tvDriverAndPlateLabel = rootView.findViewById(id);
      if (tvDriverAndPlateLabel == null) {
        break missingId;
      }

      id = R.id.tvOwnerInfoLabel;
      TextView tvOwnerInfoLabel = rootView.findViewById(id);
      if (tvOwnerInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = rootView.findViewById(id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvOwnerPhone;
      TextView tvOwnerPhone = rootView.findViewById(id);
      if (tvOwnerPhone == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeLabel;
      TextView tvStartTimeLabel = rootView.findViewById(id);
      if (tvStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTaskAction;
      TextView tvTaskAction = rootView.findViewById(id);
      if (tvTaskAction == null) {
        break missingId;
      }

      id = R.id.tvTaskCode;
      TextView tvTaskCode = rootView.findViewById(id);
      if (tvTaskCode == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all 19 lookups, so a missing view is reported before a
      // root of the wrong type surfaces as ClassCastException.
      return new ItemTaskBinding((ConstraintLayout) rootView, ivTimeLine, splitLine,
          splitLineForTaskAction, taskStatusColor, tvArriveTime, tvArriveTimeLabel, tvCostTime,
          tvDriver, tvDriverAndPlateLabel, tvOwnerInfoLabel, tvOwnerName, tvOwnerPhone, tvPlate,
          tvStartTime, tvStartTimeLabel, tvTaskAction, tvTaskCode, tvTaskName, tvTaskStatus);
    }
    // Example: if both tvTaskAction and tvTaskCode are absent, the search breaks at tvTaskAction,
    // so the message names only "package:id/tvTaskAction".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
