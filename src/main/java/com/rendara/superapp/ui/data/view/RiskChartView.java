/*
 * Wraps a line chart card that plots daily risk counts for the current month against the previous
 * month. Both constructors inflate the card binding and then style the chart once through
 * initChart and configureChart, fixing an x range of 31 day slots labelled by
 * AxisDayLabelFormatter. updateRiskData later copies four series out of a DayRiskEntity, fills the
 * total and date texts, and swaps in a fresh two-line LineData built from the second and fourth
 * series.
 */
package com.rendara.superapp.ui.data.view;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.rendara.superapp.ui.data.entity.DayRiskEntity;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.rendara.superapp.R;

import app.ui.binding.LineChartCardBinding;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:   折线图封装
 */
public final class RiskChartView extends ConstraintLayout {

    /**
     * Holds lineChart, valueText and dateText; each constructor assigns it before configureChart,
     * which reads it.
     */
    public final LineChartCardBinding binding;

    /**
     * The four lists are refilled on every updateRiskData call; only the second and fourth are
     * turned into chart lines.
     */
    public final List<String> firstSeries = new ArrayList<>();

    public final List<String> secondSeries = new ArrayList<>();

    public final List<String> thirdSeries = new ArrayList<>();

    public final List<String> fourthSeries = new ArrayList<>();

    public RiskChartView(Context context) {
        super(context);
        binding = LineChartCardBinding.inflate(
                LayoutInflater.from(getContext()), this, true);
        initChart();
    }

    public RiskChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LineChartCardBinding.inflate(
                LayoutInflater.from(getContext()), this, true);
        initChart();
    }

    /**
     * 初始化折线图
     */
    public final void initChart() {
        configureChart();
    }

    /**
     * 配置折线图
     */
    public final void configureChart() {

        binding.lineChart.setBackgroundColor(Color.TRANSPARENT);

        binding.lineChart.setNoDataText(getContext().getString(R.string.no_data_text));
        binding.lineChart.setNoDataTextColor
                (ContextCompat.getColor(getContext(), R.color.color_40FFFFFF));

        binding.lineChart.getDescription().setEnabled(false);

        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setPinchZoom(false);
        binding.lineChart.setDrawGridBackground(false);
        // Touches farther than 300 dp from a point highlight nothing.
        binding.lineChart.setMaxHighlightDistance(300);

        binding.lineChart.setDrawHighlightPoint(true);
        binding.lineChart.setHighLightPointInnerRadius(DisplayUtils.dpToPx(5f, getContext()));
        binding.lineChart.setHighLightPointStrokeWidth(DisplayUtils.dpToPx(3f, getContext()));

        XAxis xAxis = binding.lineChart.getXAxis();

        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        // The range -0.5 to 30.5 leaves half a slot on each side of indexes 0 to 30, one per day
        // of a 31-day month, so the end points are not drawn on the chart edges.
        xAxis.setAxisMaximum(30.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_60FFFFFF));
        xAxis.setTextSize(9f);
        // Asks for up to 31 labels without forcing them; the formatter then blanks all but a few.
        xAxis.setLabelCount(31, false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new AxisDayLabelFormatter());
        xAxis.setDrawGridLines(false);

        YAxis yAxisLeft = binding.lineChart.getAxisLeft();

        yAxisLeft.setDrawAxisLine(false);
        // Y labels are off, so the left axis contributes only its dashed grid (8 on, 16 off) above
        // a fixed floor of zero.
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.enableGridDashedLine(8f, 16f, 0f);
        yAxisLeft.setGridColor(ContextCompat.getColor(getContext(), R.color.color_1A000000));
        yAxisLeft.setDrawLabels(false);

        YAxis yAxisRight = binding.lineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        Legend legend = binding.lineChart.getLegend();
        legend.setEnabled(false);

        // Runs at construction, before any data is set; updateRiskData does not start another
        // animation.
        binding.lineChart.animateXY(2000, 2000);

        binding.lineChart.invalidate();
    }

    /**
     * Inner class, so each instance keeps a reference to its enclosing view; it turns a day index
     * into a two-digit day number at every fifth day and the last.
     */
    public final class AxisDayLabelFormatter extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            String label;
            // The cast truncates toward zero, so 9.0 and 9.7 both give day 9 and the label "10",
            // and a value like -0.5 gives 0 and "01".
            int day = (int) value;
            switch (day) {
                case 0:
                    label = "01";
                    break;
                case 4:
                    label = "05";
                    break;
                case 9:
                    label = "10";
                    break;
                case 14:
                    label = "15";
                    break;
                case 19:
                    label = "20";
                    break;
                case 24:
                    label = "25";
                    break;
                case 30:
                    label = "31";
                    break;
                default:
                    // Every other index, including 29, gets an empty label, so only seven ticks
                    // show text.
                    label = "";
                    break;
            }
            return label;
        }
    }

    /**
     * 本月与上月每日风险次数，及本月合计
     */
    public final void updateRiskData(DayRiskEntity riskEntity, String date) {
        // Each list is cleared before addAll so repeated calls replace rather than append.
        firstSeries.clear();
        firstSeries.addAll(riskEntity.getCurMonthXArray());
        secondSeries.clear();
        secondSeries.addAll(riskEntity.getCurMonthYArray());
        thirdSeries.clear();
        thirdSeries.addAll(riskEntity.getLastMonthXArray());
        fourthSeries.clear();
        fourthSeries.addAll(riskEntity.getLastMonthYArray());
        binding.valueText.setText(riskEntity.getNum());
        binding.dateText.setText(date);
        // The current-month line is labelled with the date and the last-month line is left
        // unlabelled; with the legend disabled neither label is drawn.
        LineDataSet current = new LineDataSet(DailyChartView.toEntries(secondSeries), date);
        current.setColor(ContextCompat.getColor(getContext(), R.color.blue_2e));
        LineDataSet last = new LineDataSet(DailyChartView.toEntries(fourthSeries), "");
        last.setColor(ContextCompat.getColor(getContext(), R.color.chart_second_line));
        LineData data = new LineData(current, last);
        // Hides per-point numbers for both lines at once.
        data.setDrawValues(false);
        // Replacing the whole LineData drops the previous lines; invalidate then forces the
        // redraw.
        binding.lineChart.setData(data);
        binding.lineChart.invalidate();
    }
}
