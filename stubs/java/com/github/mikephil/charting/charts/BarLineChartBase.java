// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): base of the charts with an x axis and
// a left and a right y axis: works out the axis ranges and the content area, draws grid lines, axis lines and
// labels (through the axes' ValueFormatter) and the legend, maps values to pixels, and finds the value nearest
// to a touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected boolean mHighlightPerDragEnabled = true;
    protected Paint mGridBackgroundPaint;
    protected Paint mAxisPaint;
    protected float mMinOffset = 15f;
    private boolean mCustomViewPortEnabled = false;
    private final RectF mOffsetsBuffer = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis.setPosition(XAxis.XAxisPosition.TOP);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        calcMinMax();
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        axis.computeAxisValues();
        mAxisPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            max = Math.max(max, mAxisPaint.measureText(axis.getFormattedLabel(i)));
        }
        return max + axis.getXOffset() * 2f;
    }

    private float legendHeight() {
        if (!mLegend.isEnabled() || mData == null) {
            return 0f;
        }
        return mLegend.getTextSize() * 1.5f + mLegend.getYOffset();
    }

    @Override
    protected void calculateOffsets() {
        if (!mCustomViewPortEnabled) {
            float left = labelWidth(mAxisLeft);
            float right = labelWidth(mAxisRight);
            float top = 0f;
            float bottom = legendHeight();
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                mAxisPaint.setTextSize(mXAxis.getTextSize());
                float h = Utils.calcTextHeight(mAxisPaint, "Q") + mXAxis.getYOffset();
                XAxis.XAxisPosition p = mXAxis.getPosition();
                if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) {
                    bottom += h;
                }
                if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) {
                    top += h;
                }
            }
            float min = Utils.convertDpToPixel(mMinOffset);
            mViewPortHandler.restrainViewPort(
                    Math.max(min, left + mExtraLeftOffset),
                    Math.max(min, top + mExtraTopOffset),
                    Math.max(min, right + mExtraRightOffset),
                    Math.max(min, bottom + mExtraBottomOffset));
        } else {
            mViewPortHandler.restrainViewPort(mOffsetsBuffer.left, mOffsetsBuffer.top, mOffsetsBuffer.right, mOffsetsBuffer.bottom);
        }
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mOffsetsBuffer.set(left, top, right, bottom);
        invalidate();
    }

    public void resetViewPortOffsets() {
        mCustomViewPortEnabled = false;
        invalidate();
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    /** Pixel position of a value, against the given y axis. */
    public MPPointF getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        YAxis yAxis = getAxis(axis);
        float xRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        float yRange = yAxis.mAxisMaximum - yAxis.mAxisMinimum;
        float px = mViewPortHandler.contentLeft() + (xRange == 0f ? 0f : (x - mXAxis.mAxisMinimum) / xRange * mViewPortHandler.contentWidth());
        float fy = yRange == 0f ? 0f : (y - yAxis.mAxisMinimum) / yRange;
        if (yAxis.isInverted()) {
            fy = 1f - fy;
        }
        float py = mViewPortHandler.contentBottom() - fy * mViewPortHandler.contentHeight();
        return new MPPointF(px, py);
    }

    /** The x value at a horizontal pixel position. */
    public float getXValueForPixel(float px) {
        float xRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        return mXAxis.mAxisMinimum + (px - mViewPortHandler.contentLeft()) / Math.max(1f, mViewPortHandler.contentWidth()) * xRange;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.contentLeft() - 2f, mViewPortHandler.contentTop() - 2f,
                mViewPortHandler.contentRight() + 2f, mViewPortHandler.contentBottom() + 2f);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
        }
        canvas.restoreToCount(clip);
        if (mRenderer != null) {
            mRenderer.drawExtras(canvas);
            mRenderer.drawValues(canvas);
        }
        drawLegend(canvas);
    }

    private void applyGridStyle(Paint p, int color, float width, android.graphics.PathEffect effect) {
        p.setStyle(Paint.Style.STROKE);
        p.setColor(color);
        p.setStrokeWidth(width);
        p.setPathEffect(effect);
    }

    protected void drawYAxis(Canvas c, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        axis.computeAxisValues();
        YAxis.AxisDependency dep = axis.getAxisDependency();
        if (axis.isDrawGridLinesEnabled()) {
            applyGridStyle(mAxisPaint, axis.getGridColor(), axis.getGridLineWidth(), axis.getGridDashPathEffect());
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = getPixelForValues(mXAxis.mAxisMinimum, axis.mEntries[i], dep).y;
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            applyGridStyle(mAxisPaint, axis.getAxisLineColor(), axis.getAxisLineWidth(), null);
            float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            mAxisPaint.setStyle(Paint.Style.FILL);
            mAxisPaint.setPathEffect(null);
            mAxisPaint.setColor(axis.getTextColor());
            mAxisPaint.setTextSize(axis.getTextSize());
            mAxisPaint.setTypeface(axis.getTypeface());
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            float x;
            if (left) {
                mAxisPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                x = outside ? mViewPortHandler.contentLeft() - axis.getXOffset() : mViewPortHandler.contentLeft() + axis.getXOffset();
            } else {
                mAxisPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                x = outside ? mViewPortHandler.contentRight() + axis.getXOffset() : mViewPortHandler.contentRight() - axis.getXOffset();
            }
            float half = Utils.calcTextHeight(mAxisPaint, "A") / 2f;
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = getPixelForValues(mXAxis.mAxisMinimum, axis.mEntries[i], dep).y;
                c.drawText(axis.getFormattedLabel(i), x, y + half + axis.getYOffset(), mAxisPaint);
            }
        }
    }

    protected void drawXAxis(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mXAxis.computeAxisValues();
        float[] positions = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.mCenteredEntries : mXAxis.mEntries;
        if (mXAxis.isDrawGridLinesEnabled()) {
            applyGridStyle(mAxisPaint, mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis.getGridDashPathEffect());
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float x = getPixelForValues(mXAxis.mEntries[i], 0f, YAxis.AxisDependency.LEFT).x;
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
            }
        }
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED;
        if (mXAxis.isDrawAxisLineEnabled()) {
            applyGridStyle(mAxisPaint, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), null);
            float y = bottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            mAxisPaint.setStyle(Paint.Style.FILL);
            mAxisPaint.setPathEffect(null);
            mAxisPaint.setColor(mXAxis.getTextColor());
            mAxisPaint.setTextSize(mXAxis.getTextSize());
            mAxisPaint.setTypeface(mXAxis.getTypeface());
            mAxisPaint.setTextAlign(Paint.Align.CENTER);
            float textHeight = Utils.calcTextHeight(mAxisPaint, "Q");
            float y;
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                y = mViewPortHandler.contentBottom() + mXAxis.getYOffset() + textHeight;
            } else if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                y = mViewPortHandler.contentBottom() - mXAxis.getYOffset();
            } else if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                y = mViewPortHandler.contentTop() + mXAxis.getYOffset() + textHeight;
            } else {
                y = mViewPortHandler.contentTop() - mXAxis.getYOffset();
            }
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                String label = mXAxis.getFormattedLabel(i);
                float x = getPixelForValues(positions[i], 0f, YAxis.AxisDependency.LEFT).x;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float w = mAxisPaint.measureText(label);
                    if (i == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1 && x + w / 2f > mViewPortHandler.getChartWidth()) {
                        x -= w / 2f;
                    } else if (i == 0 && x - w / 2f < 0) {
                        x += w / 2f;
                    }
                }
                c.drawText(label, x, y, mAxisPaint);
            }
        }
    }

    protected void drawLegend(Canvas c) {
        // LegendForm.NONE hides the whole legend here, labels included, while the library leaves
        // out only the form shapes and still draws the labels.
        if (!mLegend.isEnabled() || mData == null || mLegend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setColor(mLegend.getTextColor());
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float x = mViewPortHandler.contentLeft() + mLegend.getXOffset();
        float y = getHeight() - mLegend.getYOffset();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet set = mData.getDataSetByIndex(i);
            if (set.getLabel() == null) {
                continue;
            }
            Paint form = new Paint(Paint.ANTI_ALIAS_FLAG);
            form.setColor(set.getColor());
            float cy = y - mLegend.getTextSize() / 3f;
            switch (mLegend.getForm()) {
                case LINE:
                    form.setStrokeWidth(Utils.convertDpToPixel(2f));
                    c.drawLine(x, cy, x + formSize, cy, form);
                    break;
                case CIRCLE:
                    c.drawCircle(x + formSize / 2f, cy, formSize / 2f, form);
                    break;
                case EMPTY:
                    break;
                default:
                    c.drawRect(x, cy - formSize / 2f, x + formSize, cy + formSize / 2f, form);
            }
            x += formSize + Utils.convertDpToPixel(4f);
            c.drawText(set.getLabel(), x, y, mLegendPaint);
            x += mLegendPaint.measureText(set.getLabel()) + Utils.convertDpToPixel(10f);
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet set = mData.getDataSetByIndex(i);
            if (set == null || !set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointF p = getPixelForValues(e.getX(), e.getY(), set.getAxisDependency());
                float dx = Math.abs(p.x - x);
                float dist = dx * 1000f + Math.abs(p.y - y);
                if (dx <= mMaxHighlightDistance && dist < bestDist) {
                    bestDist = dist;
                    best = new Highlight(e.getX(), e.getY(), i);
                    best.setDataIndex(j);
                    best.setDraw(p.x, p.y);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        IDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
        YAxis.AxisDependency dep = set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency();
        Entry e = mData.getEntryForHighlight(high);
        float yValue = e != null ? e.getY() : high.getY();
        MPPointF p = getPixelForValues(high.getX(), yValue, dep);
        high.setDraw(p.x, p.y);
        return new float[]{p.x, p.y};
    }

    @Override
    protected boolean isDragHighlight() {
        return mDragEnabled && mHighlightPerDragEnabled;
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }

    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }

    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public boolean isScaleXEnabled() { return mScaleXEnabled; }

    public boolean isScaleYEnabled() { return mScaleYEnabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }

    // The flag is only stored, and drawChart draws no border in this stub, unlike the library,
    // which strokes the edge of the content area.
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }

    // This stub ignores the call. In the library it makes the y range follow the entries in view
    // as the chart scrolls.
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    // This stub ignores the call. In the library it turns zooming in by double tap on or off.
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    @Override
    public float getYChartMax() { return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum); }

    @Override
    public float getYChartMin() { return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum); }

    public float getLowestVisibleX() { return mXAxis.mAxisMinimum; }

    public float getHighestVisibleX() { return mXAxis.mAxisMaximum; }
}
