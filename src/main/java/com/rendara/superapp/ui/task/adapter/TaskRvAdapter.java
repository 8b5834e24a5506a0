/*
 * Binds each TaskBean to one task card: a title block, a stage-specific status section, start and
 * arrival times, a duration, and driver, plate and consignor rows that do not depend on the stage.
 * The stage value chooses the badge text and colours, the timeline image, the action label, and
 * whether real or planned times are shown. Time strings pass through getOneTime or getFormatTime,
 * which pick a value, swap hyphens for dots and fall back to a dash. They then pass through
 * getTwoLineTime, which breaks a long timestamp into a date line and a time line.
 */
package com.rendara.superapp.ui.task.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.task.entity.TaskBean;
import com.rendara.superapp.utils.Utils;

import java.util.List;

/**
 * Every item uses the item_task layout, so every view id touched in inject must exist there.
 */
public class TaskRvAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public TaskRvAdapter(List<TaskBean> list, boolean showCode) {
        super(R.layout.item_task, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskBean item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, TaskBean item) {
        // A null item returns before anything is set, so a recycled holder keeps the text and
        // visibility of the card it showed before.
        if (item == null) {
            return;
        }

        // Without a plan name, the task number moves into the title and the separate code line is
        // removed from layout. With a plan name, the name is the title and the number shows
        // beneath it, which is why tvTaskCode is made visible again for recycled holders.
        if (TextUtils.isEmpty(item.getPlanName())) {
            helper.setText(R.id.tvTaskName, "任务编号：" + Utils.defaultStrIfEmpty(item.getTaskNo()));
            helper.setGone(R.id.tvTaskCode, true);
        } else {
            helper.setText(R.id.tvTaskName, item.getPlanName());
            helper.setVisible(R.id.tvTaskCode, true);
            helper.setText(R.id.tvTaskCode, "任务编号：" + Utils.defaultStrIfEmpty(item.getTaskNo()));
        }

        // Stages 0 to 5 show the badge and the action label and prefer real over planned times.
        // Stages 6 and 7 hide both, and only stage 7 shows real times alone. A value outside 0 to
        // 7 matches no case, so these views keep whatever they were last bound to.
        switch (item.getMonitorStage()) {
            case 0:
                //待派发
                helper.setVisible(R.id.tvTaskStatus, true);
                helper.setText(R.id.tvTaskStatus, "待派发");
                helper.setTextColorRes(R.id.tvTaskStatus, R.color.blue_2e);
                helper.getView(R.id.tvTaskStatus).setBackgroundResource(R.drawable.bg_remind_start);
                helper.setImageResource(R.id.ivTimeLine, R.drawable.img_task_on_way);
                helper.setText(R.id.tvTaskAction, "一键派发");
                // Stages 0 to 5 each set these views visible again, because the holder may have
                // been recycled from a stage 6 or 7 card that hid them.
                helper.setVisible(R.id.tvTaskAction, true);
                helper.setVisible(R.id.splitLineForTaskAction, true);
                helper.setText(R.id.tvStartTimeLabel, "出发时间");
                // getOneTime prefers the real departure time and falls back to the planned one.
                // For example, with no real time and a planned value shaped yyyy-MM-dd HH:mm, the
                // text becomes yyyy.MM.dd on one line and HH:mm on the next.
                helper.setText(R.id.tvStartTime, getTwoLineTime(getOneTime(item.getBeginTime(), item.getRealBeginTime())));
                helper.setText(R.id.tvArriveTimeLabel, "到达时间");
                helper.setText(R.id.tvArriveTime, getTwoLineTime(getOneTime(item.getEndTime(), item.getRealEndTime())));
                // Before completion, the duration shown is the planned total.
                helper.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(item.getPlanTotalTime()));
                helper.setBackgroundResource(R.id.taskStatusColor, R.color.blue_2e);
                break;
            case 1:
                //待接受
                helper.setVisible(R.id.tvTaskStatus, true);
                helper.setText(R.id.tvTaskStatus, "待接受");
                helper.setTextColorRes(R.id.tvTaskStatus, R.color.blue_2e);
                helper.getView(R.id.tvTaskStatus).setBackgroundResource(R.drawable.bg_remind_start);
                helper.setImageResource(R.id.ivTimeLine, R.drawable.img_task_on_way);
                // Stages 1 and 5 share this action label, and stages 2, 3 and 4 share a different
                // one.
                helper.setText(R.id.tvTaskAction, "取消任务");
                helper.setVisible(R.id.tvTaskAction, true);
                helper.setVisible(R.id.splitLineForTaskAction, true);
                helper.setText(R.id.tvStartTimeLabel, "出发时间");
                helper.setText(R.id.tvStartTime, getTwoLineTime(getOneTime(item.getBeginTime(), item.getRealBeginTime())));
                helper.setText(R.id.tvArriveTimeLabel, "到达时间");
                helper.setText(R.id.tvArriveTime, getTwoLineTime(getOneTime(item.getEndTime(), item.getRealEndTime())));
                helper.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(item.getPlanTotalTime()));
                helper.setBackgroundResource(R.id.taskStatusColor, R.color.blue_2e);
                break;
            case 2:
                //已取消
                helper.setVisible(R.id.tvTaskStatus, true);
                helper.setText(R.id.tvTaskStatus, "已取消");
                // Stages 2 and 4 use the same grey text, badge background, strip colour and
                // timeline image; they differ only in badge text and start-time label.
                helper.setTextColorRes(R.id.tvTaskStatus, R.color.color_a4a3aa);
                helper.getView(R.id.tvTaskStatus).setBackgroundResource(R.drawable.bg_task_refuse);
                helper.setImageResource(R.id.ivTimeLine, R.drawable.img_task_finish);
                helper.setText(R.id.tvTaskAction, "重新派发");
                helper.setVisible(R.id.tvTaskAction, true);
                helper.setVisible(R.id.splitLineForTaskAction, true);
                // Stage 2 is the only stage with a different start-time label; every other stage
                // uses the same one.
                helper.setText(R.id.tvStartTimeLabel, "要求发车时间");
                helper.setText(R.id.tvStartTime, getTwoLineTime(getOneTime(item.getBeginTime(), item.getRealBeginTime())));
                helper.setText(R.id.tvArriveTimeLabel, "到达时间");
                helper.setText(R.id.tvArriveTime, getTwoLineTime(getOneTime(item.getEndTime(), item.getRealEndTime())));
                helper.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(item.getPlanTotalTime()));
                helper.setBackgroundResource(R.id.taskStatusColor, R.color.color_a4a3aa);
                break;
            case 3:
                //已超时
                helper.setVisible(R.id.tvTaskStatus, true);
                helper.setText(R.id.tvTaskStatus, "已超时");
                // Stage 3 is the only stage using red_dd and the img_task_time_out timeline image.
                helper.setTextColorRes(R.id.tvTaskStatus, R.color.red_dd);
                helper.getView(R.id.tvTaskStatus).setBackgroundResource(R.drawable.bg_remind_delay);
                helper.setImageResource(R.id.ivTimeLine, R.drawable.img_task_time_out);
                helper.setText(R.id.tvTaskAction, "重新派发");
                helper.setVisible(R.id.tvTaskAction, true);
                helper.setVisible(R.id.splitLineForTaskAction, true);
                helper.setText(R.id.tvStartTimeLabel, "出发时间");
                helper.setText(R.id.tvStartTime, getTwoLineTime(getOneTime(item.getBeginTime(), item.getRealBeginTime())));
                helper.setText(R.id.tvArriveTimeLabel, "到达时间");
                helper.setText(R.id.tvArriveTime, getTwoLineTime(getOneTime(item.getEndTime(), item.getRealEndTime())));
                helper.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(item.getPlanTotalTime()));
                helper.setBackgroundResource(R.id.taskStatusColor, R.color.red_dd);
                break;
            case 4:
                //已拒绝
                helper.setVisible(R.id.tvTaskStatus, true);
                helper.setText(R.id.tvTaskStatus, "已拒绝");
                helper.setTextColorRes(R.id.tvTaskStatus, R.color.color_a4a3aa);
                helper.getView(R.id.tvTaskStatus).setBackgroundResource(R.drawable.bg_task_refuse);
                helper.setImageResource(R.id.ivTimeLine, R.drawable.img_task_finish);
                helper.setText(R.id.tvTaskAction, "重新派发");
                helper.setVisible(R.id.tvTaskAction, true);
                helper.setVisible(R.id.splitLineForTaskAction, true);
                helper.setText(R.id.tvStartTimeLabel, "出发时间");
                helper.setText(R.id.tvStartTime, getTwoLineTime(getOneTime(item.getBeginTime(), item.getRealBeginTime())));
                helper.setText(R.id.tvArriveTimeLabel, "到达时间");
                helper.setText(R.id.tvArriveTime, getTwoLineTime(getOneTime(item.getEndTime(), item.getRealEndTime())));
                helper.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(item.getPlanTotalTime()));
                helper.setBackgroundResource(R.id.taskStatusColor, R.color.color_a4a3aa);
                break;
            case 5:
                //待发车
                helper.setVisible(R.id.tvTaskStatus, true);
                helper.setText(R.id.tvTaskStatus, "待发车");
                // Stage 5 uses the green colours and the ready timeline image, with the same
                // action label as stage 1.
                helper.setTextColorRes(R.id.tvTaskStatus, R.color.green);
                helper.getView(R.id.tvTaskStatus).setBackgroundResource(R.drawable.bg_remind_finish);
                helper.setImageResource(R.id.ivTimeLine, R.drawable.img_task_ready);
                helper.setText(R.id.tvTaskAction, "取消任务");
                helper.setVisible(R.id.tvTaskAction, true);
                helper.setVisible(R.id.splitLineForTaskAction, true);
                helper.setText(R.id.tvStartTimeLabel, "出发时间");
                helper.setText(R.id.tvStartTime, getTwoLineTime(getOneTime(item.getBeginTime(), item.getRealBeginTime())));
                helper.setText(R.id.tvArriveTimeLabel, "到达时间");
                helper.setText(R.id.tvArriveTime, getTwoLineTime(getOneTime(item.getEndTime(), item.getRealEndTime())));
                helper.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(item.getPlanTotalTime()));
                helper.setBackgroundResource(R.id.taskStatusColor, R.color.green);
                break;
            case 6:
                //运输中
                helper.setImageResource(R.id.ivTimeLine, R.drawable.img_task_on_way);
                // Stages 6 and 7 hide the status badge and the action label.
                helper.setVisible(R.id.tvTaskStatus, false);
                helper.setVisible(R.id.tvTaskAction, false);
                helper.setVisible(R.id.splitLineForTaskAction, false);
                helper.setText(R.id.tvStartTimeLabel, "出发时间");
                helper.setText(R.id.tvStartTime, getTwoLineTime(getOneTime(item.getBeginTime(), item.getRealBeginTime())));
                helper.setText(R.id.tvArriveTimeLabel, "到达时间");
                helper.setText(R.id.tvArriveTime, getTwoLineTime(getOneTime(item.getEndTime(), item.getRealEndTime())));
                helper.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(item.getPlanTotalTime()));
                // Stage 6 keeps the blue strip of stages 0 and 1 and still falls back to planned
                // times when real ones are missing.
                helper.setBackgroundResource(R.id.taskStatusColor, R.color.blue_2e);
                break;
            case 7:
                //已完成
                helper.setImageResource(R.id.ivTimeLine, R.drawable.img_task_finish);
                helper.setVisible(R.id.tvTaskStatus, false);
                helper.setVisible(R.id.tvTaskAction, false);
                helper.setVisible(R.id.splitLineForTaskAction, false);
                helper.setText(R.id.tvStartTimeLabel, "出发时间");
                // Stage 7 reads only real times through getFormatTime, so a missing real time
                // shows a dash even when a planned time exists.
                helper.setText(R.id.tvStartTime, getTwoLineTime(getFormatTime(item.getRealBeginTime())));
                helper.setText(R.id.tvArriveTimeLabel, "到达时间");
                helper.setText(R.id.tvArriveTime, getTwoLineTime(getFormatTime(item.getRealEndTime())));
                // The duration switches to the real total here, passed through
                // Utils.defaultStrIfEmpty like the planned one.
                helper.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(item.getRealTotalTime()));
                helper.setBackgroundResource(R.id.taskStatusColor, R.color.black_search);
                break;
        }

        // These rows are set for every non-null item whatever its stage, including stage values
        // outside 0 to 7.
        helper.setText(R.id.tvDriver, Utils.defaultStrIfEmpty(item.getDriversName()));
        helper.setText(R.id.tvPlate, Utils.formatCarPlate(item.getCarNo()));
        helper.setText(R.id.tvOwnerName, Utils.defaultStrIfEmpty(item.getConsignorName()));
        helper.setText(R.id.tvOwnerPhone, Utils.defaultStrIfEmpty(item.getConsignorTel()));
    }

    /**
     * Returns a dash for null or empty input; otherwise it returns the same string with every
     * hyphen replaced by a dot.
     */
    private String getFormatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "-";
        }
        return time.replace("-", ".");
    }

    private String getOneTime(String time, String realTime) {
        // A non-empty real time always wins, so once the real field is filled the planned value is
        // no longer shown.
        if (!TextUtils.isEmpty(realTime)) {
            return realTime.replace("-", ".");
        }

        if (!TextUtils.isEmpty(time)) {
            return time.replace("-", ".");
        }

        // The placeholder dash is returned only when both values are null or empty.
        return "-";
    }

    /**
     * Splits a timestamp into two lines by character position, not by searching for a separator.
     */
    private String getTwoLineTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "-";
        }

        // Strings under 13 characters, including the dash placeholder, are returned whole; a
        // 12-character value would otherwise leave a single character on the second line.
        if (time.length() < 13) {
            return time;
        }

        // Characters 0 to 9 form the first line and character 10 is dropped. For example, a
        // 19-character yyyy.MM.dd HH:mm:ss value yields yyyy.MM.dd and HH:mm:ss.
        return time.substring(0, 10) + "\n" + time.substring(11);
    }
}
