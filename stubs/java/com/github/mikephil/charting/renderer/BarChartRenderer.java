// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): draws each bar (width from BarData),
// the values above the bars and the highlighted bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    /** Corner radius of the bars' top corners, in px (0: square bars). */
    protected float mBarRadius = 0f;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        mHighlightPaint.setAlpha(120);
    }

    public void setBarRadius(float radius) {
        mBarRadius = radius;
    }

    protected RectF barRect(IBarDataSet set, BarEntry e, float barWidth) {
        float half = barWidth / 2f;
        MPPointF left = mChart.getPixelForValues(e.getX() - half, e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
        MPPointF right = mChart.getPixelForValues(e.getX() + half, 0f, set.getAxisDependency());
        return new RectF(left.x, Math.min(left.y, right.y), right.x, Math.max(left.y, right.y));
    }

    /** Draws one bar; rounds its top corners when a radius is set. */
    protected void drawBar(Canvas c, RectF rect, Paint paint) {
        // Rounded corners exist only in this stub; the library draws square bars. The round rect
        // is drawn whole, then its bottom r px are painted over square, so only the top corners
        // stay round.
        if (mBarRadius > 0f) {
            float r = Math.min(mBarRadius, Math.min(rect.width(), rect.height()) / 2f);
            c.drawRoundRect(rect, r, r, paint);
            if (rect.height() > r) {
                c.drawRect(rect.left, rect.bottom - r, rect.right, rect.bottom, paint);
            }
        } else {
            c.drawRect(rect, paint);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            // Draws every entry of each visible set, with only the animator's Y phase applied and
            // no shadows, borders or clipping to the visible range as the library has.
            for (int i = 0; i < set.getEntryCount(); i++) {
                mRenderPaint.setColor(set.getColor(i));
                drawBar(c, barRect(set, set.getEntryForIndex(i), data.getBarWidth()), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e, data.getBarWidth());
                // The label always sits 4 px above the rect's top, so a negative bar's label lands
                // at the zero line; the library puts negative values below the bar.
                c.drawText(set.getValueFormatter().getBarLabel(e), r.centerX(), r.top - 4f, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            RectF r = barRect(set, e, data.getBarWidth());
            high.setDraw(r.centerX(), r.top);
            drawBar(c, r, mHighlightPaint);
        }
    }
}
