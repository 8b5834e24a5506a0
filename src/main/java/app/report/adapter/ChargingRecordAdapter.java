package app.report.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.ui.data.entity.ChargingRecordEntity;

import app.util.DisplayUtils;
import app.util.FuelTypes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one charging session per row. It shares view ids and the entity type with
 * DrivingRecordAdapter, which differs only in its labels and has no position row.
 */
public final   class ChargingRecordAdapter extends BaseQuickAdapter<ChargingRecordEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public ChargingRecordAdapter() {
        super(2131558689, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ChargingRecordEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        bindRecord(holder, item);
    }

    public final void bindRecord(BaseViewHolder holder, ChargingRecordEntity entity) {

        holder.setText(2131364036, DisplayUtils.formatCarNo(entity.getCarNo()));
        // Concatenating with "" turns a null fuel type into the text "null" before the icon
        // lookup.
        holder.setImageResource(2131362517, FuelTypes.getIconRes(Intrinsics.stringPlus("", entity.getFuelType())));
        // The unit is added after displayText, so a placeholder value still gets "km".
        holder.setText(2131363883, Intrinsics.stringPlus("距上次充电里程 ", DisplayUtils.displayText(entity.getDiffMile()) + "km"));
        holder.setText(2131364171, Intrinsics.stringPlus("开始时间：", DisplayUtils.displayText(entity.getStartTime())));
        holder.setText(2131364166, Intrinsics.stringPlus(DisplayUtils.displayText(entity.getStartSocValue()), "%"));
        holder.setText(2131363743, Intrinsics.stringPlus("结束时间：", DisplayUtils.displayText(entity.getEndTime())));
        holder.setText(2131363738, Intrinsics.stringPlus(DisplayUtils.displayText(entity.getEndSocValue()), "%"));
        holder.setText(2131363576, Intrinsics.stringPlus("充电时长：", DisplayUtils.displayText(entity.getCusumTimeStr())));
        holder.setText(2131364150, Intrinsics.stringPlus(DisplayUtils.displayText(entity.getDiffSoc()), "%"));
        holder.setText(2131363760, Intrinsics.stringPlus("预估充电量：", DisplayUtils.displayText(entity.getEstimateCharge()) + "kwh"));
        // Only the charging row writes the start position.
        holder.setText(2131363577, Intrinsics.stringPlus("充电位置：", DisplayUtils.displayText(entity.getStartPosition())));
    }


}
