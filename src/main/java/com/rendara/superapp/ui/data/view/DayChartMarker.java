/*
 * Shows a floating marker on a daily chart that puts the current and the previous month side by
 * side for the touched day. The constructor copies four parallel string lists (x labels and y
 * values per month) and sets the title from `currentType`. On each highlight, `refreshContent`
 * uses the entry's x value as an index into those lists and hides a month's row when that month
 * has no value at the index. `getOffsetForDrawingAtPoint` then moves the marker so it stays inside
 * the chart.
 */
package com.rendara.superapp.ui.data.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.rendara.superapp.R;
import com.rendara.superapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DayChartMarker extends MarkerView {
    private final TextView tvTitle;
    private final TextView tvContent1;
    private final TextView tvContent2;
    private View curMonthZone;
    private View lastMonthZone;

    /**
     * The lists are private copies indexed by day position, and the x and y lists of one month are
     * read with the same index.
     */
    private List<String> xCurMonthList = new ArrayList<>();
    private List<String> xLastMonthList = new ArrayList<>();
    private List<String> yCurMonthList = new ArrayList<>();
    private List<String> yLastMonthList = new ArrayList<>();

    private int currentType = 1;
    String[] titleArray = {"未知", "总里程", "日均里程", "百公里能耗", "总时长", "平均速度"};
    private String[] strDescArray = {"", "km", "km", "L/100km", "H", "km/h"};
    /**
     * Set from the entry's data tag on each refresh.
     */
    private boolean chooseCurMonth = true;

    private Context mContext;

    public DayChartMarker(Context context, int layoutResource, List<String> xCurMonthList, List<String> xLastMonthList
            , List<String> yCurMonthList, List<String> yLastMonthList,  int currentType) {
        super(context, layoutResource);
        mContext = context;
        this.currentType = currentType;
        // `clear` then `addAll` copies the caller's elements, so later changes to the caller's
        // lists do not reach the marker.
        this.xCurMonthList.clear();
        this.xCurMonthList.addAll(xCurMonthList);
        this.xLastMonthList.clear();
        this.xLastMonthList.addAll(xLastMonthList);
        this.yCurMonthList.clear();
        this.yCurMonthList.addAll(yCurMonthList);
        this.yLastMonthList.clear();
        this.yLastMonthList.addAll(yLastMonthList);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(titleArray[currentType]);
        tvContent1 = (TextView) findViewById(R.id.tvContent1);
        tvContent2 = (TextView) findViewById(R.id.tvContent2);
        curMonthZone = (View) findViewById(R.id.curMonthZone);
        lastMonthZone = (View) findViewById(R.id.lastMonthZone);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // `getData()` must hold an `Integer`; a null or other type makes this cast throw.
        chooseCurMonth = (int) e.getData() == 0;//0为本月的数据，1为上月的数据
        // The x value is truncated, so x 4.7 reads index 4.
        int index = (int) e.getX();
        String curLabel = "";
        boolean isCurValueEnable = false;
        if (index < xCurMonthList.size()) {
            curLabel = xCurMonthList.get(index);
        } else if (!xCurMonthList.isEmpty()) {
            // Past the end of the labels, a label is built from the first two characters of the
            // first label plus the day: first label "03.01" and index 30 give "03.31". An empty
            // label list leaves the label blank.
            int day = index + 1;
            curLabel = xCurMonthList.get(0).substring(0, 2) + "." + day;
        }
        // The "0" default is never shown, because the flag stays false and the row is hidden.
        String curValue = "0";
        if (index < yCurMonthList.size()) {
            curValue = yCurMonthList.get(index);
            isCurValueEnable = true;
        }
        String lastLabel = "";
        if (index < xLastMonthList.size()) {
            lastLabel = xLastMonthList.get(index);
        } else if (!xLastMonthList.isEmpty()) {
            // Builds the same past-the-end label as above, for the previous month.
            int day = index + 1;
            lastLabel = xLastMonthList.get(0).substring(0, 2) + "." + day;
        }
        String lastValue = "0";
        boolean isLastValueEnable = false;
        if (index < yLastMonthList.size()) {
            lastValue = yLastMonthList.get(index);
            isLastValueEnable = true;
        }
        //更新文案
        if (isCurValueEnable) {
            // Types 1 and 2 format their value through `getIntStrFromString`, and the others
            // through `getStringFromDouble`. `Double.valueOf` throws on a value that is not
            // numeric.
            if (currentType == 1 || currentType == 2) {
                tvContent1.setText(curLabel + ":" + Utils.getIntStrFromString(String.valueOf(Double.valueOf(curValue))) + strDescArray[currentType]);
            } else {
                tvContent1.setText(curLabel + ":" + Utils.getStringFromDouble(Double.valueOf(curValue)) + strDescArray[currentType]);
            }
            curMonthZone.setVisibility(VISIBLE);
        } else {
            curMonthZone.setVisibility(GONE);
        }
        if (isLastValueEnable) {
            if (currentType == 1 || currentType == 2) {
                tvContent2.setText(lastLabel + ":" + Utils.getIntStrFromString(String.valueOf(Double.valueOf(lastValue))) + strDescArray[currentType]);
            } else {
                tvContent2.setText(lastLabel + ":" + Utils.getStringFromDouble(Double.valueOf(lastValue)) + strDescArray[currentType]);
            }
            lastMonthZone.setVisibility(VISIBLE);
        } else {
            lastMonthZone.setVisibility(GONE);
        }
        // Called after the text is set, so the marker is measured and laid out with the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // The marker's own offset object is changed in place and returned.
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        int width = getWidth();
        int height = getHeight();
        float offsetY = Utils.dp2px(20, getContext());
        // If the marker would reach within 20dp of the chart bottom, it flips above the point. If
        // the point is also too near the top (`posY < height`), it is centred instead. For
        // example, chart 300, marker 200, posY 150 gives 150 − 100 − 150 = −100, so the marker's
        // top sits at 50.
        if (posY > (chart.getHeight() - height - offsetY)) {
            if (posY < height) {
                offset.y = chart.getHeight() * 0.5f - ((float) height / 2) - posY;
            } else {
                offset.y = -height;
            }
        } else {
            offset.y = 0;
        }
        //判断左右
        if (posX > (chart.getWidth() - width)) {
            offset.x = -width;
        } else {
            offset.x = 0;
        }
        return offset;
    }
}
