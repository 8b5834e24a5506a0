/*
 * Fills and places the popup for a single-line chart. The constructor copies the caller's data
 * into dataList and binds the title, value and dot views. refreshContent rounds the entry's x to
 * an index into dataList and shows that item's label as the title. type then picks the dot colour
 * and metric prefix for the entry's y value. getOffsetForDrawingAtPoint keeps the popup inside the
 * chart, centring it on an axis when a chart is too small for a plain shift.
 */
package com.rendara.superapp.ui.data.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.noober.background.drawable.DrawableCreator;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.entity.CustomChartDataBean;
import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.NumberFormatter;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public final class CommonSingleLineMarker extends MarkerView {
    public final Context context;
    /**
     * Holds its own copy, so later changes to the caller's list do not reach the marker.
     */
    public final List<CustomChartDataBean> dataList;
    public final View dotView;
    /**
     * Codes 0 to 7 select a metric; any other value gives an empty value line.
     */
    public int type;
    public final TextView titleView;
    public final TextView valueView;

    public CommonSingleLineMarker(Context mContext, int layoutResource, int type, List<CustomChartDataBean> chartDataList) {
        super(mContext, layoutResource);
        this.context = mContext;
        ArrayList arrayList = new ArrayList();
        this.dataList = arrayList;
        arrayList.clear();
        arrayList.addAll(chartDataList);
        this.type = type;
        View findViewById = findViewById(R.id.tvTitle);
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tvContent);
        this.valueView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.viewDot);
        this.dotView = findViewById3;
    }

    /**
     * Builds a solid, rounded shape (3 dp corner radius) in the given colour resource for the
     * legend dot.
     */
    public final Drawable createDotDrawable(int i) {
        return new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(3.0f, this.context)).setSolidColor(ContextCompat.getColor(this.context, i)).build();
    }

    @Override // com.github.mikephil.charting.components.MarkerView
    public void refreshContent(Entry e, Highlight highlight) {
        String concat;
        // The rounded index must lie within dataList; this method does no range check before
        // reading it.
        int index = MathKt.roundToInt(e.getX());
        TextView textView = this.titleView;
        // Labels containing a dot go through DateUtils.parseDottedDate with the "yyyy.MM.dd"
        // pattern; other labels are shown unchanged.
        textView.setText(StringsKt.contains((CharSequence) this.dataList.get(index).getLabel(), (CharSequence) ".", false) ? DateUtils.parseDottedDate(this.dataList.get(index).getLabel(), "yyyy.MM.dd") : this.dataList.get(index).getLabel());
        // Each case sets both the dot colour and the prefix. Colours repeat across types: 0 and 4
        // share chart_line, 1, 5 and 7 share the green, and 2 and 6 share the orange. Only types 2
        // and 3 append '%'.
        switch (this.type) {
            case 0:
                this.dotView.setBackground(createDotDrawable(R.color.chart_line));
                concat = "平均单车里程：" + NumberFormatter.instance.formatFloat(e.getY(), 1);
                break;
            case 1:
                this.dotView.setBackground(createDotDrawable(R.color.color_38c066));
                concat = "平均单车停留时长：" + NumberFormatter.instance.formatFloat(e.getY(), 1);
                break;
            case 2:
                this.dotView.setBackground(createDotDrawable(R.color.color_FF7800));
                concat = "车辆出勤率：" + NumberFormatter.instance.formatFloat(e.getY(), 1) + '%';
                break;
            case 3:
                this.dotView.setBackground(createDotDrawable(R.color.color_6236ff));
                concat = "平均单车利用率：" + NumberFormatter.instance.formatFloat(e.getY(), 1) + '%';
                break;
            case 4:
                this.dotView.setBackground(createDotDrawable(R.color.chart_line));
                concat = "平均单车百公里油耗：" + NumberFormatter.instance.formatFloat(e.getY(), 1);
                break;
            case 5:
                this.dotView.setBackground(createDotDrawable(R.color.color_38c066));
                concat = "平均单车百公里气耗：" + NumberFormatter.instance.formatFloat(e.getY(), 1);
                break;
            case 6:
                this.dotView.setBackground(createDotDrawable(R.color.color_FF7800));
                concat = "平均单车怠速时长：" + NumberFormatter.instance.formatFloat(e.getY(), 1);
                break;
            case 7:
                this.dotView.setBackground(createDotDrawable(R.color.color_38c066));
                concat = "平均单车百公里电耗趋势：" + NumberFormatter.instance.formatFloat(e.getY(), 1);
                break;
            // The dot's background is not touched here, so it keeps the colour from the last
            // handled type.
            default:
                concat = "";
                break;
        }
        this.valueView.setText(concat);
        super.refreshContent(e, highlight);
    }

    public final Context getMContext() {
        return this.context;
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
                offset.y = ((chartView.getHeight() * 0.5f) - (markerHeight * 0.5f)) - posY;
            } else {
                offset.y = -markerHeight;
            }
        } else {
            offset.y = 0.0f;
        }
        if (posX > chartView.getWidth() - width) {
            // Example: chart width 300, marker width 200, posX 150 passes the 100 limit and is
            // below 200. It gets offset 150 − 100 − 150 = −100, which places the marker's left
            // edge at 50, centred in the chart.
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
}
