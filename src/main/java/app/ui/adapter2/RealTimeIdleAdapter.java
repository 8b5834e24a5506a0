/*
 * Binds real-time idling events into item_real_time_idle rows through bindDetails. Each row shows
 * the plate, event type text, formatted start time and duration, start address, two flag tags and
 * a video entry.
 */
package app.ui.adapter2;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleItemBean;

import app.util.DisplayUtils;

/**
 * 实时怠速记录列表适配器。
 */
public final class RealTimeIdleAdapter
        extends BaseQuickAdapter<RealTimeIdleItemBean, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public RealTimeIdleAdapter() {
        super(R.layout.item_real_time_idle, null);
    }

    @Override
    public void convert(BaseViewHolder holder, RealTimeIdleItemBean item) {
        bindDetails(holder, item);
    }

    public final void bindDetails(BaseViewHolder holder, RealTimeIdleItemBean bean) {
        holder.setText(R.id.tvIdleCarNo, DisplayUtils.orDash(bean.getCarNo()));
        holder.setText(R.id.tvIdleType, "高油耗类型：" + DisplayUtils.orDash(bean.getEventTypeText()));
        holder.setText(R.id.tvIdleStartTime, "开始时间：" + DisplayUtils.formatTime(bean.getStartTime(), ""));
        holder.setText(R.id.tvIdleTime, "持续时长：" + DisplayUtils.formatDuration(bean.getEventCumTime()));
        holder.setText(R.id.tvIdlePostion, "位置：" + DisplayUtils.orDash(bean.getEventStartAddress()));
        // Each tag is gone when its flag is false, and both flags are set on every bind, so a
        // recycled row doesn't keep a stale tag.
        holder.setGone(R.id.tvHighFrequency, !bean.getIdleHighFrequency());
        holder.setGone(R.id.tvContinuity, !bean.getIdleContinue());
        // 视频入口需要通道号和从机 GPS 编号
        if (TextUtils.isEmpty(bean.getChannelId() == null ? "" : bean.getChannelId())
                || TextUtils.isEmpty(bean.getSlaveGpsNo() == null ? "" : bean.getSlaveGpsNo())) {
            holder.setGone(R.id.videoLayout, true);
            return;
        }
        // Shows the layout again for rows that have both ids, since a recycled holder may have
        // hidden it.
        holder.setGone(R.id.videoLayout, false);
    }
}
