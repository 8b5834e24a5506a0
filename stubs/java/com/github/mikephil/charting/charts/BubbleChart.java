// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): the bubble chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.renderer.BubbleChartRenderer;

/**
 * Implements BarLineScatterCandleBubbleDataProvider, where the library's BubbleChart implements
 * BubbleDataProvider.
 */
public class BubbleChart extends BarLineChartBase<BubbleData> implements BarLineScatterCandleBubbleDataProvider {
    public BubbleChart(Context context) {
        super(context);
    }

    public BubbleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BubbleChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BubbleData getBubbleData() {
        return mData;
    }
}
