/*
 * Hosts a line chart that plots one monthly trend series at a time. Construction inflates the
 * bound layout, stores the context, then styles the chart once; after that each updateMonthData
 * call replaces the data set. The x-axis labels are not computed from values but looked up in the
 * entries list, which updateMonthData fills and the inner formatter reads whenever the axis is
 * drawn.
 */
package com.rendara.superapp.ui.data.view;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.rendara.superapp.ui.data.entity.MonthTrendEntity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.rendara.superapp.R;

import app.ui.binding.MonthChartBinding;

import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public final class MonthChartView extends ConstraintLayout {
    public final Context context;
    public final MonthChartBinding binding;
    /**
     * Index 0 is a placeholder so that a trend type of 1, 2 or 3 indexes this array directly for
     * the data set label.
     */
    public final String[] headerTitles = {"未知", "总里程(km)", "车辆总数(辆)", "平均能耗(L/100km)"};
    public int selectedIndex = 1;
    /**
     * X-axis label texts shared with ListValueFormatter: axis slot n shows entries.get(n).
     */
    public final List<String> entries = new ArrayList<>();

    public MonthChartView(Context context) {
        super(context);
        MonthChartBinding binding = MonthChartBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = binding;
        // The context must be stored before initChart, because setupChart reads it for colors,
        // strings and dp conversions; swapping the two lines would throw a NullPointerException.
        this.context = context;
        initChart();
    }

    public MonthChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MonthChartBinding binding = MonthChartBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = binding;
        this.context = context;
        initChart();
    }

    public final void initChart() {
        setupChart();
    }

    public final void setupChart() {
        binding.chart.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.chart_bg));
        binding.chart.setNoDataText(context.getString(R.string.select_picture));
        binding.chart.setNoDataTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.item_text));

        Description description = binding.chart.getDescription();
        description.setEnabled(false);

        // enable interaction so users can tap and drag to inspect values
        binding.chart.setTouchEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(false);
        binding.chart.setPinchZoom(false);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setMaxHighlightDistance(300f);
        binding.chart.setDrawHighlightPoint(true);
        binding.chart.setHighLightPointInnerRadius(DisplayUtils.dpToPx(5f, context));
        binding.chart.setHighLightPointStrokeWidth(DisplayUtils.dpToPx(3f, context));
        // Adds 30 units of extra space left and right and 5 below the plot area.
        binding.chart.setExtraOffsets(30f, 0f, 30f, 5f);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        // With limits -0.1 and 5.1 and exactly six forced labels, the labels fall at -0.1, 0.94,
        // 1.98, 3.02, 4.06 and 5.1, which the formatter rounds to slots 0 to 5.
        xAxis.setAxisMaximum(5.1f);
        xAxis.setAxisMinimum(-0.1f);
        xAxis.setLabelCount(6, true);
        xAxis.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.chart_text));
        xAxis.setTextSize(12f);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ListValueFormatter());
        xAxis.setDrawGridLines(false);

        AxisBase yAxis = binding.chart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.enableGridDashedLine(8f, 16f, 0f);
        yAxis.setGridColor(androidx.core.content.ContextCompat.getColor(context, R.color.chart_grid));
        yAxis.setDrawLabels(false);

        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.animateXY(350, 350);
        binding.chart.invalidate();
    }

    public final class ListValueFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            // Rounds the axis position to a slot; a slot past the end of entries, such as slot 5
            // when only four months are present, gets an empty label.
            int index = kotlin.math.MathKt.roundToInt(value);
            return index < entries.size() ? entries.get(index) : "";
        }
    }

    /**
     * 按类型（1 总里程 / 2 车辆总数 / 3 平均能耗）画出最近几个月的趋势
     */
    public final void updateMonthData(List<MonthTrendEntity> trendList, int type, String month) {
        selectedIndex = type;
        // type must be 1 to 3: trendList.get(type - 1) picks the series and headerTitles[type] its
        // label, so 0, or a type beyond trendList's size, throws.
        MonthTrendEntity item = trendList.get(type - 1);
        // Labels are replaced before setData, so the redraw that invalidate triggers formats the
        // axis with the new months.
        entries.clear();
        entries.addAll(item.getXArray());
        LineDataSet set = new LineDataSet(DailyChartView.toEntries(item.getYArray()), headerTitles[type]);
        set.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.blue_2e));
        LineData data = new LineData(set);
        // Hides the number printed beside each point.
        data.setDrawValues(false);
        binding.chart.setData(data);
        binding.chart.invalidate();
    }
}
