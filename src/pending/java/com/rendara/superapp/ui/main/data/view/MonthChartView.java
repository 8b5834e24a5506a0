/*
 * Draws one monthly trend metric as a smoothed, filled line chart with a headline value and a
 * month-over-month comparison. updateMonthData picks one trend entry by type and writes the title,
 * value and comparison arrow. It refreshes the shared xList, then hands the x and y arrays to
 * setLineChartData. That method rebuilds the marker, picks a y-axis range and either reuses or
 * creates the single data set. configLineChart styles the chart once during construction, and
 * later updates change only data and axis limits.
 */
package com.rendara.superapp.ui.main.data.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.MonthTrendEntity;
import com.rendara.superapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MonthChartView extends ConstraintLayout {

    private Context context;
    /**
     * Overwritten at the start of each updateMonthData, before setLineChartData passes it to the
     * marker.
     */
    private int currentType=1;
    private LineChart lineChart;
    private TextView tvShowMonth, tvShowData, tvShowDesc, tvCompare;
    private ImageView ivCompare;
    /**
     * Six label views match the six x positions that configLineChart fits into the axis range.
     */
    private final int[] tvIdArray = {R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive, R.id.tvSix};
    /**
     * Indexed directly by type; index 0 is never used by a call that succeeds, because
     * trendEntities.get(type - 1) needs type ≥ 1.
     */
    String[] describeArray = {"未知", "总里程(km)", "车辆总数(辆)", "平均能耗(L/100km)"};
    /**
     * Written by updateMonthData and read by CustomXValueFormatter, so the two must stay in the
     * same order as the chart's x indices.
     */
    private List<String> xList = new ArrayList<>();

    public MonthChartView(Context context) {
        super(context);
        // Assigned before initView, because configLineChart resolves colours through this field.
        this.context = context;
        initView(context);
    }

    public MonthChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_month_chart, this, true);
        lineChart = view.findViewById(R.id.lineChart);
        tvShowMonth = view.findViewById(R.id.tvShowMonth);
        tvShowData = view.findViewById(R.id.tvShowData);
        tvShowDesc = view.findViewById(R.id.tvShowDesc);
        tvCompare = view.findViewById(R.id.tvCompare);
        ivCompare = view.findViewById(R.id.ivCompare);
        configLineChart();
    }

    /**
     * type selects both the description and the entry at type - 1: type 3 uses describeArray[3]
     * and entry index 2. trendEntities needs at least type entries.
     */
    public void updateMonthData(ArrayList<MonthTrendEntity> trendEntities, int type, String date) {
        currentType = type;
        // Every dash becomes the year character and the month character is appended, so a
        // year-dash-month string reads as year and month.
        tvShowMonth.setText(date.replace("-", "年") + "月");
        tvShowDesc.setText(describeArray[type]);

        // Type 1 is shown as an integer string, type 2 as raw text, and any other type is parsed
        // as a double and formatted.
        if(type == 1){
            tvShowData.setText(Utils.getIntStrFromString(trendEntities.get(type - 1).getNum()));
        }else if(type ==2){
            tvShowData.setText(trendEntities.get(type-1).getNum());
        } else {
            tvShowData.setText(Utils.getStringFromDouble(Double.parseDouble(trendEntities.get(type - 1).getNum())));
        }

        // A flag other than -1, 0 or 1 leaves the arrow and comparison text from the previous
        // call.
        switch (trendEntities.get(type - 1).getFlag()) {
            case -1:
                ivCompare.setImageResource(R.drawable.ic_arrow_down);
                tvCompare.setText("较上月下降" + Utils.getStringFromDouble(Double.parseDouble(trendEntities.get(type - 1).getMon())) + "%");
                tvCompare.setTextColor(ContextCompat.getColor(context, R.color.green));
                break;
            case 0:
                ivCompare.setImageResource(R.drawable.ic_trend_flat);
                tvCompare.setText("与上月持平");
                tvCompare.setTextColor(ContextCompat.getColor(context, R.color.blue_2e));
                break;
            case 1:
                ivCompare.setImageResource(R.drawable.ic_arrow_up);
                tvCompare.setText("较上月上升" + Utils.getStringFromDouble(Double.parseDouble(trendEntities.get(type - 1).getMon())) + "%");
                tvCompare.setTextColor(ContextCompat.getColor(context, R.color.red_dd));
                break;
        }
        // Refilled before the chart is redrawn, so the axis formatter reads this month's labels.
        xList.clear();
        xList.addAll(trendEntities.get(type - 1).getxArray());
        setLineChartData(trendEntities.get(type - 1).getxArray(), trendEntities.get(type - 1).getyArray());
        // With fewer than six x values the label views keep their previous text.
        if (xList.size() >= 6) {
            for (int i = 0; i < 6; i++) {
                TextView tvX = findViewById(tvIdArray[i]);
                tvX.setText(xList.get(i));
            }
        }
    }

    private void configLineChart() {
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        lineChart.setBackgroundColor(Color.rgb(255, 255, 255));
        lineChart.setNoDataText("暂无数据");

        // no description text
        lineChart.getDescription().setEnabled(false);

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // enable dragging, disable scaling
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);

        lineChart.setDrawGridBackground(false);
        // A touch counts for highlighting within 300 of the nearest point, which drives the
        // marker.
        lineChart.setMaxHighlightDistance(300);

        XAxis x = lineChart.getXAxis();
        x.setEnabled(true);
        x.setDrawAxisLine(false);
        // The fixed range from -0.1 to 5.1 with six forced labels places indices 0 to 5 with a 0.1
        // margin on each side; a seventh point at x = 6 falls outside the range.
        x.setAxisMaximum(5.1f);
        x.setAxisMinimum(-0.1f);
        x.setLabelCount(6, true);
        x.setAvoidFirstLastClipping(true);
        x.setTextColor(ContextCompat.getColor(context, R.color.black_hint));
        // The axis draws no labels; the six label views filled in updateMonthData show them
        // instead.
        x.setDrawLabels(false); //去除X轴下方数字
        x.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        x.setValueFormatter(new CustomXValueFormatter());
        x.setDrawGridLines(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(8, 8, 0);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        // Reserves 100 on the right edge despite the zero viewport offsets set above.
        lineChart.setExtraRightOffset(100);
        //动画效果
        lineChart.animateXY(350, 350);
        // dont forget to refresh the drawing
        lineChart.invalidate();
    }

    private void setLineChartData(List<String> xArray, List<String> yArray) {
        ArrayList<Entry> values = new ArrayList<>();

        // One entry per x index, so yArray needs at least as many items as xArray; a non-numeric y
        // throws.
        for (int i = 0; i < xArray.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(yArray.get(i))));
        }

        // A new marker is built on each call so it carries the current type and this month's
        // arrays.
        MonthMarkerView markerView = new MonthMarkerView(getContext(), R.layout.custom_marker_view, currentType, xArray, yArray);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);

        // Only the literal strings "0" and "0.0" count as zero, so "0.00" ends the loop as
        // non-zero; an empty yArray leaves allZero true.
        boolean allZero = true;
        for (int i = 0; i < yArray.size(); i++) {
            if ("0".equalsIgnoreCase(yArray.get(i))||"0.0".equalsIgnoreCase(yArray.get(i))) {
                continue;
            } else {
                allZero = false;
                break;
            }
        }

        if (allZero) {
            Log.d("TAG", "allZero");
            YAxis lineLeft = lineChart.getAxisLeft();
            // A fixed span from -0.5 to 6 puts an all-zero line just above the bottom edge.
            lineLeft.setAxisMinimum(-0.5f);
            lineLeft.setAxisMaximum(6f);
        } else {
            YAxis lineLeft = lineChart.getAxisLeft();
            // Both limits are reset from any earlier all-zero call; the minimum is then pinned at
            // 0 and the maximum comes from the data.
            lineLeft.resetAxisMinimum();
            lineLeft.setAxisMinimum(0f);
            lineLeft.resetAxisMaximum();
        }

        LineDataSet lineDataSet;

        // Reuses the first data set, so the styling below is applied only the first time.
        // notifyDataChanged recomputes data bounds before the chart recomputes its axes.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            lineDataSet = new LineDataSet(values, "DataSet 1");
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setLineWidth(3f);  // 设置线的宽度
            lineDataSet.enableDashedHighlightLine(5f, 5f, 0);
            lineDataSet.setHighlightLineWidth(1f);
            lineDataSet.setHighLightColor(Color.rgb(46, 99, 253));
            lineDataSet.setColor(ContextCompat.getColor(context, R.color.blue_2e));//这个是曲线的RGB颜色
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue)); // 曲线下方的填充背景
            lineDataSet.setFillAlpha(100);  //透明度

            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            // The fill reaches down to the left axis minimum, which is -0.5 in the all-zero case
            // and 0 otherwise.
            lineDataSet.setFillFormatter((dataSet, dataProvider) -> lineChart.getAxisLeft().getAxisMinimum());

            LineData data = new LineData(lineDataSet);
            data.setValueTextSize(9f);
            data.setDrawValues(false);

            lineChart.setData(data);
        }
        lineChart.animateX(350);
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        // dont forget to refresh the drawing
        lineChart.invalidate();
    }

    /**
     * Truncates the axis value to an index into xList; an index outside xList gets an empty
     * label.
     */
    class CustomXValueFormatter extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            // The cast truncates toward zero: -0.1 gives 0, 2.9 gives 2 and 5.1 gives 5.
            int index = (int) value;
            return index >= 0 && index < xList.size() ? xList.get(index) : "";
        }
    }
}
