// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): the line chart. setDrawHighlightPoint /
// setHighLightPointInnerRadius / setHighLightPointStrokeWidth (a dot drawn at the highlighted value) are members
// the app calls from the fork it used.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    private LineChartRenderer lineRenderer() {
        return mRenderer instanceof LineChartRenderer ? (LineChartRenderer) mRenderer : null;
    }

    /**
     * Not in the library's LineChart; the setting goes to the line renderer and is dropped once
     * setRenderer has installed any other renderer.
     */
    public void setDrawHighlightPoint(boolean enabled) {
        if (lineRenderer() != null) {
            lineRenderer().drawHighlightPoint = enabled;
        }
    }

    public void setHighLightPointInnerRadius(float radiusPx) {
        if (lineRenderer() != null) {
            lineRenderer().highlightPointInnerRadius = radiusPx;
        }
    }

    public void setHighLightPointInnerRadius(int radiusPx) {
        setHighLightPointInnerRadius((float) radiusPx);
    }

    public void setHighLightPointStrokeWidth(float widthPx) {
        if (lineRenderer() != null) {
            lineRenderer().highlightPointStrokeWidth = widthPx;
        }
    }

    public void setHighLightPointStrokeWidth(int widthPx) {
        setHighLightPointStrokeWidth((float) widthPx);
    }
}
