// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): the bar chart. setRoundedBarRadius
// (rounded bar tops, px) is a member the app calls from the fork it used.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private boolean mFitBars = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mHighlightFullBarEnabled = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxis.setSpaceMin(0.5f);
        mXAxis.setSpaceMax(0.5f);
    }

    @Override
    protected void calcMinMax() {
        float half = mData.getBarWidth() / 2f;
        if (mFitBars) {
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        } else {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
        mAxisLeft.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.LEFT)), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.RIGHT)), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setFitBars(boolean enabled) { mFitBars = enabled; }

    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }

    public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }

    /**
     * The flag is only stored. This stub has no getter for it, so nothing draws the shadow that
     * the library puts behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }

    /**
     * The flag is only stored. The library uses it to highlight a whole stacked bar instead of a
     * single segment.
     */
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }

    public void setRoundedBarRadius(float radiusPx) {
        if (mRenderer instanceof BarChartRenderer) {
            ((BarChartRenderer) mRenderer).setBarRadius(radiusPx);
        }
    }

    public void setRoundedBarRadius(int radiusPx) {
        setRoundedBarRadius((float) radiusPx);
    }
}
