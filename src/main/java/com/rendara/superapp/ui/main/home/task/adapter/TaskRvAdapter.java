/*
 * Binds TaskBean rows into the item_task layout, choosing the labels, times, timeline image and
 * status color from the task's monitor stage. convert delegates to inject, which fills in the
 * title and task number, then a per-stage block, then the driver, plate and consignor fields.
 * Times pass through getOneTime or getFormatTime, which swap hyphens for dots, and then through
 * getTwoLineTime, which breaks them into a date line and a clock line.
 */
package com.rendara.superapp.ui.main.home.task.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.task.entity.TaskBean;
import com.rendara.superapp.utils.Utils;

import java.util.List;

public class TaskRvAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    /**
     * Indexed by monitorStage - 5, so stages 5, 6, 7 and 8 select these four images in order;
     * stage 7, for example, gives index 2.
     */
    int[] drawableTimeLines = {
            R.drawable.img_task_ready,
            R.drawable.img_task_on_way,
            R.drawable.img_task_finish,
            R.drawable.img_task_delay
    };

    public TaskRvAdapter(List<TaskBean> data, boolean hasCarFilter) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskBean taskBean) {
        inject(holder, taskBean);
    }

    private void inject(BaseViewHolder holder, TaskBean taskBean) {
        if (taskBean == null) return;
        // Without a plan name, the task number takes the title slot and the separate code line is
        // hidden; with a plan name, the name is the title and the number moves to the code line.
        if (TextUtils.isEmpty(taskBean.getPlanName())) {
            holder.setText(R.id.tvTaskName, "任务编号：" + Utils.defaultStrIfEmpty(taskBean.getTaskNo()));
            holder.setVisible(R.id.tvTaskCode, false);
        } else {
            holder.setText(R.id.tvTaskName, taskBean.getPlanName());
            holder.setVisible(R.id.tvTaskCode, true);
            holder.setText(R.id.tvTaskCode, "任务编号：" + Utils.defaultStrIfEmpty(taskBean.getTaskNo()));
        }
        int monitorStage = taskBean.getMonitorStage();
        holder.setImageResource(R.id.ivTimeLine, drawableTimeLines[monitorStage - 5]);
        switch (monitorStage) {
            case 5: // 未到时
                holder.setText(R.id.tvStartTimeLabel, "出发时间");
                holder.setText(R.id.tvStartTime, getTwoLineTime(getOneTime(taskBean.getBeginTime(), taskBean.getRealBeginTime())));
                holder.setText(R.id.tvArriveTimeLabel, "到达时间");
                holder.setText(R.id.tvArriveTime, getTwoLineTime(getOneTime(taskBean.getEndTime(), taskBean.getRealEndTime())));
                holder.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(taskBean.getPlanTotalTime()));
                holder.setBackgroundResource(R.id.taskStatusColor, R.color.green);
                break;
            // Stages 6 and 8 bind the same text as stage 5 and differ only in the status color.
            case 6: // 在途
            case 8: // 延期
                holder.setText(R.id.tvStartTimeLabel, "出发时间");
                holder.setText(R.id.tvStartTime, getTwoLineTime(getOneTime(taskBean.getBeginTime(), taskBean.getRealBeginTime())));
                holder.setText(R.id.tvArriveTimeLabel, "到达时间");
                holder.setText(R.id.tvArriveTime, getTwoLineTime(getOneTime(taskBean.getEndTime(), taskBean.getRealEndTime())));
                holder.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(taskBean.getPlanTotalTime()));
                holder.setBackgroundResource(R.id.taskStatusColor, monitorStage == 6 ? R.color.blue_2e : R.color.color_delay);
                break;
            // Finished tasks show only the real begin and end times and the real total, with "-"
            // for an empty time.
            case 7: // 完成
                holder.setText(R.id.tvStartTimeLabel, "出发时间");
                holder.setText(R.id.tvStartTime, getTwoLineTime(getFormatTime(taskBean.getRealBeginTime())));
                holder.setText(R.id.tvArriveTimeLabel, "到达时间");
                holder.setText(R.id.tvArriveTime, getTwoLineTime(getFormatTime(taskBean.getRealEndTime())));
                holder.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(taskBean.getRealTotalTime()));
                holder.setBackgroundResource(R.id.taskStatusColor, R.color.black_search);
                break;
        }
        holder.setText(R.id.tvDriver, Utils.defaultStrIfEmpty(taskBean.getDriversName()));
        holder.setText(R.id.tvPlate, Utils.formatCarPlate(taskBean.getCarNo()));
        holder.setText(R.id.tvOwnerName, Utils.defaultStrIfEmpty(taskBean.getConsignorName()));
        holder.setText(R.id.tvOwnerPhone, Utils.defaultStrIfEmpty(taskBean.getConsignorTel()));
    }

    private String getFormatTime(String time) {
        if (TextUtils.isEmpty(time)) return "-";
        return time.replace("-", ".");
    }

    /**
     * Returns the second argument when it is non-empty, else the first, else "-"; callers pass the
     * real time second, so it wins over the planned one.
     */
    private String getOneTime(String time0, String time1) {
        if (!TextUtils.isEmpty(time1)) return time1.replace("-", ".");
        if (!TextUtils.isEmpty(time0)) return time0.replace("-", ".");
        return "-";
    }

    /**
     * Splits a time of 13 or more characters at index 10: the first ten characters, a line break,
     * then everything from index 11, dropping the character at index 10 (the space in a yyyy.MM.dd
     * HH:mm:ss value). Shorter strings, including "-", come back unchanged.
     */
    private String getTwoLineTime(String time) {
        if (TextUtils.isEmpty(time)) return "-";
        if (time.length() < 13) return time;
        return time.substring(0, 10) + "\n" + time.substring(11);
    }
}
