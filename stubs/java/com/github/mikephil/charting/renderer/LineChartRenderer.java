// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): draws each line (straight, stepped or
// smoothed), the filled area down to the fill formatter's line, the circles, the values, and the highlight
// lines and point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Lines cover every entry revealed by phaseX, and CUBIC_BEZIER uses the same midpoint curve as
 * HORIZONTAL_BEZIER; MPAndroidChart limits drawing to the visible x range and shapes CUBIC_BEZIER
 * from neighbouring points and the set's cubic intensity.
 */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    /** Highlighted-point circle (see LineChart.setDrawHighlightPoint). */
    public boolean drawHighlightPoint = false;
    public float highlightPointInnerRadius = 0f;
    public float highlightPointStrokeWidth = 0f;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    private MPPointF px(ILineDataSet set, Entry e) {
        return mChart.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
    }

    private int visibleCount(ILineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
    }

    private Path linePath(ILineDataSet set) {
        Path path = new Path();
        int count = visibleCount(set);
        MPPointF prev = null;
        for (int i = 0; i < count; i++) {
            MPPointF p = px(set, set.getEntryForIndex(i));
            if (prev == null) {
                path.moveTo(p.x, p.y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(p.x, prev.y);
                path.lineTo(p.x, p.y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float cx = prev.x + (p.x - prev.x) / 2f;
                path.cubicTo(cx, prev.y, cx, p.y, p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
            prev = p;
        }
        return path;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 1) {
                continue;
            }
            int count = visibleCount(set);
            if (count < 1) {
                continue;
            }
            Path path = linePath(set);
            if (set.isDrawFilledEnabled() && count > 1) {
                float fillMin = set.getFillFormatter().getFillLinePosition(set, mChart);
                MPPointF first = px(set, set.getEntryForIndex(0));
                MPPointF last = px(set, set.getEntryForIndex(count - 1));
                float fillY = mChart.getPixelForValues(0f, fillMin, set.getAxisDependency()).y;
                Path fill = new Path(path);
                fill.lineTo(last.x, fillY);
                fill.lineTo(first.x, fillY);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = c.save();
                    c.clipPath(fill);
                    drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                    drawable.draw(c);
                    c.restoreToCount(save);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
                    c.drawPath(fill, mRenderPaint);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setPathEffect(set.getDashPathEffect());
            c.drawPath(path, mRenderPaint);
            mRenderPaint.setPathEffect(null);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) {
                continue;
            }
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                MPPointF p = px(set, set.getEntryForIndex(i));
                if (!mViewPortHandler.isInBoundsX(p.x)) {
                    continue;
                }
                mRenderPaint.setColor(set.getCircleColor(i));
                c.drawCircle(p.x, p.y, set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius() && Color.alpha(set.getCircleColor(i)) != 0) {
                    mCirclePaintInner.setColor(set.getCircleHoleColor());
                    c.drawCircle(p.x, p.y, set.getCircleHoleRadius(), mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointF p = px(set, e);
                // Text sits the circle radius plus 4 px above the point for every revealed entry;
                // MPAndroidChart lifts it by 1.75 times the radius, halved when circles are off,
                // and draws no values once too many entries are in view.
                c.drawText(set.getValueFormatter().getPointLabel(e), p.x, p.y - set.getCircleRadius() - 4f, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            // Unlike MPAndroidChart, nothing checks that the entry lies inside the part revealed
            // by phaseX, so a highlight can appear ahead of the x animation.
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            MPPointF p = px(set, e);
            high.setDraw(p.x, p.y);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p.x, mViewPortHandler.contentTop(), p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), p.y, mViewPortHandler.contentRight(), p.y, mHighlightPaint);
            }
            mHighlightPaint.setPathEffect(null);
            if (drawHighlightPoint) {
                Paint outer = new Paint(Paint.ANTI_ALIAS_FLAG);
                outer.setStyle(Paint.Style.FILL);
                outer.setColor(set.getColor());
                c.drawCircle(p.x, p.y, highlightPointInnerRadius + highlightPointStrokeWidth, outer);
                c.drawCircle(p.x, p.y, highlightPointInnerRadius, mCirclePaintInner);
            }
        }
    }
}
