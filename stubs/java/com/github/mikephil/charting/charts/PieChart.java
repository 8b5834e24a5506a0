// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): the pie chart: slices sized by value,
// an optional hole with a transparent ring and centre text, entry labels, and a tapped slice pushed outward.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends PieRadarChartBase<PieData> {
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mDrawSlicesUnderHole = false;
    private boolean mUsePercentValues = false;
    private boolean mDrawRoundedSlices = false;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private float mHoleRadiusPercent = 50f;
    protected float mTransparentCircleRadiusPercent = 55f;
    private float mMaxAngle = 360f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    private PieChartRenderer pieRenderer() {
        return (PieChartRenderer) mRenderer;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mRenderer == null) {
            return;
        }
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
    }

    /** Sweep angles of the slices, in entry order, scaled to the whole circle. */
    public float[] getDrawAngles() {
        // Angles are recomputed from the data on every call, and a zero sum gives all zeros; the
        // library returns an array cached when the data change.
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) {
            return new float[0];
        }
        float sum = mData.getYValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / Math.abs(sum) * mMaxAngle;
        }
        return angles;
    }

    public int getIndexForAngle(float angle) {
        float[] angles = getDrawAngles();
        float acc = 0f;
        for (int i = 0; i < angles.length; i++) {
            acc += angles[i] * mAnimator.getPhaseY();
            if (acc > angle) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        if (index < 0) {
            return null;
        }
        IPieDataSet set = mData.getDataSet();
        Highlight h = new Highlight(index, set.getEntryForIndex(index).getY(), 0);
        h.setDataIndex(index);
        return h;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        MPPointF center = getCenterOffsets();
        float r = getRadius();
        float off = r / 10f * 3.6f;
        if (isDrawHoleEnabled()) {
            off = (r - (r / 100f * getHoleRadius())) / 2f;
        }
        r -= off;
        float[] angles = getDrawAngles();
        int index = (int) high.getX();
        float start = 0f;
        for (int i = 0; i < index && i < angles.length; i++) {
            start += angles[i];
        }
        float mid = index < angles.length ? angles[index] / 2f : 0f;
        // The animation phase scales only the slice angle here, and an index past the last slice
        // gets a point at the end of the slices; the library multiplies rotation plus angle by the
        // phase and reads its angle arrays at the index directly.
        double a = Math.toRadians(mRotationAngle + (start + mid) * mAnimator.getPhaseY());
        float x = (float) (r * Math.cos(a) + center.x);
        float y = (float) (r * Math.sin(a) + center.y);
        high.setDraw(x, y);
        return new float[]{x, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData != null && !isEmpty()) {
            drawLegend(canvas);
        }
    }

    /**
     * One unwrapped row of square forms from the bottom left, one per entry that has a label,
     * ignoring the alignment, orientation and form shape that the library's legend renderer lays
     * out.
     */
    private void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        mLegendPaint.setTextSize(mLegend.getTextSize());
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float x = mLegend.getXOffset();
        float y = getHeight() - mLegend.getYOffset();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            if (e.getLabel() == null) {
                continue;
            }
            mLegendPaint.setColor(set.getColor(i));
            c.drawRect(x, y - formSize, x + formSize, y, mLegendPaint);
            x += formSize + Utils.convertDpToPixel(4f);
            mLegendPaint.setColor(mLegend.getTextColor());
            c.drawText(e.getLabel(), x, y, mLegendPaint);
            x += mLegendPaint.measureText(e.getLabel()) + Utils.convertDpToPixel(10f);
        }
    }

    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    public boolean isDrawHoleEnabled() { return mDrawHole; }

    public void setDrawSlicesUnderHole(boolean enable) { mDrawSlicesUnderHole = enable; }

    public void setHoleColor(int color) { pieRenderer().getPaintHole().setColor(color); }

    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }

    public float getHoleRadius() { return mHoleRadiusPercent; }

    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadiusPercent = percent; }

    public float getTransparentCircleRadius() { return mTransparentCircleRadiusPercent; }

    public void setTransparentCircleColor(int color) {
        int alpha = pieRenderer().getPaintTransparentCircle().getAlpha();
        pieRenderer().getPaintTransparentCircle().setColor(color);
        pieRenderer().getPaintTransparentCircle().setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) { pieRenderer().getPaintTransparentCircle().setAlpha(alpha); }

    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }

    public CharSequence getCenterText() { return mCenterText; }

    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }

    public boolean isDrawCenterTextEnabled() { return mDrawCenterText; }

    public void setCenterTextColor(int color) { pieRenderer().getPaintCenterText().setColor(color); }

    public void setCenterTextSize(float sizeDp) { pieRenderer().getPaintCenterText().setTextSize(Utils.convertDpToPixel(sizeDp)); }

    public void setCenterTextTypeface(Typeface t) { pieRenderer().getPaintCenterText().setTypeface(t); }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    public boolean isDrawEntryLabelsEnabled() { return mDrawEntryLabels; }

    public void setEntryLabelColor(int color) { pieRenderer().getPaintEntryLabels().setColor(color); }

    public void setEntryLabelTextSize(float sizeDp) { pieRenderer().getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(sizeDp)); }

    public void setDrawRoundedSlices(boolean enabled) { mDrawRoundedSlices = enabled; }

    public void setMaxAngle(float maxangle) { mMaxAngle = Math.max(90f, Math.min(360f, maxangle)); }

    public float getMaxAngle() { return mMaxAngle; }
}
