/*
 * Combines an MPAndroidChart LineChart and two text views from layout_risk_chart into one compound
 * view that plots this month's and last month's daily risk values as two filled lines. Each
 * constructor inflates and configures the chart once. After that, each call to updateRiskData
 * writes the month label and total, copies the entity's x and y string lists into fields, and
 * passes the y lists to setLineChartData. That method builds chart entries, attaches a new
 * DayRiskMarker holding the copied lists, and either creates both data sets or replaces their
 * values.
 */
package com.rendara.superapp.ui.main.data.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.rendara.superapp.ui.main.data.entity.DayRiskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险车辆数趋势 折线图View
 */
public class RiskChartView extends ConstraintLayout {
    private LineChart lineChart;
    private TextView tvShowMonth, tvShowData;
    private Context context;
    /**
     * Filled once in initView with the day labels "1" to "31".
     */
    private List<String> xShowList = new ArrayList<>();
    /**
     * Copies of the entity's axis lists, cleared and refilled on every update and handed to the
     * DayRiskMarker built in setLineChartData.
     */
    private List<String> xCurMonthList = new ArrayList<>();
    private List<String> xLastMonthList = new ArrayList<>();
    private List<String> yCurMonthList = new ArrayList<>();
    private List<String> yLastMonthList = new ArrayList<>();

    public RiskChartView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public RiskChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's children become children of this
     * ConstraintLayout. It must run before configLineChart, which dereferences lineChart.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_risk_chart, this, true);
        lineChart = view.findViewById(R.id.lineChart);
        tvShowMonth = view.findViewById(R.id.tvShowMonth);
        tvShowData = view.findViewById(R.id.tvShowData);
        for (int i = 1; i <= 31; i++) {
            xShowList.add(String.valueOf(i));
        }
        configLineChart();
    }


    /**
     * The date's hyphen becomes 年 and 月 is appended, so an input shaped "A-B" shows as "A年B月".
     */
    public void updateRiskData(DayRiskEntity riskEntity, String date) {
        tvShowMonth.setText(date.replace("-", "年") + "月");
        // The count is parsed as an int and turned back into text, so "012" shows as "12". A
        // non-integer string throws NumberFormatException.
        tvShowData.setText(Integer.parseInt(riskEntity.getNum()) + "");
        xCurMonthList.clear();
        xCurMonthList.addAll(riskEntity.getCurMonthXArray());
        xLastMonthList.clear();
        xLastMonthList.addAll(riskEntity.getLastMonthXArray());
        yCurMonthList.clear();
        yCurMonthList.addAll(riskEntity.getCurMonthYArray());
        yLastMonthList.clear();
        yLastMonthList.addAll(riskEntity.getLastMonthYArray());
        // Passes the entity's lists directly, last month first, matching setLineChartData's
        // parameter order.
        setLineChartData(riskEntity.getLastMonthYArray(), riskEntity.getCurMonthYArray());
    }

    /**
     * 折线图相关属性配置
     */
    private void configLineChart() {
        //图表的内边距
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        //设置控件背景颜色
        lineChart.setBackgroundColor(Color.rgb(255, 255, 255));
        //没有数据时显示，类似ListView的emtpyView
        lineChart.setNoDataText("暂无数据");
        //不使用描述文本
        lineChart.getDescription().setEnabled(false);
        //设置支持触控手势
        lineChart.setTouchEnabled(true);
        //设置拖动
        lineChart.setDragEnabled(true);
        //设置缩放
        lineChart.setScaleEnabled(false);
        //关闭双指等比缩放，X轴和Y轴可单独缩放
        lineChart.setPinchZoom(false);
        //设置网格背景
        lineChart.setDrawGridBackground(false);
        //设置高亮的最大距离
        lineChart.setMaxHighlightDistance(300);
        //获取x轴线
        XAxis x = lineChart.getXAxis();
        // The x range -0.5 to 30.5 spans indices 0 to 30, which are 31 days, with a half-step
        // margin so the first and last points sit off the edges.
        x.setEnabled(false);
        x.setAxisMaximum(30.5f);
        x.setAxisMinimum(-0.5f);
        x.setDrawLabels(false);
        //不绘制x轴网格线
        x.setDrawGridLines(false);
        // Only the left axis line is hidden; its dashed grid lines are still drawn below.
        lineChart.getAxisLeft().setDrawAxisLine(false);

        //获取y轴线
        YAxis y = lineChart.getAxisLeft();
        //设置y轴最小值
        y.setAxisMinimum(0f);

        //绘制y轴虚线网格
        y.setDrawGridLines(true);
        // Dashes are 8 long with 8 gaps and phase 0.
        y.enableGridDashedLine(8f, 8f, 0f);

        //禁用右侧y轴
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        //获取图例
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        //右侧留白
        lineChart.setExtraRightOffset(100f);
        //设置动画
        lineChart.animateXY(2000, 2000);
        lineChart.invalidate();
    }

    /**
     * 设置折线图数据
     *
     * @param lastMonthData 上月数据
     * @param curMonthData  本月数据
     */
    private void setLineChartData(List<String> lastMonthData, List<String> curMonthData) {
        // values holds the current month and values2 the previous month. Each entry's x is its
        // list index, so the first day is x = 0, and the third argument tags entries with 0 or 1
        // as their data object.
        ArrayList<Entry> values = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < curMonthData.size(); i++) {
            // Float.parseFloat throws on any non-numeric string in the list.
            values.add(new Entry(i, Float.parseFloat(curMonthData.get(i)), 0));
        }
        for (int i = 0; i < lastMonthData.size(); i++) {
            values2.add(new Entry(i, Float.parseFloat(lastMonthData.get(i)), 1));
        }

        // A new marker is made on every update so it reads the freshly copied lists.
        DayRiskMarker markerView = new DayRiskMarker(context, R.layout.risk_marker_view, xCurMonthList, xLastMonthList, yCurMonthList, yLastMonthList);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);

        // The reuse path assumes data set 0 is the current month and set 1 the previous month, the
        // order in which LineData(set1, set2) creates them below.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) lineChart.getData().getDataSetByIndex(0)).setValues(values);
            ((LineDataSet) lineChart.getData().getDataSetByIndex(1)).setValues(values2);

            // Both calls are needed: the data recomputes its min and max, then the chart
            // recomputes its axes from them.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            //设置数据内容
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(false);
            set1.setLineWidth(3f);
            // The highlight line is dashed 5 on, 5 off and is 1 px wide.
            set1.enableDashedHighlightLine(5f, 5f, 0f);
            set1.setHighlightLineWidth(1f);
            set1.setHighLightColor(Color.rgb(46, 99, 253));
            set1.setColor(ContextCompat.getColor(context, R.color.blue_2e));
            set1.setDrawFilled(true);
            //设置本月折线图渐变色
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_blue);
            set1.setFillDrawable(drawable);
            // An alpha of 255 draws the gradient fully opaque; set2 does not set it and keeps the
            // library default.
            set1.setFillAlpha(255);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill reaches down to the left axis minimum, which is 0 here, so the area under
            // the line is shaded to the bottom.
            set1.setFillFormatter((dataSet, dataProvider) -> lineChart.getAxisLeft().getAxisMinimum());

            //设置数据内容
            LineDataSet set2 = new LineDataSet(values2, "DataSet 2");
            set2.setMode(LineDataSet.Mode.LINEAR);
            set2.setDrawCircles(false);
            set2.setLineWidth(3f);
            set2.enableDashedHighlightLine(5f, 5f, 0f);
            set2.setHighlightLineWidth(1f);
            set2.setHighLightColor(Color.rgb(46, 99, 253));
            // set2 differs from set1 only in line color, fill drawable and fill alpha.
            set2.setColor(ContextCompat.getColor(context, R.color.chart_second_line));
            set2.setDrawFilled(true);
            //设置上月折线图渐变色
            Drawable drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.fade_second_chart);
            set2.setFillDrawable(drawable2);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setFillFormatter((dataSet, dataProvider) -> lineChart.getAxisLeft().getAxisMinimum());

            // create a data object with the data sets
            LineData data = new LineData(set1, set2);
            // Turns off the numeric labels at each point.
            data.setDrawValues(false);

            // set data
            lineChart.setData(data);
        }
        //设置动画效果 从左向右逐个描绘出来
        lineChart.animateX(1500);
        lineChart.getLegend().setForm(Legend.LegendForm.LINE);
        // 刷新折线图
        lineChart.invalidate();
    }
}
