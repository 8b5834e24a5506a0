/*
 * Fills and places the popup for a chart comparing two series. The constructor copies four caller
 * lists: current and previous labels, and current and previous values. refreshContent rounds x to
 * an index, checks it against the lists it reads, and titles the popup from the current label. The
 * first line shows the current value with a type-specific prefix, and the second shows the
 * previous-series value as the fleet average. getOffsetForDrawingAtPoint keeps the popup inside
 * the chart, as the single-line marker does.
 */
package com.rendara.superapp.ui.data.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.rendara.superapp.R;
import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.NumberFormatter;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public final class CommonTwoLineMarker extends MarkerView {
    public final List<Float> curMonthValues;
    public final TextView curValueView;
    /**
     * All four lists are filled from the constructor arguments, so they do not follow later
     * changes by the caller.
     */
    public final List<String> curMonthLabels = new ArrayList();
    public final List<String> lastMonthLabels = new ArrayList();
    public final List<Float> lastMonthValues = new ArrayList();
    /**
     * Codes 0 to 4 choose the first line's prefix; 2 also adds '%' to both lines.
     */
    public int type;
    public final TextView lastValueView;
    public final TextView titleView;

    public CommonTwoLineMarker(Context context, int layoutResource, int type, List<String> xCurMonthList, List<String> xLastMonthList, List<Float> yCurMonthList, List<Float> yLastMonthList) {
        super(context, layoutResource);
        this.curMonthValues = new ArrayList();
        this.curMonthLabels.clear();
        this.curMonthLabels.addAll(xCurMonthList);
        this.lastMonthLabels.clear();
        this.lastMonthLabels.addAll(xLastMonthList);
        this.curMonthValues.clear();
        this.curMonthValues.addAll(yCurMonthList);
        this.lastMonthValues.clear();
        this.lastMonthValues.addAll(yLastMonthList);
        this.type = type;
        View findViewById = findViewById(R.id.tvTitle);
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tvContent1);
        this.curValueView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.tvContent2);
        this.lastValueView = (TextView) findViewById3;
    }

    // Moves the marker when it would run past the bottom or right edge of the chart.
    @Override // com.github.mikephil.charting.components.MarkerView
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        ViewGroup chartView = getChartView();
        int width = getWidth();
        int height = getHeight();
        float dpToPx = DisplayUtils.dpToPx(20.0f, getContext());
        if (posY > (chartView.getHeight() - height) - dpToPx) {
            float markerHeight = height;
            if (posY < markerHeight) {
                // Example: chart height 300, marker height 200, margin 40 px gives a limit of 60.
                // posY 100 is past it and below 200, so offset y = 150 − 100 − 100 = −50 and the
                // marker spans 50 to 250, centred vertically.
                offset.y = ((chartView.getHeight() * 0.5f) - (markerHeight * 0.5f)) - posY;
            } else {
                offset.y = -markerHeight;
            }
        } else {
            offset.y = 0.0f;
        }
        if (posX > chartView.getWidth() - width) {
            float markerWidth = width;
            if (posX < markerWidth) {
                offset.x = ((chartView.getWidth() * 0.5f) - (markerWidth * 0.5f)) - posX;
            } else {
                offset.x = -markerWidth;
            }
        } else {
            offset.x = 0.0f;
        }
        return offset;
    }

    @Override // com.github.mikephil.charting.components.MarkerView
    public void refreshContent(Entry e, Highlight highlight) {
        String curValueText;
        int index = MathKt.roundToInt(e.getX());
        // An out-of-range index returns before the texts and the superclass call, so the marker
        // keeps whatever it showed last.
        if (index < 0 || index >= this.curMonthLabels.size() || index >= this.curMonthValues.size() || index >= this.lastMonthValues.size()) {
            return;
        }
        TextView textView = this.titleView;
        // Labels containing a dot go through DateUtils.parseDottedDate with the "yyyy.MM.dd"
        // pattern; others are shown as they are.
        textView.setText(StringsKt.contains((CharSequence) this.curMonthLabels.get(index), (CharSequence) ".", false) ? DateUtils.parseDottedDate(this.curMonthLabels.get(index), "yyyy.MM.dd") : this.curMonthLabels.get(index));
        int type = this.type;
        // The prefixes read mileage (0), stay duration (1), utilization with '%' (2), energy per
        // hundred km (3) and idle duration (4); any other type leaves the line empty.
        if (type == 0) {
            curValueText = "里程：" + NumberFormatter.instance.formatFloat(this.curMonthValues.get(index).floatValue(), 1);
        } else if (type == 1) {
            curValueText = "停留时长：" + NumberFormatter.instance.formatFloat(this.curMonthValues.get(index).floatValue(), 1);
        } else if (type == 2) {
            curValueText = "利用率：" + NumberFormatter.instance.formatFloat(this.curMonthValues.get(index).floatValue(), 1) + '%';
        } else if (type == 3) {
            curValueText = "百公里能耗：" + NumberFormatter.instance.formatFloat(this.curMonthValues.get(index).floatValue(), 1);
        } else {
            curValueText = type != 4 ? "" : "怠速时长：" + NumberFormatter.instance.formatFloat(this.curMonthValues.get(index).floatValue(), 1);
        }
        this.curValueView.setText(curValueText);
        TextView textView2 = this.lastValueView;
        int averageType = this.type;
        // Always prefixed "车队平均" (fleet average) with the previous-series value; only type 2
        // appends '%', and every other type produces the same text.
        textView2.setText(averageType != 0 ? averageType != 2 ? "车队平均：" + NumberFormatter.instance.formatFloat(this.lastMonthValues.get(index).floatValue(), 1) : "车队平均：" + NumberFormatter.instance.formatFloat(this.lastMonthValues.get(index).floatValue(), 1) + '%' : "车队平均：" + NumberFormatter.instance.formatFloat(this.lastMonthValues.get(index).floatValue(), 1));
        super.refreshContent(e, highlight);
    }
}
