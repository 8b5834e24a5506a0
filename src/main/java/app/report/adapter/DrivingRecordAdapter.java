package app.report.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.ui.data.entity.ChargingRecordEntity;

import app.util.DisplayUtils;
import app.util.FuelTypes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reuses ChargingRecordEntity: diffMile is shown as driving mileage and estimateCharge as
 * estimated discharge.
 */
public final   class DrivingRecordAdapter extends BaseQuickAdapter<ChargingRecordEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public DrivingRecordAdapter() {
        super(2131558647, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ChargingRecordEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        bindRecord(holder, item);
    }

    /**
     * Nothing is written to the position view here.
     */
    public final void bindRecord(BaseViewHolder holder, ChargingRecordEntity entity) {

        holder.setText(2131364036, DisplayUtils.formatCarNo(entity.getCarNo()));
        // A null fuel type becomes the text "null" before the icon lookup.
        holder.setImageResource(2131362517, FuelTypes.getIconRes(Intrinsics.stringPlus("", entity.getFuelType())));
        holder.setText(2131363883, Intrinsics.stringPlus("行驶里程 ", DisplayUtils.displayText(entity.getDiffMile()) + "km"));
        holder.setText(2131364171, Intrinsics.stringPlus("开始时间：", DisplayUtils.displayText(entity.getStartTime())));
        holder.setText(2131364166, Intrinsics.stringPlus(DisplayUtils.displayText(entity.getStartSocValue()), "%"));
        holder.setText(2131363743, Intrinsics.stringPlus("结束时间：", DisplayUtils.displayText(entity.getEndTime())));
        holder.setText(2131363738, Intrinsics.stringPlus(DisplayUtils.displayText(entity.getEndSocValue()), "%"));
        holder.setText(2131363576, Intrinsics.stringPlus("放电时长：", DisplayUtils.displayText(entity.getCusumTimeStr())));
        holder.setText(2131364150, Intrinsics.stringPlus(DisplayUtils.displayText(entity.getDiffSoc()), "%"));
        // The unit is added after displayText, so a placeholder value still gets "kwh".
        holder.setText(2131363760, Intrinsics.stringPlus("预估放电量：", DisplayUtils.displayText(entity.getEstimateCharge()) + "kwh"));
    }


}
