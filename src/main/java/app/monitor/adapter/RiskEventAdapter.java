/*
 * Binds RiskEvent records into alarm_item, with the same view mapping as DriveAlarmAdapter. The
 * event name goes into tv_address, the location into tv_address_name with a prefix, and the occur
 * and end times form a range, followed by the duration. Missing values show as "-".
 */
package app.monitor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.RiskEvent;

import java.util.List;

public final class RiskEventAdapter extends BaseQuickAdapter<RiskEvent, BaseViewHolder> {
    public RiskEventAdapter(List<RiskEvent> data) {
        super(R.layout.alarm_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RiskEvent item) {
        bindRiskEvent(holder, item);
    }

    /**
     * The occur time plays the role of the begin time. Emptiness, meaning null or "", decides
     * which of four range formats is used: "-", "- - end", the occur time alone, or "occur - end".
     * In each, every '-' in a time becomes '/'.
     */
    public final void bindRiskEvent(BaseViewHolder baseViewHolder, RiskEvent riskEvent) {
        // 事件类型
        baseViewHolder.setText(R.id.tv_address, riskEvent.getEvent() == null ? "-" : riskEvent.getEvent());

        // 报警位置
        baseViewHolder.setText(R.id.tv_address_name, "报警位置: " + (riskEvent.getAddress() == null ? "-" : riskEvent.getAddress()));

        // 开始时间和结束时间
        if (TextUtils.isEmpty(riskEvent.getOccurTime()) && TextUtils.isEmpty(riskEvent.getEndTime())) {
            baseViewHolder.setText(R.id.tv_date, "-");
        } else if (TextUtils.isEmpty(riskEvent.getOccurTime()) && !TextUtils.isEmpty(riskEvent.getEndTime())) {
            // 当结束时间存在 开始时间不存在
            baseViewHolder.setText(R.id.tv_date, "- - " + riskEvent.getEndTime().replace("-", "/"));
        } else if (!TextUtils.isEmpty(riskEvent.getOccurTime()) && TextUtils.isEmpty(riskEvent.getEndTime())) {
            // 当开始时间存在 结束时间不存在
            baseViewHolder.setText(R.id.tv_date, String.valueOf(riskEvent.getOccurTime().replace("-", "/")));
        } else {
            // Both the occur time and the end time are non-empty here, so the row reads "occur -
            // end" with slashes in place of the hyphens.
            baseViewHolder.setText(R.id.tv_date, (riskEvent.getOccurTime() == null ? "-" : riskEvent.getOccurTime().replace("-", "/")) + " - " + (riskEvent.getEndTime() == null ? "-" : riskEvent.getEndTime().replace("-", "/")));
        }

        // 报警时长
        baseViewHolder.setText(R.id.tv_duration, "报警时长：" + (riskEvent.getDuration() == null ? "-" : riskEvent.getDuration()));
    }
}
