/*
 * Binds one vehicle status row per OneKeyListItem into car_status_item. convert hands each row to
 * bindData, which fills plate number, carbon load, fuel icon, telemetry labels and a torque badge
 * from the item. The carbon-load status sets both the load's text colour and whether a warning
 * icon shows, and tapping that icon raises a warning toast.
 */
package app.function.chat;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.function.entity.OneKeyListItem;
import com.rendara.superapp.utils.ToastUtils;

import app.util.FuelTypes;

public final class CarStatusAdapter extends BaseQuickAdapter<OneKeyListItem, BaseViewHolder> {

    public CarStatusAdapter() {
        // No data list is passed here, so items must be supplied to the adapter later.
        super(R.layout.car_status_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, OneKeyListItem item) {
        this.bindData(holder, item);
    }

    public final void bindData(BaseViewHolder holder, OneKeyListItem item) {
        holder.setText(R.id.car_num, item.getCarNo())
                .setText(R.id.car_carbon, String.valueOf(item.getDisCarbonLoad()))
                .setTextColor(R.id.car_carbon, Color.parseColor(item.getDisCarbonLoadStatus() > 0 ? "#dd425a" : "#c22c2836"));

        holder.getView(R.id.warning_info)
                .setOnClickListener(view -> showCarbonLoadWarning());

        // Appending an empty string turns the fuel type into text, the form the icon lookup takes.
        int fuelId = FuelTypes.getFuelLabelResId(item.getFuelType() + "");

        holder.setImageResource(R.id.fuel_type, fuelId);

        // This uses the same status test as the text colour, so a red load always comes with the
        // warning icon.
        holder.setVisible(
                R.id.warning_info,
                item.getDisCarbonLoadStatus() > 0
        );

        holder.setText(R.id.tbox_state, "TBOX状态：" + item.getDisTboxStatus())
                .setText(R.id.speed, "车速：" + item.getDisSpeed())
                .setText(R.id.speed_r, "转速（R/min）：" + item.getDisRotateSpeed())
                .setText(R.id.car_fault_code, "故障数量：" + item.getFaultCount())
                .setText(R.id.car_stats, "车辆状态：" + item.getDisCarStatus());

        int torqueLimit = item.getDisTorqueLimit();
        // Only -1, 0 and 1 are handled: -1 removes the badge from the layout, while 0 and 1 show
        // it with the normal or limited background and label. Any other value leaves the badge as
        // the recycled view last had it.
        switch (torqueLimit) {
            case -1:
                holder.getView(R.id.car_fault_level).setVisibility(View.GONE);
                break;
            case 0:
                holder.getView(R.id.car_fault_level).setVisibility(View.VISIBLE);
                holder.setBackgroundResource(R.id.car_fault_level, R.drawable.car_torque_norm)
                        .setText(R.id.car_fault_level, "未限扭");
                break;
            case 1:
                holder.getView(R.id.car_fault_level).setVisibility(View.VISIBLE);
                holder.setBackgroundResource(R.id.car_fault_level, R.drawable.car_torque_limit)
                        .setText(R.id.car_fault_level, "已限扭");
                break;
        }
    }

    private void showCarbonLoadWarning() {
        ToastUtils.showWarningToast(
                "您的爱车碳载量即将超过阈值，可能诱发车辆限速或限扭以及费油隐患，请及时进行再生操作。"
        );
    }

}
