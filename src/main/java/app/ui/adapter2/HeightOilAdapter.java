/*
 * Binds high fuel consumption records into item_height_oil rows. convert delegates to bindDetails,
 * which sets the car and driver and picks kilogram or litre units from the fuel type. It then
 * fills three or four detail lines depending on the event type.
 */
package app.ui.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.HeightOilItemBean;

import app.util.DisplayUtils;

/**
 * 高油耗记录列表适配器。
 */
public final class HeightOilAdapter
        extends BaseQuickAdapter<HeightOilItemBean, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public HeightOilAdapter() {
        super(R.layout.item_height_oil, null);
    }

    @Override
    public void convert(BaseViewHolder holder, HeightOilItemBean item) {
        bindDetails(holder, item);
    }

    public final void bindDetails(BaseViewHolder holder, HeightOilItemBean bean) {
        holder.setText(R.id.tvIdleCarNo, DisplayUtils.orDash(bean.getCarNo()));
        holder.setText(R.id.tvIdleDriver, "驾驶司机：" + DisplayUtils.orDash(bean.getDriverName()));
        // Both units are chosen once: countUnit for the per-100 km figure, and fuelUnit for the
        // idle fuel total, which only event type 14 uses.
        String fuelUnit;
        String countUnit;
        // 燃料类型 6 以千克计量，其余以升计量
        if (bean.getFuelType() == 6) {
            countUnit = "kg/100km";
            fuelUnit = "kg";
        } else {
            countUnit = "L/100km";
            fuelUnit = "L";
        }
        // For example, fuel type 6 with a per-100 km value of 28.5 shows 28.5kg/100km after the
        // caption, and any other fuel type shows 28.5L/100km.
        holder.setText(R.id.tvAvgOil, "百公里能耗：" + bean.getCumFuel100() + countUnit);
        // Types 1, 3 and 5 are mileage-based and differ only in their captions (economic speed,
        // heavy throttle, economic engine speed); each hides the fourth line with GONE. Type 14 is
        // time-based and must make that line visible again because holders are recycled. Any other
        // type sets none of these four views.
        switch (bean.getEventType()) {
            case 1:
                holder.setText(R.id.tvHeigtMileage, "行驶里程：" + bean.getCumMileage() + "公里");
                holder.setText(R.id.tvOverSpeedMileage, "超经济车速里程：" + bean.getEventCumMileage() + "公里");
                holder.setText(R.id.tvOverSpeedMileagePercent, "超经济车速里程占比：" + bean.getEventMileagePercent() + "%");
                holder.setGone(R.id.tvOverSpeedTime, true);
                return;
            case 3:
                holder.setText(R.id.tvHeigtMileage, "行驶里程：" + bean.getCumMileage() + "公里");
                holder.setText(R.id.tvOverSpeedMileage, "大油门里程：" + bean.getEventCumMileage() + "公里");
                holder.setText(R.id.tvOverSpeedMileagePercent, "大油门里程占比：" + bean.getEventMileagePercent() + "%");
                holder.setGone(R.id.tvOverSpeedTime, true);
                return;
            case 5:
                holder.setText(R.id.tvHeigtMileage, "行驶里程：" + bean.getCumMileage() + "公里");
                holder.setText(R.id.tvOverSpeedMileage, "超经济转速里程：" + bean.getEventCumMileage() + "公里");
                holder.setText(R.id.tvOverSpeedMileagePercent, "超经济转速里程占比：" + bean.getEventMileagePercent() + "%");
                holder.setGone(R.id.tvOverSpeedTime, true);
                return;
            case 14:
                holder.setText(R.id.tvHeigtMileage, "长怠速能耗：" + bean.getEventCumFuel() + fuelUnit);
                holder.setText(R.id.tvOverSpeedMileage, "运行时长：" + bean.getEngineWorkTime() + "分钟");
                holder.setText(R.id.tvOverSpeedMileagePercent, "长怠速时长：" + bean.getEventDurationTime() + "分钟");
                holder.setText(R.id.tvOverSpeedTime, "长怠速时长占比：" + bean.getEventTimePercent() + "%");
                holder.setVisible(R.id.tvOverSpeedTime, true);
                return;
            default:
                return;
        }
    }
}
