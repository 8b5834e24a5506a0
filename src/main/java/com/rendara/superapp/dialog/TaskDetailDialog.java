/*
 * Fills the view in bindTask, which runs from two places. onViewCreated runs it for a task set
 * earlier, and updateTaskView runs it for a task set while the view exists. bindTask returns early
 * until both the binding and a task are present, so either order ends with the view filled. After
 * onDestroyView drops the binding, updateTaskView only stores the task for the next view. Missing
 * texts go through Utils.defaultStrIfEmpty, while stations, consignor and stage each follow their
 * own fallback rules.
 */
package com.rendara.superapp.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.rendara.superapp.databinding.TaskDetailDialogBinding;
import com.rendara.superapp.ui.task.entity.StationsBean;
import com.rendara.superapp.ui.task.entity.TaskBean;
import com.rendara.superapp.utils.Utils;

import java.util.List;

/**
 * Bottom sheet with the details of one transport task: name, number, plate, driver, consignor,
 * times, start and terminal stations, and the task's stage and progress. updateTaskView may be
 * called before or after the dialog is shown.
 */
public class TaskDetailDialog extends AppCompatDialogFragment {

    private TaskDetailDialogBinding binding;
    private TaskBean taskBean;

    public static TaskDetailDialog newInstance() {
        TaskDetailDialog fragment = new TaskDetailDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TaskDetailDialogBinding.inflate(inflater, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvClose.setOnClickListener(v -> dismiss());
        bindTask();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    public void updateTaskView(TaskBean taskBean) {
        this.taskBean = taskBean;
        bindTask();
    }

    private void bindTask() {
        if (binding == null || taskBean == null) {
            return;
        }
        TaskBean item = taskBean;
        binding.tvTaskName.setText(Utils.defaultStrIfEmpty(item.getPlanName()));
        binding.tvTaskCode.setText(Utils.defaultStrIfEmpty(item.getTaskNo()));
        binding.tvPlate.setText(Utils.formatCarPlate(item.getCarNo()));
        binding.tvDriverName.setText(Utils.defaultStrIfEmpty(item.getDriversName()));
        // The name and phone are joined with a space only when a phone exists. The trim removes
        // the leading space when the name is missing, so a null name with phone 123 gives " 123",
        // which is shown as "123". An empty result falls back through defaultStrIfEmpty.
        String owner = (item.getConsignorName() == null ? "" : item.getConsignorName())
                + (TextUtils.isEmpty(item.getConsignorTel()) ? "" : " " + item.getConsignorTel());
        binding.tvOwnerInfo.setText(Utils.defaultStrIfEmpty(owner.trim()));
        binding.tvCreateTime.setText(Utils.defaultStrIfEmpty(item.getCreateTime()));
        // Each end passes through defaultStrIfEmpty on its own before joining, so one missing time
        // doesn't hide the other.
        binding.tvPlanTime.setText(Utils.defaultStrIfEmpty(item.getBeginTime()) + " - " + Utils.defaultStrIfEmpty(item.getEndTime()));
        binding.tvPlanCostTime.setText(Utils.defaultStrIfEmpty(item.getPlanTotalTime()));

        List<StationsBean> stations = item.getStations();
        // The first station is the start; a null or empty list leaves no start.
        StationsBean start = stations == null || stations.isEmpty() ? null : stations.get(0);
        // The last station counts as the terminal only when there are at least two. A one-station
        // list therefore has a start but shows "-" for the terminal, and with three stations the
        // terminal is index 2.
        StationsBean terminal = stations == null || stations.size() < 2 ? null : stations.get(stations.size() - 1);
        // The station's address is preferred, and its name is used when the address is empty. A
        // missing station shows "-".
        binding.tvStartAddress.setText(start == null ? "-" : Utils.defaultStrIfEmpty(
                TextUtils.isEmpty(start.getAddress()) ? start.getStationName() : start.getAddress()));
        binding.tvTerminalAddress.setText(terminal == null ? "-" : Utils.defaultStrIfEmpty(
                TextUtils.isEmpty(terminal.getAddress()) ? terminal.getStationName() : terminal.getAddress()));

        binding.tvTaskStage.setText(getStageText(item.getMonitorStage()));
        binding.tvCurrentProgress.setText(Utils.getStringFromDouble(item.getProgress()) + "%");
        // Any stage of 5 or more, including values getStageText doesn't know, shows the accepted
        // label. Below 5 the stage name itself is shown, so stage 1 shows the same text as
        // tvTaskStage.
        binding.tvTaskAcceptStatus.setText(item.getMonitorStage() >= 5 ? "已接受" : getStageText(item.getMonitorStage()));
        binding.tvTaskStartStatus.setText(Utils.defaultStrIfEmpty(item.getRealBeginTime()));
        binding.tvTaskTerminalStatus.setText(Utils.defaultStrIfEmpty(item.getRealEndTime()));
    }

    /** The stage names of the task list. */
    private static String getStageText(int monitorStage) {
        // Numbers outside 0 to 7 fall through to "-", the same placeholder used for a missing
        // station.
        switch (monitorStage) {
            case 0:
                return "待派发";
            case 1:
                return "待接受";
            case 2:
                return "已取消";
            case 3:
                return "已超时";
            case 4:
                return "已拒绝";
            case 5:
                return "待发车";
            case 6:
                return "运输中";
            case 7:
                return "已完成";
            default:
                return "-";
        }
    }
}
