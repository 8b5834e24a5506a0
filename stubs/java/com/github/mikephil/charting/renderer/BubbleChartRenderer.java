// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): draws each bubble, its radius from the
// entry's size relative to the largest.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Radius is sqrt(size / largest size of any set) times an eighth of the shorter content side, and
 * hidden sets are drawn too; MPAndroidChart skips hidden sets and scales each set by its own
 * largest size.
 */
public class BubbleChartRenderer extends DataRenderer {
    protected BarLineScatterCandleBubbleDataProvider mChart;

    public BubbleChartRenderer(BarLineScatterCandleBubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BubbleData data = (BubbleData) mChart.getData();
        if (data == null) {
            return;
        }
        float maxSize = 0f;
        for (IBubbleDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                maxSize = Math.max(maxSize, set.getEntryForIndex(i).getSize());
            }
        }
        float maxRadius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 8f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBubbleDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BubbleEntry e = set.getEntryForIndex(i);
                MPPointF p = mChart.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
                float r = maxSize <= 0f ? 0f : (float) Math.sqrt(e.getSize() / maxSize) * maxRadius;
                mRenderPaint.setColor(set.getColor(i));
                c.drawCircle(p.x, p.y, r, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
