/*
 * Draws a grid-shaped heat map as a bubble chart, where each cell is one bubble sized by its
 * share. The constructor inflates the bound layout and configures the chart once. The setup gives
 * a white background, dragging without zoom, visible bottom and left axis lines starting at zero,
 * and x labels centered between ticks. setChartData converts each [x, y, share] triple into a
 * bubble, sets each axis maximum to its label count, and replaces the chart data.
 */
package com.rendara.superapp.ui.data.view;

import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;

import com.rendara.superapp.R;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BubbleChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import app.ui.binding.BubbleChartBinding;

public final class HeatBubbleChartView extends ConstraintLayout {
    public final BubbleChartBinding binding;
    public Context context;

    /**
     * Delegates with null attributes, so both constructors share a single setup path.
     */
    public HeatBubbleChartView(Context context) {
        this(context, null);
    }

    public HeatBubbleChartView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);

        BubbleChartBinding inflate = BubbleChartBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflate;

        this.context = getContext();

        init(context);
    }

    public final void configureChart(Context context) {
        BubbleChart bubbleChart = this.binding.bubbleChart;
        bubbleChart.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        bubbleChart.setNoDataText(this.context.getString(R.string.no_data));
        bubbleChart.setNoDataTextColor(ContextCompat.getColor(this.context, R.color.app_color_333333));

        bubbleChart.getDescription().setEnabled(false);

        bubbleChart.setTouchEnabled(true);
        bubbleChart.setDragEnabled(true);
        bubbleChart.setScaleEnabled(false);
        bubbleChart.setPinchZoom(false);
        bubbleChart.setDrawGridBackground(false);
        // The extra offset of 5 below the chart leaves room for the x labels.
        bubbleChart.setExtraBottomOffset(5.0f);

        XAxis xAxis = bubbleChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.gird_line));
        xAxis.setAxisLineWidth(1f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        xAxis.setTextSize(9.0f);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Centered labels sit between axis steps, so each label marks the span of one cell rather
        // than a boundary line.
        xAxis.setCenterAxisLabels(true);

        YAxis yAxis = bubbleChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.gird_line));
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawGridLines(false);
        yAxis.enableGridDashedLine(8.0f, 8.0f, 0.0f);
        yAxis.setAxisMinimum(0f);
        yAxis.setTextColor(ContextCompat.getColor(context, R.color.chart_axis_text));
        yAxis.setTextSize(9.0f);
        yAxis.setYOffset(-6.0f);

        bubbleChart.getAxisRight().setEnabled(false);
        bubbleChart.getLegend().setEnabled(false);
        // Both axes animate over 350 ms when the chart is drawn.
        bubbleChart.animateXY(350, 350);
        bubbleChart.invalidate();
    }

    public final void init(Context context) {
        configureChart(context);
    }

    /**
     * type 0 车速-档位 / 1 转速-档位 热力图；每项为 [x 下标, y 下标, 占比]
     */
    public final void setChartData(int type, List<String> xLabels, List<String> yLabels, List<List<Double>> data) {
        List<BubbleEntry> entries = new ArrayList<>();
        // Each cell must hold at least three numbers, in the order x index, y index, share. A
        // shorter list throws IndexOutOfBoundsException, and a null element fails when floatValue
        // is called.
        for (List<Double> cell : data) {
            entries.add(new BubbleEntry(cell.get(0).floatValue(), cell.get(1).floatValue(), cell.get(2).floatValue()));
        }
        // The maximum equals the label count, so 6 x labels make the axis run from 0 to 6, and
        // cell indices 0 to 5 each get a unit-wide column.
        binding.bubbleChart.getXAxis().setAxisMaximum(xLabels.size());
        binding.bubbleChart.getAxisLeft().setAxisMaximum(yLabels.size());
        BubbleData bubbleData = new BubbleData(new BubbleDataSet(entries, ""));
        // Value text on the bubbles is turned off, so only bubble size shows each share.
        bubbleData.setDrawValues(false);
        binding.bubbleChart.setData(bubbleData);
        binding.bubbleChart.invalidate();
    }
}
