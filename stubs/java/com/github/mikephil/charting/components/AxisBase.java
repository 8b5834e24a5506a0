// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): an axis: range (from the data or set
// by hand), label count, formatter, grid and axis-line styling; computes the label values.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    public float[] mEntries = new float[0];
    public float[] mCenteredEntries = new float[0];
    public int mEntryCount;
    private int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels = false;
    private DashPathEffect mGridDashPathEffect;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;
    private int mAxisMinLabels = 2;
    private int mAxisMaxLabels = 25;

    public AxisBase() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(5f);
    }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels && mEntryCount > 0; }

    public void setGridColor(int color) { mGridColor = color; }

    public int getGridColor() { return mGridColor; }

    public void setAxisLineWidth(float width) { mAxisLineWidth = Utils.convertDpToPixel(width); }

    public float getAxisLineWidth() { return mAxisLineWidth; }

    public void setGridLineWidth(float width) { mGridLineWidth = Utils.convertDpToPixel(width); }

    public float getGridLineWidth() { return mGridLineWidth; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public int getAxisLineColor() { return mAxisLineColor; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(mAxisMinLabels, Math.min(mAxisMaxLabels, count));
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public int getLabelCount() { return mLabelCount; }

    public void setAxisMinLabels(int labels) {
        if (labels > 0) {
            mAxisMinLabels = labels;
        }
    }

    public int getAxisMinLabels() { return mAxisMinLabels; }

    public void setAxisMaxLabels(int labels) {
        if (labels > 0) {
            mAxisMaxLabels = labels;
        }
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    public float getGranularity() { return mGranularity; }

    public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }

    /**
     * Unlike the library, which rebuilds its default axis formatter with a digit count taken from
     * the label interval, this stub always falls back to a value formatter with zero decimals.
     */
    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = new DefaultValueFormatter(0);
        }
        return mAxisValueFormatter;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableGridDashedLine() { mGridDashPathEffect = null; }

    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }

    public float getAxisMaximum() { return mAxisMaximum; }

    public float getAxisMinimum() { return mAxisMinimum; }

    public void resetAxisMaximum() { mCustomAxisMax = false; }

    public boolean isAxisMaxCustom() { return mCustomAxisMax; }

    public void resetAxisMinimum() { mCustomAxisMin = false; }

    public boolean isAxisMinCustom() { return mCustomAxisMin; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public void setSpaceMin(float space) { mSpaceMin = space; }

    public void setSpaceMax(float space) { mSpaceMax = space; }

    /** Sets the range from the data, unless it was set by hand. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : (dataMin - mSpaceMin);
        float max = mCustomAxisMax ? mAxisMaximum : (dataMax + mSpaceMax);
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** Computes the label values between the axis minimum and maximum. */
    public void computeAxisValues() {
        // In the library this computation belongs to the axis renderer, which also records how
        // many decimals the labels need; here it runs on the axis itself and records none.
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        int labelCount = mLabelCount;
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new float[0];
            mEntryCount = 0;
            return;
        }
        if (mForceLabels) {
            float step = (float) range / (float) (labelCount - 1);
            mEntries = new float[labelCount];
            float v = min;
            for (int i = 0; i < labelCount; i++) {
                mEntries[i] = v;
                v += step;
            }
        } else {
            double rawInterval = range / labelCount;
            double interval = roundToNextSignificant(rawInterval);
            if (mGranularityEnabled) {
                interval = Math.max(interval, mGranularity);
            }
            double intervalMagnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
            int intervalSigDigit = (int) (interval / intervalMagnitude);
            if (intervalSigDigit > 5) {
                interval = Math.floor(10 * intervalMagnitude) == 0.0 ? interval : Math.floor(10 * intervalMagnitude);
            }
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (mCenterAxisLabels) {
                first -= interval;
            }
            double last = interval == 0.0 ? 0.0 : Math.floor(max / interval) * interval;
            // The count starts at 0 even when labels are centred, whereas the library starts it at
            // 1 in that case, so centring gives one entry fewer here than in the library.
            int n = 0;
            if (interval != 0.0 && last != first) {
                for (double f = first; f <= last + interval * 1e-6; f += interval) {
                    ++n;
                }
            } else if (last == first && n == 0) {
                n = 1;
            }
            mEntries = new float[n];
            double f = first;
            for (int i = 0; i < n; i++, f += interval) {
                mEntries[i] = (float) (f == 0.0 ? 0.0 : f);
            }
        }
        mEntryCount = mEntries.length;
        if (mCenterAxisLabels && mEntryCount > 1) {
            mCenteredEntries = new float[mEntryCount];
            float offset = (mEntries[1] - mEntries[0]) / 2f;
            for (int i = 0; i < mEntryCount; i++) {
                mCenteredEntries[i] = mEntries[i] + offset;
            }
        }
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        final float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int pw = 1 - (int) d;
        final float magnitude = (float) Math.pow(10, pw);
        final long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }
}
