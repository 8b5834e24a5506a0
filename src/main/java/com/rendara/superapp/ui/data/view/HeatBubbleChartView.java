package com.rendara.superapp.ui.data.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BubbleChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import app.ui.binding.BubbleChartBinding;

/**
 * Has only a one-argument constructor, so it cannot be inflated from XML, which needs a (Context,
 * AttributeSet) constructor.
 */
public final class HeatBubbleChartView extends ConstraintLayout {
    public final BubbleChartBinding binding;
    public Context context;

    public HeatBubbleChartView(Context context) {
        super(context);

        BubbleChartBinding inflate = BubbleChartBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflate;

        // Set before init(), because configureChart reads this.context as well as its parameter.
        this.context = getContext();

        init(context);
    }

    public final void configureChart(Context context) {
        BubbleChart bubbleChart = this.binding.bubbleChart;
        bubbleChart.setBackgroundColor(ContextCompat.getColor(this.context, 2131100155));
        bubbleChart.setNoDataText(this.context.getString(2131821227));
        bubbleChart.setNoDataTextColor(ContextCompat.getColor(this.context, 2131099707));

        bubbleChart.getDescription().setEnabled(false);

        bubbleChart.setTouchEnabled(true);
        bubbleChart.setDragEnabled(true);
        bubbleChart.setScaleEnabled(false);
        bubbleChart.setPinchZoom(false);
        bubbleChart.setDrawGridBackground(false);
        // The extra 5 at the bottom leaves room for the x labels under the axis line.
        bubbleChart.setExtraBottomOffset(5.0f);

        XAxis xAxis = bubbleChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099837));
        xAxis.setAxisLineWidth(1f);
        // Keeps the first and last x labels inside the chart edges.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(ContextCompat.getColor(context, 2131099713));
        xAxis.setTextSize(9.0f);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Centring moves each x label between its grid positions instead of onto them.
        xAxis.setCenterAxisLabels(true);

        YAxis yAxis = bubbleChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099837));
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawGridLines(false);
        yAxis.enableGridDashedLine(8.0f, 8.0f, 0.0f);
        yAxis.setAxisMinimum(0f);
        yAxis.setTextColor(ContextCompat.getColor(context, 2131099863));
        yAxis.setTextSize(9.0f);
        // A negative offset nudges the y labels vertically so they line up against the axis line.
        yAxis.setYOffset(-6.0f);

        bubbleChart.getAxisRight().setEnabled(false);
        bubbleChart.getLegend().setEnabled(false);
        bubbleChart.animateXY(350, 350);
        bubbleChart.invalidate();
    }

    public final void init(Context context) {
        configureChart(context);
    }
}
