/*
 * Binds fuel trend rows of item_oil_trend. Report time, engine speed, vehicle speed and remaining
 * oil are written as text. All four turn red_error when the oil value is zero or below, and
 * text_main otherwise.
 */
package app.ui.adapter2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.oil.entity.OilTrendEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public final class OilTrendAdapter extends BaseQuickAdapter<OilTrendEntity, BaseViewHolder> implements LoadMoreModule {
    public OilTrendAdapter(@NonNull List<OilTrendEntity> data) {
        super(R.layout.item_oil_trend, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull OilTrendEntity item) {
        fillOilTrend(holder, item);
    }

    public final void fillOilTrend(@NonNull BaseViewHolder holder, @NonNull OilTrendEntity item) {
        holder.setText(R.id.tv_duration_time, item.getReportTime());
        holder.setText(R.id.tv_row, item.getCurrentRPM());
        holder.setText(R.id.tv_speed, item.getSpeed());
        holder.setText(R.id.tv_remain, String.valueOf(item.getOilValue()));
        String item_oil_value = item.getOilValue();
        // A null oil value counts as 0.0 and so colours the row red. "12.5" parses to 12.5 and
        // keeps text_main, while "0" or "-3" give red. A string that Float.parseFloat cannot read
        // throws NumberFormatException.
        float oilValue = item_oil_value == null ? 0.0f : Float.parseFloat(item_oil_value);
        // Both branches set all four colours because a recycled holder would otherwise keep the
        // colour of the row it showed before.
        if (oilValue <= 0.0f) {
            holder.setTextColor(R.id.tv_duration_time, getContext().getResources().getColor(R.color.red_error));
            holder.setTextColor(R.id.tv_row, getContext().getResources().getColor(R.color.red_error));
            holder.setTextColor(R.id.tv_speed, getContext().getResources().getColor(R.color.red_error));
            holder.setTextColor(R.id.tv_remain, getContext().getResources().getColor(R.color.red_error));
        } else {
            holder.setTextColor(R.id.tv_duration_time, getContext().getResources().getColor(R.color.text_main));
            holder.setTextColor(R.id.tv_row, getContext().getResources().getColor(R.color.text_main));
            holder.setTextColor(R.id.tv_speed, getContext().getResources().getColor(R.color.text_main));
            holder.setTextColor(R.id.tv_remain, getContext().getResources().getColor(R.color.text_main));
        }
    }
}
