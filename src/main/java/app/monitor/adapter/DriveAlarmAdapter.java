/*
 * Fills alarm_item rows with DriveAlarm data: convert delegates to bindDriveAlarm, which writes
 * the alarm type, the location, a time range and a duration. Any missing value is replaced by "-".
 * The time range takes one of four formats, depending on which of the begin and end times are
 * empty.
 */
package app.monitor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.DriveAlarm;

import java.util.List;

public final class DriveAlarmAdapter extends BaseQuickAdapter<DriveAlarm, BaseViewHolder> {
    public DriveAlarmAdapter(List<DriveAlarm> data) {
        super(R.layout.alarm_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DriveAlarm item) {
        bindDriveAlarm(holder, item);
    }

    /**
     * The alarm type goes into the view with id tv_address and the location into tv_address_name;
     * RiskEventAdapter fills the same alarm_item layout with the same mapping.
     */
    public final void bindDriveAlarm(BaseViewHolder baseViewHolder, DriveAlarm driveAlarm) {
        // 报警类型
        baseViewHolder.setText(R.id.tv_address, driveAlarm.getAlarmTypeName() == null ? "-" : driveAlarm.getAlarmTypeName());

        // 报警位置
        baseViewHolder.setText(R.id.tv_address_name, "报警位置: " + (driveAlarm.getAlarmAddress() == null ? "-" : driveAlarm.getAlarmAddress()));

        // 开始时间和结束时间
        if (TextUtils.isEmpty(driveAlarm.getBeginTime()) && TextUtils.isEmpty(driveAlarm.getEndTime())) {
            // The four branches test emptiness, so both null and "" count as missing. The results
            // are "-" when both times are missing, "- - end" when only the end exists, the begin
            // alone when only the begin exists, and "begin - end" otherwise. In each time, replace
            // turns every '-' into '/'.
            baseViewHolder.setText(R.id.tv_date, "-");
        } else if (TextUtils.isEmpty(driveAlarm.getBeginTime()) && !TextUtils.isEmpty(driveAlarm.getEndTime())) {
            // 当结束时间存在 开始时间不存在
            baseViewHolder.setText(R.id.tv_date, "- - " + driveAlarm.getEndTime().replace("-", "/"));
        } else if (!TextUtils.isEmpty(driveAlarm.getBeginTime()) && TextUtils.isEmpty(driveAlarm.getEndTime())) {
            // 当开始时间存在 结束时间不存在
            baseViewHolder.setText(R.id.tv_date, String.valueOf(driveAlarm.getBeginTime().replace("-", "/")));
        } else {
            // Both times are non-empty here. Hyphens inside each time become slashes, and the two
            // times are joined with " - ".
            baseViewHolder.setText(R.id.tv_date, (driveAlarm.getBeginTime() == null ? "-" : driveAlarm.getBeginTime().replace("-", "/")) + " - " + (driveAlarm.getEndTime() == null ? "-" : driveAlarm.getEndTime().replace("-", "/")));
        }

        // 报警时长
        baseViewHolder.setText(R.id.tv_duration, "报警时长：" + (driveAlarm.getDurationTime() == null ? "-" : driveAlarm.getDurationTime()));
    }
}
