/*
 * Shows a monthly summary for a fleet in one inflated layout, in two parts filled by separate
 * public calls. updateRankTop fills three top-ranked cells for oil, gas and drive score. Each cell
 * switches between a styled value and a greyed no-data text. updateMonthlyData writes the monthly
 * totals and averages and the activity-rate ring. Both calls only set text and styling on views
 * looked up once in initView, so they can be repeated for each new month.
 */
package com.rendara.superapp.ui.main.data.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.main.data.entity.MonthDataEntity;
import com.rendara.superapp.ui.data.entity.RankTopEntity;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.CircleProgress;

public class MonthBottomView extends ConstraintLayout {

    /**
     * Set only after initView returns in both constructors; initView uses its own parameter, and
     * only the update methods read mContext, for strings and colours.
     */
    private final Context mContext;
    /**
     * Three triples of plate, value and description for the oil, gas and drive-score leaders; each
     * triple is written by one section of updateRankTop.
     */
    private TextView tvPlateOilCostNo1,tvPlateGasCostNo1,tvPlateDriveScoreNo1,
            tvOilCostNo1,tvGasCostNo1,tvDriveScoreNo1,
            tvOilCostNo1Desc,tvGasCostNo1Desc,tvDriveScoreNo1Desc;
    private CircleProgress useRatioProgress;
    private TextView tvDriverCount, tvCarCountLabel, tvIncome, tvPay, tvDailyMileage,
            tvTotalOilCost, tvTotalGasCost, tvAverageOilCost, tvAverageGasCost,
            tvIdleTime, tvIdleOilCost, tvIdleGasCost,
            tvOperateTime, tvDriveTime, tvShutDownTime, tvTimeCount,
            tvAverageSpeed, tvRiskEvent, tvOnTimeRate;

    public MonthBottomView(Context context) {
        super(context);
        initView(context);
        mContext = context;
    }

    public MonthBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        mContext = context;
    }

    /**
     * Inflates with attachToRoot true, so the returned view is this layout and every lookup below
     * searches its children; an id absent from the layout leaves its field null until the first
     * update uses it.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_month_bottom, this, true);

        tvPlateOilCostNo1 = view.findViewById(R.id.tvPlateOilCostNo1);
        tvPlateGasCostNo1 = view.findViewById(R.id.tvPlateGasCostNo1);
        tvPlateDriveScoreNo1 = view.findViewById(R.id.tvPlateDriveScoreNo1);
        tvOilCostNo1 = view.findViewById(R.id.tvOilCostNo1);
        tvGasCostNo1 = view.findViewById(R.id.tvGasCostNo1);
        tvDriveScoreNo1 = view.findViewById(R.id.tvDriveScoreNo1);
        tvOilCostNo1Desc = view.findViewById(R.id.tvOilCostNo1Desc);
        tvGasCostNo1Desc = view.findViewById(R.id.tvGasCostNo1Desc);
        tvDriveScoreNo1Desc = view.findViewById(R.id.tvDriveScoreNo1Desc);

        useRatioProgress = view.findViewById(R.id.useRatioProgress);
        // With a maximum of 100 the activity rate is read on a 0–100 scale: "62.5" fills 62.5 of
        // 100.
        useRatioProgress.setMaxProgress(100f);
        tvDriverCount = view.findViewById(R.id.tvDriverCount);
        tvCarCountLabel = view.findViewById(R.id.tvCarCount);
        tvIncome = view.findViewById(R.id.tvIncome);
        tvPay = view.findViewById(R.id.tvPay);
        tvDailyMileage = view.findViewById(R.id.tvDailyMileage);
        tvTotalOilCost = view.findViewById(R.id.tvTotalOilCost);
        tvTotalGasCost = view.findViewById(R.id.tvTotalGasCost);
        tvAverageOilCost = view.findViewById(R.id.tvAverageOilCost);
        tvAverageGasCost = view.findViewById(R.id.tvAverageGasCost);
        tvIdleTime = view.findViewById(R.id.tvIdleTime);
        tvIdleOilCost = view.findViewById(R.id.tvIdleOilCost);
        tvIdleGasCost = view.findViewById(R.id.tvIdleGasCost);
        tvOperateTime = view.findViewById(R.id.tvOperateTime);
        tvDriveTime = view.findViewById(R.id.tvDriveTime);
        tvShutDownTime = view.findViewById(R.id.tvShutDownTime);
        tvTimeCount = view.findViewById(R.id.tvTimeCount);
        tvAverageSpeed = view.findViewById(R.id.tvAverageSpeed);
        tvRiskEvent = view.findViewById(R.id.tvRiskEvent);
        tvOnTimeRate = view.findViewById(R.id.tvOnTimeRate);
    }

    /**
     * The three sections are independent, and each checks only its own sub-entity for null;
     * rankTopEntity itself must be non-null.
     */
    public void updateRankTop(RankTopEntity rankTopEntity) {
        if (rankTopEntity.getEnergyOil() != null) {
            tvPlateOilCostNo1.setText(Utils.formatCarPlate(rankTopEntity.getEnergyOil().getCarNo()));
            String energyConsumption = rankTopEntity.getEnergyOil().getEnergyConsumption();
            // No-data case: empty text, or a number equal to -1 or 10000; "10000.0" matches too,
            // since the comparison is numeric. The isEmpty check runs first, so parseDouble never
            // sees an empty string, and any other non-numeric text makes it throw
            // NumberFormatException.
            if (TextUtils.isEmpty(energyConsumption) || Double.parseDouble(energyConsumption) == -1 || Double.parseDouble(energyConsumption) == 10000) {
                tvOilCostNo1.setText(mContext.getText(R.string.no_oil_cost_data));
                // Both branches set size, appearance and colour, so the view never keeps the other
                // branch's look. The appearance is applied before setTextColor, so the explicit
                // colour overrides any colour the style brings.
                tvOilCostNo1.setTextSize(12);
                TextViewCompat.setTextAppearance(tvOilCostNo1, R.style.text_normal);
                tvOilCostNo1.setTextColor(ContextCompat.getColor(mContext, R.color.grey_d0d0d0));
                tvOilCostNo1Desc.setVisibility(GONE);
            } else {
                tvOilCostNo1.setText(Utils.getStringFromDouble(Double.parseDouble(energyConsumption)));
                tvOilCostNo1.setTextSize(14);
                TextViewCompat.setTextAppearance(tvOilCostNo1, R.style.text_bold);
                tvOilCostNo1.setTextColor(ContextCompat.getColor(mContext, R.color.black_2c));
                tvOilCostNo1Desc.setVisibility(VISIBLE);
            }
        }else {
            // Only the text and the description's visibility change here; size, style and colour
            // stay as an earlier call left them.
            tvPlateOilCostNo1.setText("-");
            tvOilCostNo1.setText("-");
            tvOilCostNo1Desc.setVisibility(VISIBLE);
        }

        // Same no-data rules and styling as the oil section, using the gas entry and its own
        // no-data string.
        if (rankTopEntity.getEnergyGas() != null) {
            tvPlateGasCostNo1.setText(Utils.formatCarPlate(rankTopEntity.getEnergyGas().getCarNo()));
            String energyConsumption = rankTopEntity.getEnergyGas().getEnergyConsumption();
            if (TextUtils.isEmpty(energyConsumption) || Double.parseDouble(energyConsumption) == -1 || Double.parseDouble(energyConsumption) == 10000) {
                tvGasCostNo1.setText(mContext.getText(R.string.no_gas_cost_data));
                tvGasCostNo1.setTextSize(12);
                TextViewCompat.setTextAppearance(tvGasCostNo1, R.style.text_normal);
                tvGasCostNo1.setTextColor(ContextCompat.getColor(mContext, R.color.grey_d0d0d0));
                tvGasCostNo1Desc.setVisibility(GONE);
            } else {
                tvGasCostNo1.setText(Utils.getStringFromDouble(Double.parseDouble(energyConsumption)));
                tvGasCostNo1.setTextSize(14);
                TextViewCompat.setTextAppearance(tvGasCostNo1, R.style.text_bold);
                tvGasCostNo1.setTextColor(ContextCompat.getColor(mContext, R.color.black_2c));
                tvGasCostNo1Desc.setVisibility(VISIBLE);
            }
        }else {
            tvPlateGasCostNo1.setText("-");
            tvGasCostNo1.setText("-");
            tvGasCostNo1Desc.setVisibility(VISIBLE);
        }

        if (rankTopEntity.getCarScore() != null) {
            tvPlateDriveScoreNo1.setText(Utils.formatCarPlate(rankTopEntity.getCarScore().getCarNo()));
            // The score is compared numerically and only -1 counts as no data; every other value,
            // 0 included, is formatted and shown in bold.
            if (rankTopEntity.getCarScore().getScore() == -1) {
                tvDriveScoreNo1.setText(mContext.getText(R.string.no_drive_score_data));
                tvDriveScoreNo1.setTextSize(12);
                TextViewCompat.setTextAppearance(tvDriveScoreNo1, R.style.text_normal);
                tvDriveScoreNo1.setTextColor(ContextCompat.getColor(mContext, R.color.grey_d0d0d0));
                tvDriveScoreNo1Desc.setVisibility(GONE);
            } else {
                tvDriveScoreNo1.setText(Utils.getStringFromDouble(rankTopEntity.getCarScore().getScore()));
                tvDriveScoreNo1.setTextSize(14);
                TextViewCompat.setTextAppearance(tvDriveScoreNo1, R.style.text_bold);
                tvDriveScoreNo1.setTextColor(ContextCompat.getColor(mContext, R.color.black_2c));
                tvDriveScoreNo1Desc.setVisibility(VISIBLE);
            }
        }else {
            tvPlateDriveScoreNo1.setText("-");
            tvDriveScoreNo1.setText("-");
            tvDriveScoreNo1Desc.setVisibility(VISIBLE);
        }
    }

    /**
     * monthData must be non-null; each field is written on every call, so values from a previous
     * month never linger.
     */
    public void updateMonthlyData(MonthDataEntity monthData) {
        // A null rate empties the ring; otherwise the text must parse as a float or parseFloat
        // throws.
        if (monthData.getActivityRate() == null) {
            useRatioProgress.setProgress(0);
        } else {
            useRatioProgress.setProgress(Float.parseFloat(monthData.getActivityRate()));
        }
        tvDriverCount.setText(String.valueOf(monthData.getTotalDriverNum()));
        tvCarCountLabel.setText(String.valueOf(monthData.getTotalCarNum()));
        // A null revenue or expense becomes "0.00" before strAddComma, so the formatter always
        // gets a string.
        tvIncome.setText(Utils.strAddComma(monthData.getTotalRevenue() == null ? "0.00" : monthData.getTotalRevenue()));
        tvPay.setText(Utils.strAddComma(monthData.getTotalExpenses() != null ? monthData.getTotalExpenses() : "0.00"));
        // The average mileage is turned into a string first, then passed through
        // getIntStrFromString.
        tvDailyMileage.setText(Utils.getIntStrFromString(String.valueOf(monthData.getAvgMileage())));
        tvTotalOilCost.setText(Utils.getStringFromDouble(monthData.getTotalOil()));
        tvTotalGasCost.setText(Utils.getStringFromDouble(monthData.getTotalGas()));
        tvAverageOilCost.setText(Utils.getStringFromDouble(monthData.getAvgOil()));
        tvAverageGasCost.setText(Utils.getStringFromDouble(monthData.getAvgGas()));
        tvIdleTime.setText(Utils.getStringFromDouble(monthData.getIdleDuration()));
        tvIdleOilCost.setText(Utils.getStringFromDouble(monthData.getIdleOil()));
        tvIdleGasCost.setText(Utils.getStringFromDouble(monthData.getIdleGas()));
        tvOperateTime.setText(Utils.getStringFromDouble(monthData.getTripDuration()));
        tvDriveTime.setText(Utils.getStringFromDouble(monthData.getDriveDuration()));
        tvShutDownTime.setText(Utils.getStringFromDouble(monthData.getFlameOutTime()));
        tvTimeCount.setText(Utils.getStringFromDouble(monthData.getTotalDuration()));
        tvAverageSpeed.setText(Utils.getStringFromDouble(monthData.getAvgSpeed()));
        // String.valueOf turns the numeric risk count into plain digits.
        tvRiskEvent.setText(String.valueOf(monthData.getRiskNumber()));
        // The on-time rate text is shown exactly as received, with no formatting.
        tvOnTimeRate.setText(monthData.getPunctualRate());
    }
}
