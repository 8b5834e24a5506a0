/*
 * Wraps a bar chart that shows one series of percentage values, one bar per index, on a 0 to 100
 * scale. The constructors inflate the binding, store the context in appContext and then style the
 * chart once through initChart and configureChart, which installs a custom bar renderer and a
 * percent formatter on the y axis. setChartData either clears the chart or replaces its data with
 * bars built from the first series of a ScoreStatisticsEntity.
 */
package com.rendara.superapp.ui.data.view;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.rendara.superapp.ui.data.entity.ScoreStatisticsEntity;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.CustomBarChartRender;
import com.rendara.superapp.R;

import app.ui.binding.SpeedChartViewBinding;

/**
 * 描述:    超速条形图
 */
public final class SpeedChartView extends ConstraintLayout {

    public final SpeedChartViewBinding binding;

    /**
     * Assigned in the constructor before initChart; configureChart reads it for the background and
     * the no-data text and colour, so it must be set first or those calls fail on null.
     */
    public Context appContext;

    public SpeedChartView(Context context) {
        // Delegates with null attributes so both constructors share one setup path.
        this(context, null);
    }

    public SpeedChartView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        binding = SpeedChartViewBinding.inflate(
                LayoutInflater.from(getContext()), this, true);

        appContext = getContext();
        initChart(context);
    }

    public final void initChart(Context context) {
        configureChart(context);
    }

    public final void configureChart(Context context) {

        BarChart chart = binding.barChart;
        chart.setBackgroundColor(ContextCompat.getColor(appContext, R.color.color_FF0F0F10));

        chart.setNoDataText(appContext.getString(R.string.no_data_text));
        chart.setNoDataTextColor
                (ContextCompat.getColor(appContext, R.color.color_40FFFFFF));

        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        // Pads the x range by half a bar width on each side so the edge bars are drawn whole.
        chart.setFitBars(true);
        binding.barChart.setExtraBottomOffset(5f);

        // Replaces the default bar renderer with one built from this chart's own animator and
        // viewport handler, using radius 20.
        CustomBarChartRender customBarChartRender = new CustomBarChartRender(chart,
                chart.getAnimator(), chart.getViewPortHandler());
        customBarChartRender.setRadius(20);
        chart.setRenderer(customBarChartRender);

        chart.setMaxHighlightDistance(300);

        XAxis xAxis = chart.getXAxis();

        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        // A minimum of -0.5 matches setChartData placing the first bar at x 0, leaving half a slot
        // before it; no maximum is set, so the top end follows the data.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_60FFFFFF));
        xAxis.setTextSize(9f);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        YAxis yAxisLeft = chart.getAxisLeft();

        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.enableGridDashedLine(8f, 16f, 0f);
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.color_1A000000));

        yAxisLeft.setAxisMinimum(0f);
        // The ceiling of 100.5 leaves a little room above a full 100 value.
        yAxisLeft.setAxisMaximum(100.5f);
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.color_A6FFFFFF));
        yAxisLeft.setTextSize(11f);
        yAxisLeft.setValueFormatter(new PercentValueFormatter());

        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.animateXY(350, 350);

        chart.invalidate();
    }

    /**
     * Static, as it needs no view state; the int cast truncates, so 37.8 shows as "37%" and 99.9
     * as "99%".
     */
    public static final class PercentValueFormatter extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            int percent = (int) value;
            return percent + "%";
        }
    }

    /**
     * type 0 车速 / 1 档位 / 2 油门 / 3 转速 的时长占比柱状图；null 时清空
     */
    public final void setChartData(int type, ScoreStatisticsEntity data) {
        // Any missing layer, whether a null entity, a null or empty series list or a null first
        // series, clears the chart instead of plotting, so the no-data text appears.
        if (data == null || data.getSeries() == null || data.getSeries().isEmpty() || data.getSeries().get(0) == null) {
            binding.barChart.clear();
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        List<Float> values = data.getSeries().get(0).getData();
        // Each value becomes a bar at x equal to its index, so five values sit at 0 to 4; an empty
        // list yields a data set with no bars, and only the first series is read.
        for (int i = 0; i < values.size(); i++) {
            entries.add(new BarEntry(i, values.get(i)));
        }
        // The series name becomes the data-set label, which is not drawn since the legend is off.
        BarData barData = new BarData(new BarDataSet(entries, data.getSeries().get(0).getName()));
        barData.setDrawValues(false);
        binding.barChart.setData(barData);
        binding.barChart.invalidate();
    }
}
