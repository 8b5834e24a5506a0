/*
 * Inflates the monthly bottom panel into itself and fills its text views and progress ring from
 * two data objects. Construction must finish first, because initViews looks up each view once and
 * both update methods write through those references. updateRankTop fills three plate and value
 * pairs from a ranking entity. updateMonthlyData fills the ring and the summary rows from a
 * monthly data entity. Neither method keeps the data, so each call overwrites what the last one
 * showed.
 */
package com.rendara.superapp.ui.data.view;

import com.rendara.superapp.ui.data.entity.MonthDataEntity;
import com.rendara.superapp.ui.data.entity.RankTopEntity;
import com.rendara.superapp.utils.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.CircleProgress;

public class MonthBottomView extends ConstraintLayout {
    /**
     * Still null while initViews runs, since both constructors assign it afterwards, so initViews
     * must use its own parameter.
     */
    public final Context context;
    public TextView titleText;
    public TextView subtitleText;
    public TextView captionText;
    public TextView valueText;
    public TextView unitText;
    public TextView labelText;
    public TextView detailText;
    public TextView extraText;
    public TextView tipText;
    public CircleProgress progressRing;
    public TextView rowOneText;
    public TextView rowTwoText;
    public TextView rowThreeText;
    public TextView rowFourText;
    public TextView rowFiveText;
    public TextView rowSixText;
    public TextView rowSevenText;
    public TextView rowEightText;
    public TextView rowNineText;
    public TextView rowTenText;
    public TextView rowElevenText;
    public TextView rowTwelveText;
    public TextView rowThirteenText;
    public TextView rowFourteenText;
    public TextView rowFifteenText;
    public TextView rowSixteenText;
    public TextView summaryText;
    public TextView noteText;
    public TextView footerText;

    public MonthBottomView(Context context) {
        super(context);
        initViews(context);
        this.context = context;
    }

    public MonthBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        this.context = context;
    }

    /**
     * With attachToRoot true the layout is added under this view and inflate returns this view, so
     * each findViewById below searches the inflated children.
     */
    public final void initViews(Context context) {
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.fragment_month_bottom, this, true);
        titleText = rootView.findViewById(R.id.tv_month_memory);
        subtitleText = rootView.findViewById(R.id.tv_month_energy);
        captionText = rootView.findViewById(R.id.tv_month_series);
        valueText = rootView.findViewById(R.id.tv_month_power_value);
        unitText = rootView.findViewById(R.id.tv_continue_mileage);
        labelText = rootView.findViewById(R.id.tv_month_max_power_date);
        detailText = rootView.findViewById(R.id.tv_month_slow_speed);
        extraText = rootView.findViewById(R.id.tv_continue_time);
        tipText = rootView.findViewById(R.id.tv_month_avp_power_value);
        progressRing = rootView.findViewById(R.id.progress);
        // The ring's scale is 0 to 100, so updateMonthlyData treats the activity rate as a
        // percentage: a rate string of "62.5" fills 62.5% of the ring.
        progressRing.setMax(100f);
        rowOneText = rootView.findViewById(R.id.tv_month_mileage);
        rowTwoText = rootView.findViewById(R.id.tv_month_max_power);
        rowThreeText = rootView.findViewById(R.id.tv_month_avp_power);
        rowFourText = rootView.findViewById(R.id.tv_month_max_speem_speed);
        rowFiveText = rootView.findViewById(R.id.tv_month_accu_speed);
        rowSixText = rootView.findViewById(R.id.tv_month_volt_max);
        rowSevenText = rootView.findViewById(R.id.tv_month_press_max);
        rowEightText = rootView.findViewById(R.id.tv_month_volt_min);
        rowNineText = rootView.findViewById(R.id.tv_month_press_min);
        rowTenText = rootView.findViewById(R.id.tv_month_bumps_number);
        rowElevenText = rootView.findViewById(R.id.tv_month_btu);
        rowTwelveText = rootView.findViewById(R.id.tv_month_gere_fuel_price);
        rowThirteenText = rootView.findViewById(R.id.tv_month_sharply_turn_number);
        rowFourteenText = rootView.findViewById(R.id.tv_month_abs_number);
        rowFifteenText = rootView.findViewById(R.id.tv_month_esp_number);
        rowSixteenText = rootView.findViewById(R.id.tv_month_hss_number);
        summaryText = rootView.findViewById(R.id.tv_month_availability);
        noteText = rootView.findViewById(R.id.tv_month_find_near_store);
        footerText = rootView.findViewById(R.id.tv_month_calendar);
    }

    /**
     * 本月油耗、气耗最低及驾驶评分最高的车辆
     */
    public void updateRankTop(RankTopEntity rankTopEntity) {
        // The three arrays line up by index: 0 is the oil entry, 1 the gas entry and 2 the car
        // score, and plates[i] and values[i] always show items[i]; the entity itself must be
        // non-null, only its items may be null.
        RankTopEntity.TopItem[] items = {rankTopEntity.getEnergyOil(), rankTopEntity.getEnergyGas(), rankTopEntity.getCarScore()};
        TextView[] plates = {titleText, subtitleText, captionText};
        TextView[] values = {valueText, unitText, labelText};
        for (int i = 0; i < items.length; i++) {
            RankTopEntity.TopItem item = items[i];
            plates[i].setText(item == null ? "-" : Utils.formatCarPlate(item.getCarNo()));
            // A missing item shows "-" in both views; for index 2 the numeric score is formatted
            // through Utils.getStringFromDouble, while the two energy rows show the consumption
            // string as given.
            values[i].setText(item == null ? "-" : i == 2 ? Utils.getStringFromDouble(item.getScore()) : item.getEnergyConsumption());
        }
    }

    /**
     * 本月车辆利用率及运营汇总
     */
    public void updateMonthlyData(MonthDataEntity monthData) {
        // A null rate draws an empty ring; any other value must parse as a float, because
        // Float.parseFloat throws NumberFormatException for text such as "" or "n/a".
        progressRing.setProgress(monthData.getActivityRate() == null ? 0 : Float.parseFloat(monthData.getActivityRate()));
        // String.valueOf hands setText text; an int passed straight to setText would be read as a
        // string resource id.
        rowOneText.setText(String.valueOf(monthData.getTotalDriverNum()));
        rowTwoText.setText(String.valueOf(monthData.getTotalCarNum()));
        // Revenue and expenses are strings shown as is, with "0.00" when absent; the rows below
        // format their doubles through Utils.getStringFromDouble.
        rowThreeText.setText(monthData.getTotalRevenue() == null ? "0.00" : monthData.getTotalRevenue());
        rowFourText.setText(monthData.getTotalExpenses() == null ? "0.00" : monthData.getTotalExpenses());
        rowFiveText.setText(Utils.getStringFromDouble(monthData.getAvgMileage()));
        rowSixText.setText(Utils.getStringFromDouble(monthData.getTotalOil()));
        rowSevenText.setText(Utils.getStringFromDouble(monthData.getTotalGas()));
        rowEightText.setText(Utils.getStringFromDouble(monthData.getAvgOil()));
        rowNineText.setText(Utils.getStringFromDouble(monthData.getAvgGas()));
        rowTenText.setText(Utils.getStringFromDouble(monthData.getIdleDuration()));
        rowElevenText.setText(Utils.getStringFromDouble(monthData.getIdleOil()));
        rowTwelveText.setText(Utils.getStringFromDouble(monthData.getIdleGas()));
        rowThirteenText.setText(Utils.getStringFromDouble(monthData.getTripDuration()));
        rowFourteenText.setText(Utils.getStringFromDouble(monthData.getDriveDuration()));
        rowFifteenText.setText(Utils.getStringFromDouble(monthData.getFlameOutTime()));
        rowSixteenText.setText(Utils.getStringFromDouble(monthData.getTotalDuration()));
        summaryText.setText(Utils.getStringFromDouble(monthData.getAvgSpeed()));
        noteText.setText(String.valueOf(monthData.getRiskNumber()));
        // The punctuality rate is shown unformatted, and a null value leaves the view empty.
        footerText.setText(monthData.getPunctualRate());
    }
}
