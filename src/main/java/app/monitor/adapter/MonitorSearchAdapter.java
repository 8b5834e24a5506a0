/*
 * Fills item_vishua_car rows for monitor search results with plate, speed and duration, address, a
 * status badge, driver, a fuel or charge readout, and charging-pile and service-expiry notices.
 * bindItem drives each row and leaves the status-dependent parts to applyStatus, whose return
 * value becomes the badge text. Authority checks show or hide three action views per row. A row
 * tap opens CarDetailActivity only when authority "102" is held.
 */
package app.monitor.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import app.home.function.HomeFunctionManager;
import com.rendara.superapp.ui.monitor.entity.MonitorSearchItem;
import com.rendara.superapp.ui.truck.CarDetailActivity;
import app.util.DisplayUtils;
import app.util.FuelTypes;
import app.util.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 车辆信息 adapter
 */
public final class MonitorSearchAdapter extends BaseQuickAdapter<MonitorSearchItem, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public MonitorSearchAdapter() {
        super(R.layout.item_vishua_car, null);
    }

    @Override
    public void convert(BaseViewHolder holder, MonitorSearchItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        bindItem(holder, item);
    }

    public final void bindItem(BaseViewHolder holder, MonitorSearchItem item) {
        // 车牌
        holder.setText(R.id.tv_car_num, DisplayUtils.nullToEmpty(item.getTruckPlate()));
        // 速度与持续时间
        holder.setText(
                R.id.tv_small_text,
                (NumberFormatter.INSTANCE.formatFloat(item.getSpeed() != null && item.getSpeed().length() != 0 ? Float.valueOf(Float.parseFloat(item.getSpeed())) : null, 1) != null ? NumberFormatter.INSTANCE.formatFloat(item.getSpeed() != null && item.getSpeed().length() != 0 ? Float.valueOf(Float.parseFloat(item.getSpeed())) : null, 1) : "-")
                + ((item.getSpeed() == null || item.getSpeed().length() == 0) ? "" : "km/h")
                + "  |  持续" + (item.getAccDuration() != null ? item.getAccDuration() : "-")
        );
        // 当前位置
        holder.setText(
                R.id.tv_position,
                Intrinsics.stringPlus("当前位置：", item.getAddress() != null ? item.getAddress() : "-")
        );

        // 绑定状态 + 充电桩 + 到期提示
        String statusStr = applyStatus(item, holder);
        // applyStatus runs first because it also sets the badge colors and the visibility of the
        // extra rows before its text is applied here.
        holder.setText(R.id.tv_under_status, statusStr);

        // 绑定司机信息
        holder.setText(
                R.id.driver_name,
                item.getDriver() != null && item.getDriver().getDriverName() != null
                        ? item.getDriver().getDriverName()
                        : "-"
        );

        // 权限控制
        if (HomeFunctionManager.INSTANCE.hasAuthority("101")) {
            // Each permission-gated view is set on both branches, because a recycled row may still
            // carry the other state.
            holder.setGone(R.id.view_task, false);
        } else {
            holder.setGone(R.id.view_task, true);
        }

        if (HomeFunctionManager.INSTANCE.hasAuthority("103")) {
            holder.setGone(R.id.view_shezhi, false);
        } else {
            holder.setGone(R.id.view_shezhi, true);
        }

        if (HomeFunctionManager.INSTANCE.hasAuthority("102")) {
            holder.setGone(R.id.view_jili, false);
        } else {
            holder.setGone(R.id.view_jili, true);
        }

        // item 点击跳转车辆详情
        holder.itemView.setOnClickListener(view -> openCarDetail(this, item, view));
    }

    /**
     * 应用状态显示（离线/静止/行驶/未知/空驶/闲置）
     */
    public final String applyStatus(MonitorSearchItem item, BaseViewHolder holder) {
        // 先隐藏上报时间
        holder.setGone(R.id.tv_under_status_below, true);

        // 充电桩提示
        boolean pileHidden = !(Intrinsics.areEqual(item.getPowerBatteryPlugStatus1(), "1") ||
                Intrinsics.areEqual(item.getPowerBatteryPlugStatus2(), "1"));
        // The pile notice shows when either plug status is exactly "1"; null values compare
        // unequal.
        holder.setGone(R.id.tv_pile, pileHidden);

        // 到期提醒
        CharSequence carServerCloseTime = item.getCarServerCloseTime();
        // A null or empty close time hides the expiry notice; otherwise the notice embeds the date
        // and the service_phone string.
        boolean carServerCloseTimeEmpty = (carServerCloseTime != null && carServerCloseTime.length() != 0) ? false : true;
        if (!carServerCloseTimeEmpty) {
            holder.setText(
                    R.id.tv_card_expire,
                    "车辆服务将于" + item.getCarServerCloseTime() + "到期,请联系销售或拨打客服电话" + getContext().getResources().getString(R.string.service_phone) + "及时续费"
            );
            holder.setGone(R.id.tv_card_expire, false);
        } else {
            holder.setGone(R.id.tv_card_expire, true);
        }

        // 油量/电量显示
        if ((item.getFuelType() instanceof Integer && item.getFuelType().intValue() == 2) ||
                (item.getFuelType() instanceof Integer && item.getFuelType().intValue() == 9) ||
                (item.getFuelType() instanceof Integer && item.getFuelType().intValue() == 8)) {

            // Fuel types 2, 9 and 8 read soc, and type 8 also shows oil value; each is formatted
            // to one decimal with "%". Any other type, including null, shows oil value, with the
            // label looked up by the type as text, so null is looked up as "null".
            if (item.getFuelType() instanceof Integer && item.getFuelType().intValue() == 8) {
                NumberFormatter nf = NumberFormatter.INSTANCE;

                holder.setText(
                        R.id.tv_remaining,
                        "剩余：" + nf.formatFloat(item.getSoc(), 1) + "%" + "电量 " + nf.formatFloat(item.getOilValue(), 1) + "%" + "油量"
                );
            } else {

                holder.setText(
                        R.id.tv_remaining,
                        "剩余：" + NumberFormatter.INSTANCE.formatFloat(item.getSoc(), 1) + "%" + FuelTypes.getQuantityLabel(Intrinsics.stringPlus("", item.getFuelType()))
                );
            }

        } else {
            holder.setText(
                    R.id.tv_remaining,
                    "剩余：" + NumberFormatter.INSTANCE.formatFloat(item.getOilValue(), 1) + "%" + FuelTypes.getQuantityLabel(Intrinsics.stringPlus("", item.getFuelType()))
            );
        }

        // 燃料类型图标
        holder.setImageResource(R.id.iv_charge_icon, FuelTypes.getFuelLabelResId(Intrinsics.stringPlus("", item.getFuelType())));

        // 车辆状态映射
        String statusText;
        String status = item.getStatus();
        if (status != null) {
            switch (status) {
                // Offline is the only status that shows the report-time row, which was hidden at
                // the top, with "-" for a null time.
                case "0":
                    statusText = "离线";
                    holder.setTextColor(R.id.tv_under_status, getContext().getResources().getColor(R.color.common_black171A1D));
                    holder.setBackgroundResource(R.id.tv_under_status, R.drawable.bg_status_icon_yellow);
                    // 显示上报时间
                    holder.setText(R.id.tv_under_status_below, Intrinsics.stringPlus("上报时间: ", item.getReportTime() != null ? item.getReportTime() : "-"));
                    holder.setGone(R.id.tv_under_status_below, false);
                    return statusText;
                // Stopped and running set their own text color and badge background.
                case "1":
                    statusText = "静止";
                    holder.setTextColor(R.id.tv_under_status, getContext().getResources().getColor(R.color.colorStatus));
                    holder.setBackgroundResource(R.id.tv_under_status, R.drawable.bg_status_icon_gray);
                    return statusText;
                case "2":
                    statusText = "行驶";
                    holder.setTextColor(R.id.tv_under_status, getContext().getResources().getColor(R.color.common_blue));
                    holder.setBackgroundResource(R.id.tv_under_status, R.drawable.bg_status_icon_green);
                    return statusText;
                // Statuses "3", "4" and "5" set only the text and leave color and background as
                // they were.
                case "3":
                    statusText = "未知";
                    return statusText;
                case "4":
                    statusText = "空驶";
                    return statusText;
                case "5":
                    statusText = "闲置";
                    return statusText;
            }
        }
        // A null or unmatched status falls through to unknown.
        statusText = "未知";
        return statusText;
    }

    public static final void openCarDetail(MonitorSearchAdapter adapter, MonitorSearchItem item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Without authority "102" the tap does nothing; with it, vin, truckId and plate are passed
        // as extras.
        if (HomeFunctionManager.INSTANCE.hasAuthority("102")) {
            Intent intent = new Intent(adapter.getContext(), CarDetailActivity.class)
                    .putExtra("vin", item.getVin())
                    .putExtra("truckId", item.getTruckId())
                    .putExtra("plate", item.getTruckPlate());
            adapter.getContext().startActivity(intent);
        }
    }
}
