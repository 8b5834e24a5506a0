/*
 * Shows a marker for a daily count chart that gives the current and previous month's label and
 * count for the touched day. The four lists are copied in the constructor. `refreshContent`
 * indexes them by the entry's truncated x value and shows a month's row only when both a label and
 * a value exist at that index. The counts are shown as raw strings with a count suffix, with no
 * number parsing. Placement follows the same edge rules as `DayChartMarker`.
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

public class DayRiskMarker extends MarkerView {
    private final TextView tvContent1;
    private final TextView tvContent2;
    private View curMonthZone;
    private View lastMonthZone;

    private List<String> xCurMonthList = new ArrayList<>();
    private List<String> xLastMonthList = new ArrayList<>();
    private List<String> yCurMonthList = new ArrayList<>();
    private List<String> yLastMonthList = new ArrayList<>();

    public DayRiskMarker(Context context, int layoutResource, List<String> xCurMonthList, List<String> xLastMonthList
            , List<String> yCurMonthList, List<String> yLastMonthList) {
        super(context, layoutResource);
        this.xCurMonthList.clear();
        this.xCurMonthList.addAll(xCurMonthList);
        this.xLastMonthList.clear();
        this.xLastMonthList.addAll(xLastMonthList);
        this.yCurMonthList.clear();
        this.yCurMonthList.addAll(yCurMonthList);
        this.yLastMonthList.clear();
        this.yLastMonthList.addAll(yLastMonthList);
        tvContent1 = (TextView) findViewById(R.id.tvContent1);
        tvContent2 = (TextView) findViewById(R.id.tvContent2);
        curMonthZone = (View) findViewById(R.id.curMonthZone);
        lastMonthZone = (View) findViewById(R.id.lastMonthZone);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Truncates x, so 2.9 reads index 2.
        int index = (int) e.getX();
        String curLabel = "";
        boolean isCurValueEnable = false;
        if (index < xCurMonthList.size()) {
            curLabel = xCurMonthList.get(index);
            isCurValueEnable = true;
        } else {
            // Past the end of the labels, the first two characters of the first label are joined
            // with the day number: "03.01" and index 30 give "03.31". The row stays hidden anyway.
            int day = index + 1;
            curLabel = xCurMonthList.get(0).substring(0, 2) + "." + day;
            isCurValueEnable = false;
        }
        String curValue = "0";
        if (index < yCurMonthList.size()) {
            curValue = yCurMonthList.get(index);
        } else {
            isCurValueEnable = false;
        }
        String lastLabel = "";
        boolean isLastValueEnable = false;
        if (index < xLastMonthList.size()) {
            lastLabel = xLastMonthList.get(index);
            isLastValueEnable = true;
        } else {
            int day = index + 1;
            // With an empty previous-month list, the label stays blank.
            if (!xLastMonthList.isEmpty()) {
                lastLabel = xLastMonthList.get(0).substring(0, 2) + "." + day;
            }
            isLastValueEnable = false;
        }
        String lastValue = "0";
        if (index < yLastMonthList.size()) {
            lastValue = yLastMonthList.get(index);
        } else {
            isLastValueEnable = false;
        }
        //更新文案
        if (isCurValueEnable) {
            // The value is put in as stored, so a value such as "3" shows after the label,
            // followed by the count suffix.
            tvContent1.setText(curLabel + ":" + curValue + "次");
            curMonthZone.setVisibility(VISIBLE);
        } else {
            curMonthZone.setVisibility(GONE);
        }
        if (isLastValueEnable) {
            tvContent2.setText(lastLabel + ":" + lastValue + "次");
            lastMonthZone.setVisibility(VISIBLE);
        } else {
            lastMonthZone.setVisibility(GONE);
        }
        // Refreshes the marker's measured size from the new text before placement is computed.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        int width = getWidth();
        int height = getHeight();
        float offsetY = Utils.dp2px(20, getContext());
        // Within 20dp of the bottom, the marker flips above the point, or is centred vertically
        // when it also cannot fit above (`posY < height`). For example, chart 400, marker 100,
        // posY 350 gives −100.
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
