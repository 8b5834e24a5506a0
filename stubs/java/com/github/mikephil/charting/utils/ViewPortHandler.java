// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): the chart's content rectangle (the
// view less its offsets), where the data are drawn.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * setChartDimens only stores the size; MPAndroidChart also reapplies the current offsets, so here
 * restrainViewPort must follow it.
 */
public class ViewPortHandler {
    protected final RectF contentRect = new RectF();
    protected float chartWidth;
    protected float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentLeft() { return contentRect.left; }

    public float contentRight() { return contentRect.right; }

    public float contentTop() { return contentRect.top; }

    public float contentBottom() { return contentRect.bottom; }

    public float contentWidth() { return contentRect.width(); }

    public float contentHeight() { return contentRect.height(); }

    public float getChartWidth() { return chartWidth; }

    public float getChartHeight() { return chartHeight; }

    public boolean isInBoundsX(float x) {
        return x >= contentRect.left - 1f && x <= contentRect.right + 1f;
    }
}
