// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): base of the round charts: the circle
// box, the rotation, and angle look-ups for touches.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;
    protected float mMinOffset = 0f;
    protected final RectF mCircleBox = new RectF();

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    protected void calculateOffsets() {
        // The legend gets a strip of text size times 1.5 plus its y offset, always at the bottom,
        // and the circle box gets no inset for the data set's selection shift, unlike the
        // library's PieChart.
        float legend = mLegend.isEnabled() && mData != null ? mLegend.getTextSize() * 1.5f + mLegend.getYOffset() : 0f;
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(min + mExtraLeftOffset, min + mExtraTopOffset, min + mExtraRightOffset, min + mExtraBottomOffset + legend);
        float diameter = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
        MPPointF c = getCenterOffsets();
        mCircleBox.set(c.x - diameter / 2f, c.y - diameter / 2f, c.x + diameter / 2f, c.y + diameter / 2f);
    }

    public MPPointF getCenterOffsets() {
        return new MPPointF(mViewPortHandler.getContentRect().centerX(), mViewPortHandler.getContentRect().centerY());
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    /** Angle (0..360, clockwise from 3 o'clock, less the rotation) of a point seen from the centre. */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        double tx = x - c.x;
        double ty = y - c.y;
        float angle = (float) Math.toDegrees(Math.atan2(ty, tx));
        // Rotation is taken off here, while the library's getAngleForPoint leaves it in and
        // getIndexForAngle subtracts it.
        angle -= mRotationAngle;
        while (angle < 0) {
            angle += 360f;
        }
        return angle % 360f;
    }

    public float distanceToCenter(float x, float y) {
        MPPointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    public void setRotationAngle(float angle) { mRotationAngle = angle % 360f; }

    public float getRotationAngle() { return mRotationAngle; }

    public void setRotationEnabled(boolean enabled) { mRotateEnabled = enabled; }

    public boolean isRotationEnabled() { return mRotateEnabled; }

    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }

    @Override
    public float getYChartMax() { return 0f; }

    @Override
    public float getYChartMin() { return 0f; }
}
