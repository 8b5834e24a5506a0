/*
 * Binds ParkPoint stop records into the same idle_item layout that IdleAdapter uses, filling the
 * time range, the stop duration and the address. bindParkPoint uses "-" or a no-location message
 * when a value is missing.
 */
package app.monitor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.ParkPoint;

import java.util.List;

/**
 * 停车适配器
 */
public final class ParkPointAdapter extends BaseQuickAdapter<ParkPoint, BaseViewHolder> {
    public ParkPointAdapter(List<ParkPoint> data) {
        super(R.layout.idle_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ParkPoint item) {
        bindParkPoint(holder, item);
    }

    /**
     * The duration and the address are checked only for null, so an empty string shows as blank
     * rather than "-" or the fallback message.
     */
    public final void bindParkPoint(BaseViewHolder baseViewHolder, ParkPoint parkingDetailBean) {
        // 开始时间和结束时间
        if (TextUtils.isEmpty(parkingDetailBean.getStopBeginTime()) && TextUtils.isEmpty(parkingDetailBean.getStopEndTime())) {
            // Reached when both the stop begin and end times are null or empty. The other branches
            // give "- - end" when only the end exists, the begin alone when only the begin exists,
            // and "begin - end" when both exist.
            baseViewHolder.setText(R.id.tv_date, "-");
        } else if (TextUtils.isEmpty(parkingDetailBean.getStopBeginTime()) && !TextUtils.isEmpty(parkingDetailBean.getStopEndTime())) {
            // 当结束时间存在 开始时间不存在
            baseViewHolder.setText(R.id.tv_date, "- - " + parkingDetailBean.getStopEndTime().replace("-", "/"));
        } else if (!TextUtils.isEmpty(parkingDetailBean.getStopBeginTime()) && TextUtils.isEmpty(parkingDetailBean.getStopEndTime())) {
            // 当开始时间存在 结束时间不存在
            baseViewHolder.setText(R.id.tv_date, String.valueOf(parkingDetailBean.getStopBeginTime().replace("-", "/")));
        } else {
            // Both stop times are non-empty here. Each time has its '-' characters replaced by
            // '/', and the two are joined with " - ".
            baseViewHolder.setText(R.id.tv_date, (parkingDetailBean.getStopBeginTime() == null ? "-" : parkingDetailBean.getStopBeginTime().replace("-", "/")) + " - " + (parkingDetailBean.getStopEndTime() == null ? "-" : parkingDetailBean.getStopEndTime().replace("-", "/")));
        }

        // 停车时长
        baseViewHolder.setText(R.id.tv_duration, "停车时长: " + (parkingDetailBean.getStopTime() == null ? "-" : parkingDetailBean.getStopTime()));

        // 地址
        baseViewHolder.setText(R.id.tv_address, parkingDetailBean.getAddress() == null ? "暂无法获取位置信息" : parkingDetailBean.getAddress());
    }
}
