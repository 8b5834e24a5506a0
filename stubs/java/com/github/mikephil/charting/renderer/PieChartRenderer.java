// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): draws the slices, the hole and its
// transparent ring, the centre text, the entry labels/values, and the highlighted slice shifted outward.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Slices are filled pie arcs on the chart's circle box with the hole painted over them; where the
 * stub departs from MPAndroidChart in gaps, centre text, label radius and highlights, it is noted
 * at that step.
 */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mCenterTextPaint;
    protected Paint mEntryLabelsPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public Paint getPaintHole() { return mHolePaint; }

    public Paint getPaintTransparentCircle() { return mTransparentCirclePaint; }

    public Paint getPaintCenterText() { return mCenterTextPaint; }

    public Paint getPaintEntryLabels() { return mEntryLabelsPaint; }

    private void drawSlice(Canvas c, RectF box, float start, float sweep, int color) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(color);
        c.drawArc(box, start, sweep, true, mRenderPaint);
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isVisible()) {
            return;
        }
        float[] angles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        float phase = mAnimator.getPhaseY();
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i] * phase;
            if (sweep > 0f) {
                // The whole gap comes off the slice's end; MPAndroidChart centres it, starting
                // each slice half a gap later.
                drawSlice(c, mChart.getCircleBox(), angle, Math.max(0f, sweep - sliceGap(set, sweep)), set.getColor(i));
            }
            angle += sweep;
        }
    }

    private float sliceGap(IPieDataSet set, float sweep) {
        float radius = mChart.getRadius();
        if (set.getSliceSpace() <= 0f || radius <= 0f || sweep >= 360f) {
            return 0f;
        }
        return (float) Math.toDegrees(set.getSliceSpace() / radius);
    }

    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterOffsets();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            float transparent = radius / 100f * mChart.getTransparentCircleRadius();
            float hole = radius / 100f * mChart.getHoleRadius();
            if (transparent > hole && mTransparentCirclePaint.getAlpha() > 0) {
                int alpha = mTransparentCirclePaint.getAlpha();
                mTransparentCirclePaint.setAlpha((int) (alpha * mAnimator.getPhaseY()));
                c.drawCircle(center.x, center.y, transparent, mTransparentCirclePaint);
                mTransparentCirclePaint.setAlpha(alpha);
            }
            c.drawCircle(center.x, center.y, hole, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && !TextUtils.isEmpty(text)) {
            // Text breaks only at newlines and never wraps; MPAndroidChart lays it out with
            // StaticLayout within a box inside the hole.
            String[] lines = text.toString().split("\n");
            float lineHeight = mCenterTextPaint.getTextSize() * 1.2f;
            float y = center.y - (lines.length - 1) * lineHeight / 2f + mCenterTextPaint.getTextSize() / 3f;
            for (String line : lines) {
                c.drawText(line, center.x, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            return;
        }
        boolean values = set.isDrawValuesEnabled();
        boolean labels = mChart.isDrawEntryLabelsEnabled();
        if (!values && !labels) {
            return;
        }
        MPPointF center = mChart.getCenterOffsets();
        float radius = mChart.getRadius();
        // Without a hole this is 0.7 of the radius; MPAndroidChart uses 0.64, the radius less
        // radius / 10 * 3.6.
        float labelRadius = mChart.isDrawHoleEnabled() ? (radius + radius / 100f * mChart.getHoleRadius()) / 2f : radius * 0.7f;
        float[] angles = mChart.getDrawAngles();
        float sum = data.getYValueSum();
        float angle = mChart.getRotationAngle();
        applyValueTextStyle(set);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < angles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float mid = angle + angles[i] * mAnimator.getPhaseY() / 2f;
            double a = Math.toRadians(mid);
            float x = (float) (labelRadius * Math.cos(a) + center.x);
            float y = (float) (labelRadius * Math.sin(a) + center.y);
            if (values) {
                float v = mChart.isUsePercentValuesEnabled() && sum != 0f ? e.getY() / sum * 100f : e.getY();
                c.drawText(set.getValueFormatter().getPieLabel(v, e), x, y, mValuePaint);
                y += mValuePaint.getTextSize();
            }
            if (labels && e.getLabel() != null) {
                c.drawText(e.getLabel(), x, y, mEntryLabelsPaint);
            }
            angle += angles[i] * mAnimator.getPhaseY();
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            return;
        }
        float[] angles = mChart.getDrawAngles();
        for (Highlight h : indices) {
            // There is no isHighlightEnabled check here; MPAndroidChart skips highlights on a set
            // with highlighting turned off.
            int index = (int) h.getX();
            if (index < 0 || index >= angles.length) {
                continue;
            }
            float start = mChart.getRotationAngle();
            for (int i = 0; i < index; i++) {
                start += angles[i] * mAnimator.getPhaseY();
            }
            float shift = set.getSelectionShift();
            RectF box = new RectF(mChart.getCircleBox());
            box.inset(-shift, -shift);
            float sweep = angles[index] * mAnimator.getPhaseY();
            drawSlice(c, box, start, Math.max(0f, sweep - sliceGap(set, sweep)), set.getColor(index));
        }
    }
}
