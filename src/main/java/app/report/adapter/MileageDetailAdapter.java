/*
 * Fills one striped grid row per MileageDetailItemBean with car number, fuel-type label, mileage,
 * running time, stop time and completion rate. convert delegates to bindItem, which writes every
 * text view on each call, so recycled rows carry nothing over.
 */
package app.report.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.MileageDetailItemBean;

import app.util.FuelTypes;
import app.util.NumberFormatter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class MileageDetailAdapter extends BaseQuickAdapter<MileageDetailItemBean, BaseViewHolder> {
    public MileageDetailAdapter(List<MileageDetailItemBean> data) {
        super(R.layout.cell_mileage_manage_report_statistic_grid, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MileageDetailItemBean mileageDetailItemBean) {
        bindItem(holder, mileageDetailItemBean);
    }

    public final void bindItem(BaseViewHolder holder, MileageDetailItemBean item) {
        View cardView = holder.getView(R.id.ll_col);

        if (holder.getLayoutPosition() % 2 == 0){
            cardView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
        }else{
            cardView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.gridOddBg));
        }

        // Unlike the car-number adapters, this shows the plate as stored, without
        // DisplayUtils.formatCarNo.
        holder.setText(R.id.tv_title,item.getCarNo());
        // Appending "" turns the int fuel type into its decimal text, so 3 becomes "3", because
        // getFuelTypeLabel takes a String.
        holder.setText(R.id.tv_item_fuel_type, FuelTypes.getFuelTypeLabel(item.getFuelType() + ""));
        holder.setText(R.id.tv_col1,NumberFormatter.instance.formatFloat(item.getMile(),1));
        holder.setText(R.id.tv_col2,NumberFormatter.instance.formatFloat(item.getRunningTime(),1));
        holder.setText(R.id.tv_col3,NumberFormatter.instance.formatFloat(item.getStopTime(),1));
        // The rate gets a literal percent sign after formatting, so a rate of 87.5 shows as its
        // formatted value followed by "%".
        holder.setText(R.id.tv_item_completion_rate,NumberFormatter.instance.formatFloat(item.getRate(),1) + "%");
    }

}
