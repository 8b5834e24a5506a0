/*
 * Renders a month-over-month daily line chart for one selected metric. Either constructor inflates
 * the bound layout, creates the label table and four lists, then configures the chart once:
 * transparent, draggable but not zoomable, with a 31-slot day axis and a left axis that starts at
 * zero and hides its labels. updateDailyData picks one trend entry by type, fills the three header
 * texts, and replaces the chart data with two line series, this month and last month, each point
 * placed at its list index. Day ticks come from the inner DayLabelFormatter, which names only
 * every fifth day and the last one.
 */
package com.rendara.superapp.ui.data.view;

import com.github.mikephil.charting.data.Entry;
import com.rendara.superapp.R;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.rendara.superapp.ui.data.entity.DayTrendEntity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.ui.binding.ChartBinding;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public final class DailyChartView extends ConstraintLayout {
    public final ChartBinding binding;
    public int mode = 1;
    public final String[] labels;
    public final List<String> totalMileages;
    public final List<String> dailyMileages;
    public final List<String> fuelEfficiencies;
    public final List<String> speeds;

    public DailyChartView(Context context) {
        super(context);

        ChartBinding inflate = ChartBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflate;

        // Index 0 is a placeholder so that a type from 1 to 5 indexes this array directly, while
        // trendList is indexed with type - 1.
        this.labels = new String[]{"未知", "总里程(km)", "日均里程(km)", "百公里能耗(L/100km)", "总时长(H)", "平均速度(km/h)"};
        this.totalMileages = new ArrayList();
        this.dailyMileages = new ArrayList();
        this.fuelEfficiencies = new ArrayList();
        this.speeds = new ArrayList();

        init();
    }

    public final void configureChart() {
        binding.chart.setBackgroundColor(0);
        binding.chart.setNoDataText(getContext().getString(R.string.no_data));
        binding.chart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.app_color_333333));

        binding.chart.getDescription().setEnabled(false);

        binding.chart.setTouchEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(false);
        binding.chart.setPinchZoom(false);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setMaxHighlightDistance(300f);
        binding.chart.setDrawHighlightPoint(true);
        binding.chart.setHighLightPointInnerRadius(DisplayUtils.dpToPx(5f, getContext()));
        binding.chart.setHighLightPointStrokeWidth(DisplayUtils.dpToPx(3f, getContext()));

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        // The range -0.5 to 30.5 holds 31 day slots, indices 0 to 30, each with half a unit of
        // margin, so the first and last points are not drawn on the chart edge.
        xAxis.setAxisMaximum(30.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.app_color_999999));
        xAxis.setTextSize(9f);
        // Passing false lets the library space the labels freely instead of forcing exactly 31
        // evenly divided ticks; the formatter then blanks most of them.
        xAxis.setLabelCount(31, false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new DayLabelFormatter());
        xAxis.setDrawGridLines(false);

        YAxis axisLeft = binding.chart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setEnabled(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawLabels(false);
        // Grid lines are dashed, 8 on and 16 off with no phase, and they are the only visible
        // scale marks because the left labels are hidden.
        axisLeft.enableGridDashedLine(8.0f, 16.0f, 0.0f);
        axisLeft.setGridColor(ContextCompat.getColor(getContext(), R.color.chart_grid));

        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);
        // Both axes animate over 2000 ms when the chart is drawn.
        binding.chart.animateXY(2000, 2000);
        binding.chart.invalidate();
    }

    public final void init() {
        configureChart();
    }

    public DailyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ChartBinding inflate = ChartBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflate;

        this.labels = new String[]{"未知", "总里程(km)", "日均里程(km)", "百公里能耗(L/100km)", "总时长(H)", "平均速度(km/h)"};
        this.totalMileages = new ArrayList();
        this.dailyMileages = new ArrayList();
        this.fuelEfficiencies = new ArrayList();
        this.speeds = new ArrayList();

        init();
    }

    /**
     * Maps an x value to a day-of-month label. The value is truncated to int, so 4.6 becomes 4 and
     * prints "05", while 3 or 5 print "". Only indices 0, 4, 9, 14, 19, 24 and 30 get text: 01,
     * 05, 10, 15, 20, 25 and 31.
     */
    public final class DayLabelFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            int index = (int) value;
            String label = "01";
            if (index == 0) {
                label = "01";
            } else if (index == 4) {
                label = "05";
            } else if (index == 9) {
                return "10";
            } else {
                if (index == 14) {
                    return "15";
                }
                if (index == 19) {
                    return "20";
                }
                if (index == 24) {
                    return "25";
                }
                return index == 30 ? "31" : "";
            }
            return label;
        }
    }

    /**
     * 按类型（1..5，对应 labels）画出本月与上月的每日曲线，并显示本月合计
     */
    public final void updateDailyData(List<DayTrendEntity> trendList, int type, String month) {
        // For example, type 2 reads trendList element 1 and shows labels[2] as the title; a
        // trendList with fewer than type elements throws IndexOutOfBoundsException.
        mode = type;
        DayTrendEntity item = trendList.get(type - 1);
        binding.firstText.setText(labels[type]);
        binding.secondText.setText(item.getNum());
        binding.thirdText.setText(month);
        LineDataSet current = new LineDataSet(toEntries(item.getCurMonthYArray()), month);
        current.setColor(ContextCompat.getColor(getContext(), R.color.blue_2e));
        // Last month's series gets an empty label; the legend is disabled, so neither series label
        // is drawn.
        LineDataSet last = new LineDataSet(toEntries(item.getLastMonthYArray()), "");
        last.setColor(ContextCompat.getColor(getContext(), R.color.chart_second_line));
        LineData data = new LineData(current, last);
        // Per-point value text is turned off for both series, so only the lines appear.
        data.setDrawValues(false);
        binding.chart.setData(data);
        binding.chart.invalidate();
    }

    /**
     * Builds one entry per string with x equal to its list position, so day 1 lands at x 0, which
     * matches the formatter. A null list yields no entries, and a string that Float.parseFloat
     * cannot read throws NumberFormatException.
     */
    static List<Entry> toEntries(List<String> yValues) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; yValues != null && i < yValues.size(); i++) {
            entries.add(new Entry(i, Float.parseFloat(yValues.get(i))));
        }
        return entries;
    }
}
