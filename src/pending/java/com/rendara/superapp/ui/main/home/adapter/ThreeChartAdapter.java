/*
 * Renders one summary card per ChartItem: a title chosen by type, a formatted number, a trend icon
 * and a small line chart. A single adapter-wide hasData switch decides the content. When it is
 * false, every card only shows its noDataView. When it is true, inject formats the number and
 * stores the row's chart and trend flag in shared fields. It then calls configChart and
 * setLineChartData, which both read those fields, so the fields must be set before either call.
 */
package com.rendara.superapp.ui.main.home.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.main.home.entity.ChartItem;
import com.rendara.superapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/*
功能描述: 8类图表
 */
public class ThreeChartAdapter extends BaseQuickAdapter<ChartItem, BaseViewHolder> {
    /**
     * Only used for color and drawable lookups when building the chart line.
     */
    Context mContext;

    public ThreeChartAdapter(Context context, List<ChartItem> mList) {
        super(R.layout.layout_home_chart_wrap, mList);
        this.mContext = context;
    }
    /**
     * Indexed directly by ChartItem.getType(), so the type must be 0 to 7; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] titleType = {"未知", "里程(km)", "运营车辆", "平均能耗(L/100km)", "时长", "平均速度", "日均里程(km)", "风险数(次)"};

    // 按趋势（下降、持平、上升）取图标、线色和填充
    int[] trendDrawables = {R.drawable.ic_trend_down, R.drawable.ic_trend_flat, R.drawable.ic_trend_up};
    int[] lineColor = {R.color.green, R.color.blue_2e, R.color.red_dd};
    int[] fadeDrawables = {R.drawable.fade_green, R.drawable.fade_blue, R.drawable.fade_red};

    /**
     * Per-bind scratch state: inject overwrites both fields for each row before the chart helpers
     * read them.
     */
    LineChart lineChart;
    int trendFlag;
    /**
     * Defaults to false, so every card shows the no-data view until setHasData(true) is called.
     */
    private boolean hasData = false;

    @Override
    protected void convert(BaseViewHolder helper, ChartItem item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, ChartItem item) {
        helper.setText(R.id.tvTitle, titleType[item.getType()]);
        if (hasData) {
            helper.setVisible(R.id.noDataView, false);
            // The number is formatted by type: type 6 goes through Utils.getIntStrFromString, type
            // 7 must parse as an int, and all other types parse as a double. A non-numeric string
            // throws NumberFormatException.
            if (item.getType() == 6) {
                helper.setText(R.id.tvData,Utils.getIntStrFromString(item.getNum()));
            } else if (item.getType() == 7) {
                helper.setText(R.id.tvData, String.valueOf(Integer.parseInt(item.getNum())));
            } else {
                helper.setText(R.id.tvData, Utils.getStringFromDouble(Double.parseDouble(item.getNum())));
            }
            trendFlag = item.getFlag();
            // The flag is expected to be -1, 0 or 1, and 1 + flag maps it to index 0 to 2. For
            // example, a flag of -1 picks the down icon, and setLineChartData then picks the green
            // line and green fade.
            helper.setImageResource(R.id.ivTrend, trendDrawables[1 + trendFlag]);
            // The chart view must be looked up from this holder on every bind, because holders are
            // recycled across rows.
            lineChart = (LineChart) helper.findView(R.id.lineChart);
            configChart();
            setLineChartData(item.getyArray());
        } else {
            helper.setVisible(R.id.noDataView, true);
        }

    }

    /**
     * Only changes future binds; the adapter is not refreshed here.
     */
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    private void configChart() {
        // Zero viewport offsets let the plot fill the view, with no room kept for the axes or the
        // legend, which are all disabled below.
        lineChart.setViewPortOffsets(0, 0, 0, 0);

        lineChart.setBackgroundColor(Color.rgb(255, 255, 255));
        lineChart.setNoDataText("no data");
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setMaxHighlightDistance(300);

        XAxis x = lineChart.getXAxis();
        x.setEnabled(false);

        YAxis y = lineChart.getAxisLeft();
        y.setDrawGridLines(false);
        y.setEnabled(false);
        // A minimum of -1 keeps a line of zero values above the bottom edge instead of on it.
        y.setAxisMinimum(-1F);

        YAxis yRight = lineChart.getAxisRight();
        yRight.setEnabled(false);


        Legend l = lineChart.getLegend();
        l.setEnabled(false);


        lineChart.setExtraRightOffset(100);

        lineChart.invalidate();
    }


    /**
     * Each string must parse as a float. Points go at x = i + 1, so ["3","5"] becomes (1,3) and
     * (2,5).
     */
    private void setLineChartData(List<String> listData) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            values.add(new Entry(i + 1, Float.parseFloat(listData.get(i))));
        }
        // A recycled chart that already holds a dataset gets its values and trend colors replaced
        // in place, followed by both notify calls so the chart recomputes its bounds. A chart with
        // no data instead gets a newly built dataset.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.setColor(ContextCompat.getColor(mContext, lineColor[trendFlag + 1]));
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(getContext(), fadeDrawables[trendFlag + 1]));

            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
            // A smoothed curve with no point circles and no value labels, filled with the trend's
            // fade drawable.
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawCircles(false);
            set1.setLineWidth(2f);

            set1.setColor(ContextCompat.getColor(mContext, lineColor[trendFlag + 1]));
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(getContext(), fadeDrawables[trendFlag + 1]));
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setDrawValues(false);
            lineChart.setData(data);
        }
        // The line is redrawn over 1500 ms every time a card is bound.
        lineChart.animateX(1500);
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        lineChart.invalidate();


    }

}
