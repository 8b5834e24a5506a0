/*
 * Binds one charging record per list row into the item_charging_record layout and, through
 * LoadMoreModule, takes part in the list adapter's load-more paging. convert rejects a null holder
 * or item, then bindRecord fills each view from the entity, passing most values through
 * DisplayUtils.displayText and wrapping them with a Chinese caption or a unit.
 */
package app.report.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.ChargingRecordEntity;

import app.util.DisplayUtils;
import app.util.FuelTypes;
import kotlin.jvm.internal.Intrinsics;

public final   class ChargingRecordAdapter extends BaseQuickAdapter<ChargingRecordEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public ChargingRecordAdapter() {
        // No initial list is passed; rows arrive later through the adapter's data methods.
        super(R.layout.item_charging_record, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ChargingRecordEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        bindRecord(holder, item);
    }

    public final void bindRecord(BaseViewHolder holder, ChargingRecordEntity entity) {

        holder.setText(R.id.tv_reason, DisplayUtils.formatCarNo(entity.getCarNo()));
        // Prefixing with an empty string turns the fuel type into a String key for the icon
        // lookup.
        holder.setImageResource(R.id.iv_fuel_type, FuelTypes.getIconRes(Intrinsics.stringPlus("", entity.getFuelType())));
        // The unit is appended after displayText, so a value shown as 12.5 appears after the
        // caption as 12.5km.
        holder.setText(R.id.tv_diff_mile, Intrinsics.stringPlus("距上次充电里程 ", DisplayUtils.displayText(entity.getDiffMile()) + "km"));
        holder.setText(R.id.tv_start_time, Intrinsics.stringPlus("开始时间：", DisplayUtils.displayText(entity.getStartTime())));
        holder.setText(R.id.tv_start_soc, Intrinsics.stringPlus(DisplayUtils.displayText(entity.getStartSocValue()), "%"));
        // The end time is written into the view with id tv_last_address.
        holder.setText(R.id.tv_last_address, Intrinsics.stringPlus("结束时间：", DisplayUtils.displayText(entity.getEndTime())));
        holder.setText(R.id.tv_end_soc, Intrinsics.stringPlus(DisplayUtils.displayText(entity.getEndSocValue()), "%"));
        holder.setText(R.id.tv_cusum_time, Intrinsics.stringPlus("充电时长：", DisplayUtils.displayText(entity.getCusumTimeStr())));
        holder.setText(R.id.tv_diff_soc, Intrinsics.stringPlus(DisplayUtils.displayText(entity.getDiffSoc()), "%"));
        holder.setText(R.id.tv_estimate_charge, Intrinsics.stringPlus("预估充电量：", DisplayUtils.displayText(entity.getEstimateCharge()) + "kwh"));
        holder.setText(R.id.tv_start_position, Intrinsics.stringPlus("充电位置：", DisplayUtils.displayText(entity.getStartPosition())));
    }


}
