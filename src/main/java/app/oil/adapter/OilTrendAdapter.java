/*
 * Binds fuel-trend samples into rows built from item_rv_oil_trend, showing report time, RPM, speed
 * and fuel value. Blank text fields fall back to "-" through the two helper formatters. Odd item
 * positions get an alternate background. A sample whose fuel value parses to zero has all four
 * columns recoloured.
 */
package app.oil.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.oil.entity.OilTrendEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.DisplayUtils;

import kotlin.text.StringsKt;

import java.util.List;

/**
 * Desc : 油耗趋势adapter
 */
public final class OilTrendAdapter extends BaseQuickAdapter<OilTrendEntity, BaseViewHolder> {

    public OilTrendAdapter(List<OilTrendEntity> data) {
        super(R.layout.item_rv_oil_trend, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OilTrendEntity item) {

        fillItem(holder, item);
    }

    /**
     * Null, empty or StringsKt.isBlank input gives "-"; anything else goes through StringsKt.replace with "-" and ".".
     */
    public String formatReportTime(String s) {
        if (s == null || s.length() == 0) return "-";
        if (StringsKt.isBlank(s)) return "-";
        return StringsKt.replace(s, "-", ".", false);
    }

    /**
     * Same blank checks as formatReportTime but returns the text unchanged.
     */
    public String nonEmptyOrDash(String s) {
        if (s == null || s.length() == 0) return "-";
        if (StringsKt.isBlank(s)) return "-";
        return s;
    }

    public void fillItem(BaseViewHolder holder, OilTrendEntity item) {

        holder.setText(R.id.tv_time, formatReportTime(item.getReportTime()));
        holder.setText(R.id.rpm_oil_trend, nonEmptyOrDash(item.getCurrentRPM()));
        holder.setText(R.id.speed_oil_trend, nonEmptyOrDash(item.getSpeed()));

        String oilValue = item.getOilValue();
        Float zero = null;
        // A null fuel value leaves the cell text null. Otherwise the string must parse as a
        // double, or parseDouble throws NumberFormatException.
        holder.setText(R.id.oil_oil_trend, oilValue == null ? null : DisplayUtils.formatDouble(Double.parseDouble(oilValue)));
        // Odd item indexes take the alternate background; even rows set no background here.
        if (getItemPosition(item) % 2 != 0)
            holder.setBackgroundResource(R.id.item_oil_trend, R.drawable.bg_oil_trend_last);
        String oilValue1 = item.getOilValue();
        // The value is parsed a second time, as a float, just to test for zero. For example "0" or
        // "0.00" gives 0.0f and greys all four columns.
        if (oilValue1 != null) zero = Float.parseFloat(oilValue1);
        if (zero != null && zero == 0.0f) {
            holder.setTextColorRes(R.id.tv_time, R.color.text_bg_full_tank);
            holder.setTextColorRes(R.id.rpm_oil_trend, R.color.text_bg_full_tank);
            holder.setTextColorRes(R.id.speed_oil_trend, R.color.text_bg_full_tank);
            holder.setTextColorRes(R.id.oil_oil_trend, R.color.text_bg_full_tank);
        }
    }
}
