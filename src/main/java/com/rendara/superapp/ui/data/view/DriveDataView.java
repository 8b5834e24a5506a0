/*
 * Shows nine monthly driving figures as plain text. The constructors inflate the layout, and
 * bindViews looks up one TextView per figure. updateDriveDataView then writes all nine strings in
 * one pass, pairing each parameter with its view by position. Because the constructors run
 * bindViews, the views are always bound before any update.
 */
package com.rendara.superapp.ui.data.view;


import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendara.superapp.R;

public final class DriveDataView extends ConstraintLayout {
    public TextView tvDriveMileage;
    public TextView tvAverageSpeed;
    public TextView tvOilAverageCost;
    public TextView tvEconomyTime;
    public TextView tvIdleOilCost;
    public TextView tvDriveTime;
    public TextView tvBigOilTime;
    public TextView tvBrakeCount;
    public TextView tvIdleTime;

    public DriveDataView(Context context) {
        this(context, null);
    }

    public DriveDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DriveDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bindViews(context);
    }

    public final void bindViews(Context context) {
        // With attachToRoot true, inflate returns this view, so each findViewById below searches
        // only this layout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_drive_data, this, true);

        View driveMileage = inflate.findViewById(R.id.tvDriveMileage);
        this.tvDriveMileage = (TextView) driveMileage;

        View averageSpeed = inflate.findViewById(R.id.tvAverageSpeed);
        this.tvAverageSpeed = (TextView) averageSpeed;

        View oilAverageCost = inflate.findViewById(R.id.tvOilAverageCost);
        this.tvOilAverageCost = (TextView) oilAverageCost;

        View economyTime = inflate.findViewById(R.id.tvEconomyTime);
        this.tvEconomyTime = (TextView) economyTime;

        View idleOilCost = inflate.findViewById(R.id.tvIdleOilCost);
        this.tvIdleOilCost = (TextView) idleOilCost;

        View driveTime = inflate.findViewById(R.id.tvDriveTime);
        this.tvDriveTime = (TextView) driveTime;

        View bigOilTime = inflate.findViewById(R.id.tvBigOilTime);
        this.tvBigOilTime = (TextView) bigOilTime;

        View brakeCount = inflate.findViewById(R.id.tvBrakeCount);
        this.tvBrakeCount = (TextView) brakeCount;

        View idleTime = inflate.findViewById(R.id.tvIdleTime);
        this.tvIdleTime = (TextView) idleTime;
    }

    /**
     * 本月驾驶数据；缺少的项显示 "-"
     */
    public final void updateDriveDataView(String mile, String avgSpeed, String fuel100km, String economyTime, String idleOil, String drivingTime, String bigThrottleTime, String brakeCnt, String idleTime) {
        // The loop pairs these two arrays by index, so both must list the figures in the same
        // order; brakeCnt at index 7 goes to tvBrakeCount at index 7. Adding a figure means
        // extending both arrays and the parameter list together.
        String[] values = {mile, avgSpeed, fuel100km, economyTime, idleOil, drivingTime, bigThrottleTime, brakeCnt, idleTime};
        TextView[] views = {tvDriveMileage, tvAverageSpeed, tvOilAverageCost, tvEconomyTime, tvIdleOilCost, tvDriveTime, tvBigOilTime, tvBrakeCount, tvIdleTime};
        for (int i = 0; i < views.length; i++) {
            // Only null becomes "-"; an empty string is shown as an empty field.
            views[i].setText(values[i] == null ? "-" : values[i]);
        }
    }
}
