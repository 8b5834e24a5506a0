/*
 * Binds home statistic cards, each with a title and unit chosen by item type. Once data is flagged
 * present, a card also gets a formatted figure, a trend icon and a small line chart. inject stores
 * the row's chart view and flag in the shared lineChart and trendFlag fields. It then calls
 * configChart to style the chart and setLineChartData to fill it, so both helpers act on the row
 * being bound.
 */
package com.rendara.superapp.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.home.entity.ChartItem;
import com.rendara.superapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ThreeChartAdapter extends BaseQuickAdapter<ChartItem, BaseViewHolder> {
    Context mContext;
    LineChart lineChart;
    /**
     * Indexed by ChartItem type, so the type must lie in 0 to 7; types 1 and 6 have the same title
     * and unit.
     */
    String[] titleType = {"未知","里程","运营车辆","能耗","时长","平均速度","里程","风险"};
    String[] titleDescType = {"未知","(km)","运营车辆","(L/100km)","时长","平均速度","(km)","(次)"};
    /**
     * These three arrays are indexed by flag plus one, so the flag must be -1, 0 or 1; for
     * example, flag 1 picks ic_trend_up, red_dd and fade_red.
     */
    int[] trendDrawables = {R.drawable.ic_trend_down,R.drawable.ic_trend_flat,R.drawable.ic_trend_up};
    int[] lineColor = {R.color.green,R.color.blue_2e,R.color.red_dd};
    int[] fadeDrawables = {R.drawable.fade_green,R.drawable.fade_blue,R.drawable.fade_red};
    /**
     * While false, inject binds only the two title texts.
     */
    private boolean hasData = false;
    /**
     * setLineChartData reads this for the line color and fill, so inject must set it before
     * calling that method.
     */
    int trendFlag;

    public ThreeChartAdapter(Context context, List<ChartItem> data) {
        super(R.layout.layout_home_chart_wrap, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartItem item) {
        inject(helper,item);
    }

    private void inject(BaseViewHolder helper, ChartItem item){

        helper.setText(R.id.tvTitle,titleType[item.getType()]);
        helper.setText(R.id.tvTitleDesc,titleDescType[item.getType()]);

        if(hasData){
            // Type 6 is formatted by Utils.getIntStrFromString. Type 7 must parse as an integer,
            // so "007" shows 7. Every other type must parse as a double or parsing throws.
            if(item.getType() == 6){
                helper.setText(R.id.tvData,Utils.getIntStrFromString(item.getNum()));
            }else if(item.getType() == 7){
                    helper.setText(R.id.tvData,String.valueOf(Integer.parseInt(item.getNum())));
            }else{
                helper.setText(R.id.tvData,Utils.getStringFromDouble(Double.parseDouble(item.getNum())));
            }

            trendFlag = item.getFlag();
            helper.setImageResource(R.id.ivTrend,trendDrawables[trendFlag+1]);

            lineChart = helper.findView(R.id.lineChart);
            configChart();
            setLineChartData(item.getyArray());
        }

    }

    /**
     * Affects only later binds; rows already on screen change when the adapter rebinds them.
     */
    public void setHasData(boolean hasData){
        this.hasData = hasData;
    }

    //折线图样式定制化
    private void configChart(){

        // Zero offsets give the line the whole view, since axes, labels, description and legend
        // are all disabled below.
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        lineChart.setBackgroundColor(Color.TRANSPARENT);  //设置MPAndroidChart容器的背景色

        lineChart.setNoDataText(mContext.getString(R.string.no_data));//空数据描述语
        lineChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.black_2c));
        Description description = lineChart.getDescription();
        description.setEnabled(false);
        lineChart.setTouchEnabled(false); // 设置是否可以触摸
        lineChart.setDragEnabled(false); // 是否可以拖拽
        lineChart.setScaleEnabled(false);// 是否可以缩放
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false); //网格背景，不显示由横纵坐标交错成的网格
        lineChart.setMaxHighlightDistance(300);  //设置最大高亮距离

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawLabels(false);


        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(false);
        // With the axis starting at -1, a value of 0 is drawn above the bottom edge instead of on
        // it.
        leftAxis.setAxisMinimum(-1f);
        leftAxis.setDrawLabels(false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        lineChart.invalidate();
    }

    /**
     * Each string must parse as a float and lands at x = index plus one, so ["3","5"] becomes
     * points (1,3) and (2,5).
     */
    private void setLineChartData(List<String> yStrs) {
        List<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < yStrs.size(); i++) {
                lineEntries.add(new Entry(i + 1, Float.parseFloat(yStrs.get(i))));
        }

        // If the chart already holds a data set, as in a reused row, the first set's values and
        // colors are replaced and both data and chart are notified. Otherwise a new smooth,
        // circle-free set is built.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(lineEntries);
            set1.setColor(ContextCompat.getColor(mContext, lineColor[trendFlag+1]));
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(getContext(), fadeDrawables[trendFlag+1]));
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // create a data set and give it a type
            LineDataSet set1 = new LineDataSet(lineEntries, "DataSet 1");
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setColor(ContextCompat.getColor(mContext, lineColor[trendFlag+1]));
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(getContext(), fadeDrawables[trendFlag+1]));
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            //创建一个线条数据
            LineData data = new LineData(set1);
            data.setDrawValues(false);    //设置是否显示数值
            //向图表中传入数据
            lineChart.setData(data);
        }

        // 动画效果
        lineChart.animateX(1500);
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        lineChart.invalidate();
    }

}
