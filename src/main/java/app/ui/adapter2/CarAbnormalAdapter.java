/*
 * Binds vehicle exception rows of item_abnormal. fillCarAbnormal writes the plate, reason and
 * duration, then switches on the exception type to style the type badge. Holders are recycled, so
 * it first resets the separator to gone and the duration to visible, and the switch branches then
 * change them per type.
 */
package app.ui.adapter2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.CarAbnormalItemBean;

import app.util.DisplayUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * DESC:   车辆异常
 */

public final class CarAbnormalAdapter extends BaseQuickAdapter<CarAbnormalItemBean, BaseViewHolder> implements LoadMoreModule {
    public CarAbnormalAdapter() {
        super(R.layout.item_abnormal, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull CarAbnormalItemBean item) {
        fillCarAbnormal(holder, item);
    }

    public final void fillCarAbnormal(@NonNull BaseViewHolder holder, CarAbnormalItemBean abnormal) {
        holder.setText(R.id.tv_car_no, DisplayUtils.formatCarNo(abnormal.getCarNo()));//车牌号
        // The separator is hidden by default; only exception type 1 shows it again below.
        holder.setGone(R.id.view_separate, true);
        // setGone with false makes the view visible again, undoing a hide left by an earlier row
        // bound to this holder.
        holder.setGone(R.id.tv_duration_time, false);
        holder.setText(R.id.tv_reason, Intrinsics.stringPlus("异常原因：", abnormal.getReason()));
        // TextUtils.isEmpty is true for both null and "", and both are shown as a dash.
        if (TextUtils.isEmpty(abnormal.getDurationTime())) {
            holder.setText(R.id.tv_duration_time, "持续时长：-");
        } else {
            holder.setText(R.id.tv_duration_time, Intrinsics.stringPlus("持续时长：", abnormal.getDurationTime()));
        }
        // Types 1, 2 and 3 all show "离线" on the same background, and only type 1 also reveals the
        // separator. Any other value shows "未知" on another background and hides the duration line.
        switch (abnormal.getExceptionType()) {
            case 1:
                holder.setBackgroundResource(R.id.tv_warn_type, R.drawable.oval_solid_gradient_15);
                holder.setGone(R.id.view_separate, false);
                holder.setText(R.id.tv_warn_type, "离线");
                break;
            case 3:
                holder.setBackgroundResource(R.id.tv_warn_type, R.drawable.oval_solid_gradient_15);
                holder.setText(R.id.tv_warn_type, "离线");
                break;
            case 2:
                holder.setBackgroundResource(R.id.tv_warn_type, R.drawable.oval_solid_gradient_15);
                holder.setText(R.id.tv_warn_type, "离线");
                break;
            default:
                holder.setGone(R.id.tv_duration_time, true);
                holder.setBackgroundResource(R.id.tv_warn_type, R.drawable.oval_solid_gradient_22);
                holder.setText(R.id.tv_warn_type, "未知");
                break;
        }
    }

}
