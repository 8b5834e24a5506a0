/*
 * Chart marker popup that fills in a title and a value line for the highlighted entry and
 * positions itself near the touch point. The constructor copies the label list and finds the child
 * views. refreshContent then builds the title from the entry's x value. In mode 2 that x is read
 * as an hour; in other modes it indexes the copied list. The value line's format depends on mode.
 * getOffsetForDrawingAtPoint moves the popup up, left or to the vertical center so it stays inside
 * the chart.
 */
package com.rendara.superapp.ui.risk.view;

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
import com.rendara.superapp.ui.risk.entity.CustomChartDataBean;

import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ================================================
 * Displays information in real time when users touch the bar
 *
 *
 * ================================================
 */
@SuppressLint("ViewConstructor")
public final class RiskReportMarker extends MarkerView {
    public int mode;
    /**
     * Copy of the constructor's list. Outside mode 2, refreshContent indexes it by the entry's x
     * value, so it needs an element for every x that can be highlighted.
     */
    public final List<CustomChartDataBean> entries = new ArrayList<>();
    public final TextView titleView;
    public final View blueDotView;
    public final TextView contentView;
    public final View greenDotView;
    public final Context mContext;

    public RiskReportMarker(Context context, int layoutResource, int mode, List<CustomChartDataBean> list) {
        super(context, layoutResource);
        mContext = context;
        entries.clear();
        entries.addAll(Objects.requireNonNull(list));
        this.mode = mode;
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent1);
        blueDotView = findViewById(R.id.blueDot);
        greenDotView = findViewById(R.id.greenDot);
    }

    public final Context getMContext() {
        return mContext;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        ViewGroup chart = getChartView();
        int width = getWidth();
        int height = getHeight();
        final float paddingTop = DisplayUtils.dp2px(20.0F, getContext());

        // If the popup would run past the bottom (allowing 20dp of padding) and the point is also
        // too high to flip it above, it is centered on the chart. For example, with chart height
        // 300, popup 200 and padding 20: posY 150 gives offset.y = 150 - 100 - 150 = -100, so the
        // popup spans 50 to 250.
        if (posY > chart.getHeight() - height - paddingTop && posY < height) {
            offset.y = chart.getHeight() * 0.5f - height * 0.5f - posY;
        } else if (posY > chart.getHeight() - height - paddingTop) {
            offset.y = -height;
        } else {
            offset.y = 0;
        }

        // Near the right edge, the popup is drawn to the left of the point.
        if (posX > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
        }
        return offset;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The float x value is truncated to an int for use as an hour or a list index.
        int index = (int) e.getX();
        String title;
        String content;
        if (mode == 2) {
            // Index 3 gives "3时-4时".
            title = index + "时-" + (index + 1) + "时";
        } else {
            title = entries.get(index).getLabel();
            // A 7-character label becomes its first 5 characters, then " 第", then its last 2
            // characters.
            if (title.length() > 5) {
                title = title.substring(0, 5) + " 第" + title.substring(5);
            }
        }
        titleView.setText(title);

        // Mode 0 is a percentage and mode 1 a count, both with two decimals. Mode 2 rounds to a
        // whole number. Any other mode leaves the line empty.
        switch (mode) {
            case 0:
                content = "时长占比：" + DisplayUtils.formatDecimal(e.getY(), 2) + "%";
                break;
            case 1:
                content = "次数：" + DisplayUtils.formatDecimal(e.getY(), 2);
                break;
            case 2:
                content = "次数：" + String.format("%.0f", e.getY());
                break;
            default:
                content = "";
                break;
        }
        contentView.setText(content);
        // Only mode 2 changes the dots; other modes keep the layout's own visibility.
        if (mode == 2) {
            blueDotView.setVisibility(GONE);
            greenDotView.setVisibility(VISIBLE);
        }
        // MarkerView.refreshContent measures and lays out the popup, so the text must already be
        // set for the size to fit it.
        super.refreshContent(e, highlight);
    }
}
