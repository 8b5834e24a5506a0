/*
 * Binds vehicle alarm rows of item_car_warn. fillCarWarn writes plate, alarm type, time, duration
 * and address, and colours the type badge. applyProcessStatus styles the processing view with an
 * icon and a colour and returns the label that fillCarWarn then writes into it.
 */
package app.ui.adapter2;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.CarWarnItemBean;

import app.util.DisplayUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * DESC:   车辆告警
 */

public final class CarWarnAdapter extends BaseQuickAdapter<CarWarnItemBean, BaseViewHolder> implements LoadMoreModule {
    public CarWarnAdapter() {
        super(R.layout.item_car_warn, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull CarWarnItemBean item) {
        fillCarWarn(holder, item);
    }

    /**
     * Status 1 means unprocessed: no_process icon, red_console text and "未处理". Any other value,
     * including 0, gives the processing icon, green_legal text and "已处理". The view is restyled on
     * every bind, so both branches set icon and colour.
     */
    public final String applyProcessStatus(int processStatus, TextView textView) {
        String functionText;
        if (processStatus == 1) {
            Drawable no_processing = ContextCompat.getDrawable(getContext(), R.mipmap.no_process);
            if (no_processing != null) {
                // setCompoundDrawables draws a drawable only within its bounds, so the minimum
                // size is set first. A null drawable is passed through as is and clears the left
                // icon.
                no_processing.setBounds(0, 0, no_processing.getMinimumWidth(), no_processing.getMinimumHeight());
            }
            textView.setCompoundDrawables(no_processing, null, null, null);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_console));
            functionText = "未处理";
        } else {
            Drawable processing = ContextCompat.getDrawable(getContext(), R.mipmap.processing);
            if (processing != null) {
                processing.setBounds(0, 0, processing.getMinimumWidth(), processing.getMinimumHeight());
            }
            textView.setCompoundDrawables(processing, null, null, null);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.green_legal));
            functionText = "已处理";
        }
        return functionText;
    }

    public final void fillCarWarn(@NonNull BaseViewHolder holder, @NonNull CarWarnItemBean item) {
        // The view is fetched before its text is set because applyProcessStatus needs the view
        // itself for icon and colour, while its returned label goes to the same tv_processing.
        TextView processingView = holder.getView(R.id.tv_processing);
        holder.setText(R.id.tv_car_no, DisplayUtils.formatCarNo(item.getCarNo()));//车牌号
        holder.setText(R.id.tv_warn_type, item.getAlarmTypeName());//告警类型
        // Alarm types 2 and 7 share one badge background; every other type gets the other one.
        if (item.getAlarmType() == 2 || item.getAlarmType() == 7) {
            holder.setBackgroundResource(R.id.tv_warn_type, R.drawable.oval_solid_gradient_20);
        } else {
            holder.setBackgroundResource(R.id.tv_warn_type, R.drawable.oval_solid_gradient_7);
        }
        //告警时间
        holder.setText(R.id.tv_warn_time, Intrinsics.stringPlus("报警时间：", item.getAlarmType() == 3 ? item.getEndTime() : item.getBeginTime()));
        holder.setText(R.id.tv_processing, this.applyProcessStatus(item.getProcessStatus(), processingView));
        holder.setText(R.id.tv_duration, Intrinsics.stringPlus("持续时间：", item.getDurationTime()));
        //报警位置
        holder.setText(R.id.tv_alarm_position, Intrinsics.stringPlus("报警位置：", item.getAlarmAddress()));
    }
}
