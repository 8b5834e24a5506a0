/*
 * Gives typed access to the 37 required child views of the task_detail_dialog layout, whose root
 * must be a ConstraintLayout. There are 10 LinearLayouts, 10 ImageViews and 17 TextViews. Either
 * inflate method creates the tree and passes the inflated root to bind. bind finds every child by
 * id in one fixed order and only then calls the private constructor, so an instance exists only
 * when all 37 views were found. If any lookup returns null, the first missing id is turned into
 * its resource name and thrown as a NullPointerException.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

/**
 * Every field is final and set once in the constructor, so the held views never change after bind
 * returns. Re-binding a new tree needs a new instance.
 */
public final class TaskDetailDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind, exposed through getRoot so callers can attach or show the
   * whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From here on each field holds the view found under the id of the same name. bind has already
   * checked that it is non-null, so callers need no null checks.
   */
  @NonNull
  public final LinearLayout createTimeZone;

  @NonNull
  public final LinearLayout driverNameZone;

  /**
   * The declared field type must match the layout's element for this id; otherwise the assignment
   * in bind fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ImageView ivProgressLine;

  @NonNull
  public final ImageView ivStageDot;

  @NonNull
  public final ImageView ivStartFlag;

  @NonNull
  public final ImageView ivStartTimeFlag;

  @NonNull
  public final ImageView ivTerminalFlag;

  @NonNull
  public final ImageView ivTerminalTimeFlag;

  @NonNull
  public final LinearLayout ownerInfoZone;

  @NonNull
  public final LinearLayout planDurationZone;

  @NonNull
  public final LinearLayout planTimeZone;

  @NonNull
  public final LinearLayout plateZone;

  /**
   * split1, split2 and split3 are three separate ImageViews with their own ids, checked one after
   * another in bind.
   */
  @NonNull
  public final ImageView split1;

  @NonNull
  public final ImageView split2;

  @NonNull
  public final ImageView split3;

  @NonNull
  public final LinearLayout startZone;

  @NonNull
  public final ImageView statusDot;

  @NonNull
  public final LinearLayout taskCodeZone;

  @NonNull
  public final LinearLayout taskNameZone;

  /**
   * taskStatusDetail is a TextView even though it sits among the container fields. Changing its
   * type here means changing its local type in bind too.
   */
  @NonNull
  public final TextView taskStatusDetail;

  @NonNull
  public final LinearLayout terminalZone;

  /**
   * The TextView fields are held only; this class sets no text or listeners on them.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvOwnerInfo;

  @NonNull
  public final TextView tvPlanCostTime;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTaskAcceptStatus;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStage;

  @NonNull
  public final TextView tvTaskStartStatus;

  @NonNull
  public final TextView tvTaskTerminalStatus;

  @NonNull
  public final TextView tvTerminalAddress;

  /**
   * Private, so bind is the only way to build an instance and every argument is proven non-null
   * first. Several parameters share a type, so a reordered argument list would still compile but
   * wire the wrong views; keep it in declaration order.
   */
  private TaskDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createTimeZone, @NonNull LinearLayout driverNameZone,
      @NonNull ImageView ivProgressLine, @NonNull ImageView ivStageDot,
      @NonNull ImageView ivStartFlag, @NonNull ImageView ivStartTimeFlag,
      @NonNull ImageView ivTerminalFlag, @NonNull ImageView ivTerminalTimeFlag,
      @NonNull LinearLayout ownerInfoZone, @NonNull LinearLayout planDurationZone,
      @NonNull LinearLayout planTimeZone, @NonNull LinearLayout plateZone,
      @NonNull ImageView split1, @NonNull ImageView split2, @NonNull ImageView split3,
      @NonNull LinearLayout startZone, @NonNull ImageView statusDot,
      @NonNull LinearLayout taskCodeZone, @NonNull LinearLayout taskNameZone,
      @NonNull TextView taskStatusDetail, @NonNull LinearLayout terminalZone,
      @NonNull TextView tvClose, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvDriverName,
      @NonNull TextView tvOwnerInfo, @NonNull TextView tvPlanCostTime,
      @NonNull TextView tvPlanTime, @NonNull TextView tvPlate, @NonNull TextView tvStartAddress,
      @NonNull TextView tvTaskAcceptStatus, @NonNull TextView tvTaskCode,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskStage,
      @NonNull TextView tvTaskStartStatus, @NonNull TextView tvTaskTerminalStatus,
      @NonNull TextView tvTerminalAddress) {
    this.rootView = rootView;
    this.createTimeZone = createTimeZone;
    this.driverNameZone = driverNameZone;
    this.ivProgressLine = ivProgressLine;
    this.ivStageDot = ivStageDot;
    this.ivStartFlag = ivStartFlag;
    this.ivStartTimeFlag = ivStartTimeFlag;
    this.ivTerminalFlag = ivTerminalFlag;
    this.ivTerminalTimeFlag = ivTerminalTimeFlag;
    this.ownerInfoZone = ownerInfoZone;
    this.planDurationZone = planDurationZone;
    this.planTimeZone = planTimeZone;
    this.plateZone = plateZone;
    this.split1 = split1;
    this.split2 = split2;
    this.split3 = split3;
    this.startZone = startZone;
    this.statusDot = statusDot;
    this.taskCodeZone = taskCodeZone;
    this.taskNameZone = taskNameZone;
    this.taskStatusDetail = taskStatusDetail;
    this.terminalZone = terminalZone;
    this.tvClose = tvClose;
    this.tvCreateTime = tvCreateTime;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvDriverName = tvDriverName;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvPlanCostTime = tvPlanCostTime;
    this.tvPlanTime = tvPlanTime;
    this.tvPlate = tvPlate;
    this.tvStartAddress = tvStartAddress;
    this.tvTaskAcceptStatus = tvTaskAcceptStatus;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
    this.tvTaskStage = tvTaskStage;
    this.tvTaskStartStatus = tvTaskStartStatus;
    this.tvTaskTerminalStatus = tvTaskTerminalStatus;
    this.tvTerminalAddress = tvTerminalAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static TaskDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a dialog window or a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attach is false. This way the
    // returned root is always the layout's own ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.task_detail_dialog, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a failed lookup throws after the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static TaskDetailDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // A labeled block lets any failed lookup jump straight to the shared error path with id still
    // holding the failing id. Only a full pass reaches the return inside the block.
    missingId: {
      // findViewById searches rootView and its descendants; the first lookup that finds nothing
      // ends the scan.
      id = R.id.createTimeZone;
      LinearLayout createTimeZone = rootView.findViewById(id);
      if (createTimeZone == null) {
        break missingId;
      }

      id = R.id.driverNameZone;
      LinearLayout driverNameZone = rootView.findViewById(id);
      if (driverNameZone == null) {
        break missingId;
      }

      id = R.id.ivProgressLine;
      ImageView ivProgressLine = rootView.findViewById(id);
      if (ivProgressLine == null) {
        break missingId;
      }

      id = R.id.ivStageDot;
      ImageView ivStageDot = rootView.findViewById(id);
      if (ivStageDot == null) {
        break missingId;
      }

      id = R.id.ivStartFlag;
      ImageView ivStartFlag = rootView.findViewById(id);
      if (ivStartFlag == null) {
        break missingId;
      }

      id = R.id.ivStartTimeFlag;
      ImageView ivStartTimeFlag = rootView.findViewById(id);
      if (ivStartTimeFlag == null) {
        break missingId;
      }

      id = R.id.ivTerminalFlag;
      ImageView ivTerminalFlag = rootView.findViewById(id);
      if (ivTerminalFlag == null) {
        break missingId;
      }

      id = R.id.ivTerminalTimeFlag;
      ImageView ivTerminalTimeFlag = rootView.findViewById(id);
      if (ivTerminalTimeFlag == null) {
        break missingId;
      }

      id = R.id.ownerInfoZone;
      LinearLayout ownerInfoZone = rootView.findViewById(id);
      if (ownerInfoZone == null) {
        break missingId;
      }

      id = R.id.planDurationZone;
      LinearLayout planDurationZone = rootView.findViewById(id);
      if (planDurationZone == null) {
        break missingId;
      }

      id = R.id.planTimeZone;
      LinearLayout planTimeZone = rootView.findViewById(id);
      if (planTimeZone == null) {
        break missingId;
      }

      id = R.id.plateZone;
      LinearLayout plateZone = rootView.findViewById(id);
      if (plateZone == null) {
        break missingId;
      }

      // If split1 is found but split2 is not, id holds R.id.split2 at the break and the exception
      // names split2. Lookups after it are not tried.
      id = R.id.split1;
      ImageView split1 = rootView.findViewById(id);
      if (split1 == null) {
        break missingId;
      }

      id = R.id.split2;
      ImageView split2 = rootView.findViewById(id);
      if (split2 == null) {
        break missingId;
      }

      id = R.id.split3;
      ImageView split3 = rootView.findViewById(id);
      if (split3 == null) {
        break missingId;
      }

      id = R.id.startZone;
      LinearLayout startZone = rootView.findViewById(id);
      if (startZone == null) {
        break missingId;
      }

      id = R.id.statusDot;
      ImageView statusDot = rootView.findViewById(id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.taskCodeZone;
      LinearLayout taskCodeZone = rootView.findViewById(id);
      if (taskCodeZone == null) {
        break missingId;
      }

      id = R.id.taskNameZone;
      LinearLayout taskNameZone = rootView.findViewById(id);
      if (taskNameZone == null) {
        break missingId;
      }

      id = R.id.taskStatusDetail;
      TextView taskStatusDetail = rootView.findViewById(id);
      if (taskStatusDetail == null) {
        break missingId;
      }

      id = R.id.terminalZone;
      LinearLayout terminalZone = rootView.findViewById(id);
      if (terminalZone == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are missing; it does not
      // change the result when all are present.
      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = rootView.findViewById(id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvOwnerInfo;
      TextView tvOwnerInfo = rootView.findViewById(id);
      if (tvOwnerInfo == null) {
        break missingId;
      }

      id = R.id.tvPlanCostTime;
      TextView tvPlanCostTime = rootView.findViewById(id);
      if (tvPlanCostTime == null) {
        break missingId;
      }

      id = R.id.tvPlanTime;
      TextView tvPlanTime = rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTaskAcceptStatus;
      TextView tvTaskAcceptStatus = rootView.findViewById(id);
      if (tvTaskAcceptStatus == null) {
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

      id = R.id.tvTaskStage;
      TextView tvTaskStage = rootView.findViewById(id);
      if (tvTaskStage == null) {
        break missingId;
      }

      id = R.id.tvTaskStartStatus;
      TextView tvTaskStartStatus = rootView.findViewById(id);
      if (tvTaskStartStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskTerminalStatus;
      TextView tvTaskTerminalStatus = rootView.findViewById(id);
      if (tvTaskTerminalStatus == null) {
        break missingId;
      }

      id = R.id.tvTerminalAddress;
      TextView tvTerminalAddress = rootView.findViewById(id);
      if (tvTerminalAddress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; binding any other root throws
      // ClassCastException here, after all 37 lookups have passed.
      return new TaskDetailDialogBinding((ConstraintLayout) rootView, createTimeZone,
          driverNameZone, ivProgressLine, ivStageDot, ivStartFlag, ivStartTimeFlag, ivTerminalFlag,
          ivTerminalTimeFlag, ownerInfoZone, planDurationZone, planTimeZone, plateZone, split1,
          split2, split3, startZone, statusDot, taskCodeZone, taskNameZone, taskStatusDetail,
          terminalZone, tvClose, tvCreateTime, tvCurrentProgress, tvDriverName, tvOwnerInfo,
          tvPlanCostTime, tvPlanTime, tvPlate, tvStartAddress, tvTaskAcceptStatus, tvTaskCode,
          tvTaskName, tvTaskStage, tvTaskStartStatus, tvTaskTerminalStatus, tvTerminalAddress);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing tvClose
    // gives a message ending in id/tvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
