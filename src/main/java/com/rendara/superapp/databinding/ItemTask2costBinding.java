/*
 * Binds the views of the item_task_2cost layout to typed fields. The two-argument inflate builds
 * the view tree, and bind resolves 18 child ids in a fixed order, stopping at the first one that
 * is absent. Only when all of them are present does bind call the private constructor, so every
 * field of a returned binding is non-null. The root must be a ConstraintLayout, which bind casts
 * both for rootView and for clCostTask. Instances share no state; each binding holds references
 * into one inflated tree.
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

public final class ItemTask2costBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, so callers get the root through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id, so this
   * field can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clCostTask;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivTimeLine;

  @NonNull
  public final ImageView splitLine;

  /**
   * Typed as plain View, so bind accepts a view of any class under the taskStatusColor id.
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

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Stores references without checks; being private, it is reached only through bind, which has
   * already found each argument non-null.
   */
  private ItemTask2costBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCostTask, @NonNull ImageView ivLabel,
      @NonNull ImageView ivTimeLine, @NonNull ImageView splitLine,
      @NonNull View taskStatusColor, @NonNull TextView tvArriveTime,
      @NonNull TextView tvArriveTimeLabel, @NonNull TextView tvCostTime,
      @NonNull TextView tvDriver, @NonNull TextView tvDriverAndPlateLabel,
      @NonNull TextView tvOwnerInfoLabel, @NonNull TextView tvOwnerName,
      @NonNull TextView tvOwnerPhone, @NonNull TextView tvPlate, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeLabel, @NonNull TextView tvTaskCode,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.clCostTask = clCostTask;
    this.ivLabel = ivLabel;
    this.ivTimeLine = ivTimeLine;
    this.splitLine = splitLine;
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
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemTask2costBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but attaches nothing there, so the root's layout params come
   * from parent while attaching is decided below; attachToParent true needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static ItemTask2costBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_2cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id to id before searching, so after a break id names exactly the view
   * that failed; findViewById searches the root and its descendants.
   */
  @NonNull
  public static ItemTask2costBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException even when every child id exists.
      ConstraintLayout clCostTask = (ConstraintLayout) rootView;

      id = R.id.ivLabel;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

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

      // Passes the root twice, once as rootView and once as clCostTask, so both fields refer to
      // the same view.
      return new ItemTask2costBinding((ConstraintLayout) rootView, clCostTask, ivLabel, ivTimeLine,
          splitLine, taskStatusColor, tvArriveTime, tvArriveTimeLabel, tvCostTime, tvDriver,
          tvDriverAndPlateLabel, tvOwnerInfoLabel, tvOwnerName, tvOwnerPhone, tvPlate, tvStartTime,
          tvStartTimeLabel, tvTaskCode, tvTaskName, tvTaskStatus);
    }
    // Example: if tvPlate is absent, the twelve lookups before it succeed, id holds R.id.tvPlate,
    // and getResourceName turns it into a "package:id/tvPlate" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a view fails at bind time and not
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
