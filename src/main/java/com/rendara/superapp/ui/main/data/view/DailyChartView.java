/*
 * Custom compound view that shows one daily metric for the current and previous month as two line
 * series in an MPAndroidChart LineChart, with a month heading, a total value and a metric label
 * above the chart. The constructor inflates the layout and configures the chart once. After that,
 * callers pass updateDailyData the per-type entity list, the selected type and a year-month
 * string. That method refreshes the header, copies the selected entity's label and value lists
 * into fields, and hands the value lists to setLineChartData. setLineChartData builds or updates
 * the two datasets and attaches a fresh DayChartMarker holding copies of those lists.
 */
package com.rendara.superapp.ui.main.data.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
import com.rendara.superapp.R;
import com.rendara.superapp.ui.main.data.entity.DayTrendEntity;
import com.rendara.superapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DailyChartView extends ConstraintLayout {

    private Context context;
    private LineChart lineChart;
    private TextView tvShowMonth, tvShowData, tvShowDesc;

    /**
     * Selected metric type, 1 to 5. It indexes describeArray directly, indexes the data list as
     * currentType - 1, and is passed to each new marker.
     */
    private int currentType = 1;
    /**
     * Labels indexed by type; slot 0 is a placeholder so that types 1 to 5 index directly.
     */
    String[] describeArray = {"未知","总里程(km)","日均里程(km)","百公里能耗(L/100km)","总时长(H)","平均速度(km/h)"};

    private List<String> xShowList = new ArrayList<>();
    /**
     * Label and value strings of the selected type's entity for both months, kept so that the
     * marker built in setLineChartData can show the date and value of a touched point.
     */
    private List<String> xCurMonthList = new ArrayList<>();
    private List<String> xLastMonthList = new ArrayList<>();
    private List<String> yCurMonthList = new ArrayList<>();
    private List<String> yLastMonthList = new ArrayList<>();

    public DailyChartView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public DailyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates layout_day_chart attached to this view, so the children looked up below belong to
     * it; chart configuration runs here, once, before any data update.
     */
    private void initView(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.layout_day_chart,this,true);
        lineChart = view.findViewById(R.id.lineChart);
        tvShowMonth = view.findViewById(R.id.tvShowMonth);
        tvShowData = view.findViewById(R.id.tvShowData);
        tvShowDesc = view.findViewById(R.id.tvShowDesc);

        for (int i = 1; i <= 31; i++)
            xShowList.add(String.valueOf(i));

        configLineChart();
    }

    /**
     * Requires chooseType from 1 to 5 and at least chooseType entries in data, with entity i - 1
     * serving type i; the hyphen in monthStr becomes the year character and the month character is
     * appended.
     */
    public void updateDailyData(ArrayList<DayTrendEntity> data,int chooseType,String monthStr){
        this.currentType = chooseType;
        tvShowMonth.setText(monthStr.replace("-","年")+"月");
        tvShowDesc.setText(describeArray[chooseType]);

        // Types 1 and 2 go through the integer-string helper and the rest through the double
        // formatter; the number is parsed and re-rendered by String.valueOf first, so "12" reaches
        // the helper as "12.0".
        if(chooseType == 1 || chooseType == 2){
            double test = Double.parseDouble(data.get((chooseType - 1)).getNum());
            tvShowData.setText(Utils.getIntStrFromString(String.valueOf(test)));
        }else {
            double test = Double.parseDouble(data.get((chooseType - 1)).getNum());
            tvShowData.setText(Utils.getStringFromDouble(test));
        }

        // The fields are cleared and refilled rather than replaced, so values from a previously
        // selected type never linger; the marker keeps its own copies, so a later refill leaves a
        // marker already built unchanged.
        xCurMonthList.clear();
        xCurMonthList.addAll(data.get((chooseType - 1)).getCurMonthXArray());
        xLastMonthList.clear();
        xLastMonthList.addAll(data.get((chooseType - 1)).getLastMonthXArray());
        yCurMonthList.clear();
        yCurMonthList.addAll(data.get((chooseType - 1)).getCurMonthYArray());
        yLastMonthList.clear();
        yLastMonthList.addAll(data.get((chooseType - 1)).getLastMonthYArray());

        // Previous month goes first and current month second, matching the parameter order of
        // setLineChartData.
        setLineChartData(data.get((chooseType - 1)).getLastMonthYArray(),data.get((chooseType - 1)).getCurMonthYArray());
    }

    private void configLineChart() {
        lineChart.setViewPortOffsets(0f, 0f, 0f, 0f);
        lineChart.setBackgroundColor(Color.rgb(255, 255, 255));
        lineChart.setNoDataText("暂无数据");
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setMaxHighlightDistance(300);

        // The hidden X axis spans -0.5 to 30.5, so day indices 0 to 30, 31 points, sit half a slot
        // in from each edge; dates appear only in the marker.
        XAxis x = lineChart.getXAxis();
        x.setEnabled(false);
        x.setAxisMaximum(30.5f);
        x.setAxisMinimum(-0.5f);
        x.setDrawLabels(false);
        x.setDrawGridLines(false);

        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        // The zero floor is also the fill baseline, since both fill formatters return this
        // minimum.
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(8f, 8f, 0f);

        lineChart.getAxisRight().setEnabled(false);

        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        lineChart.setExtraRightOffset(100f);
        lineChart.animateXY(2000, 2000);
        lineChart.invalidate();
    }

    /**
     * Each entry's x is its list index and its y is the parsed string; the third Entry argument
     * tags the series, 0 for the current month and 1 for the previous month, and the marker reads
     * it to colour its dot. A non-numeric string makes Float.parseFloat throw.
     */
    private void setLineChartData(List<String> yListLast,List<String> yListCur) {
        // create a dataset and give it a type
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i = 0; i < yListCur.size(); i++)
            yVals1.add(new Entry(i,Float.parseFloat(yListCur.get(i)),0));

        for (int i = 0; i < yListLast.size(); i++)
            yVals2.add(new Entry(i,Float.parseFloat(yListLast.get(i)),1));

        // A new marker is made on every call, so its copied lists and type match the data just
        // loaded.
        DayChartMarker mv = new DayChartMarker(context, R.layout.risk_marker_view,xCurMonthList,xLastMonthList,yCurMonthList,yLastMonthList,currentType);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        //判断 LineChart 是否有数据，如果有则更新显示即可
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) lineChart.getData().getDataSetByIndex(0)).setValues(yVals1);
            ((LineDataSet) lineChart.getData().getDataSetByIndex(1)).setValues(yVals2);
            // The reuse path relies on dataset 0 holding the current month and dataset 1 the
            // previous month, the order LineData receives them below; both notify calls recompute
            // ranges before the redraw.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        }else {//第一次初始化 LineChart
            // First call only: set1 is the current month in blue and set2 the previous month in
            // the second colour, and both fill down to the left axis minimum.
            LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(false);
            set1.setLineWidth(3f);
            set1.enableDashedHighlightLine(5, 5, 0);
            set1.setHighlightLineWidth(1f);
            set1.setHighLightColor(Color.rgb(46, 99, 253));
            set1.setColor(ContextCompat.getColor(context,R.color.blue_2e));
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue));
            set1.setFillAlpha(255);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setFillFormatter((dataSet, dataProvider) -> lineChart.getAxisLeft().getAxisMinimum());

            LineDataSet set2 = new LineDataSet(yVals2, "DataSet 2");
            set2.setMode(LineDataSet.Mode.LINEAR);
            set2.setDrawCircles(false);
            set2.setLineWidth(3f);
            set2.enableDashedHighlightLine(5, 5, 0);
            set2.setHighlightLineWidth(1f);
            set2.setHighLightColor(Color.rgb(46, 99, 253));
            set2.setColor(ContextCompat.getColor(context,R.color.chart_second_line));
            set2.setDrawFilled(true);
            set2.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_second_chart));
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setFillFormatter((dataSet, dataProvider) -> lineChart.getAxisLeft().getAxisMinimum());
            // create a data object with the data sets
            LineData data = new LineData(set1,set2);
            // Per-point value labels are hidden, so values are shown only in the marker.
            data.setDrawValues(false);
            // set data
            lineChart.setData(data);
        }
        // Replays the X reveal animation on every data update.
        lineChart.animateX(1500);
        lineChart.getLegend().setForm(Legend.LegendForm.LINE);
        lineChart.invalidate();
    }
}
