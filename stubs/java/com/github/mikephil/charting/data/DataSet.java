// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): a labelled list of entries with its
// colours and value-text settings; keeps its min/max up to date.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mEntries;
    protected String mLabel;
    protected List<Integer> mColors = new ArrayList<>(Arrays.asList(Color.rgb(140, 234, 255)));
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected ValueFormatter mValueFormatter;
    protected int mValueColor = Color.BLACK;
    protected float mValueTextSize = 17f;
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected MPPointF mIconsOffset = new MPPointF();
    protected boolean mHighlightEnabled = true;
    protected boolean mVisible = true;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            mYMax = Math.max(mYMax, e.getY());
            mYMin = Math.min(mYMin, e.getY());
            mXMax = Math.max(mXMax, e.getX());
            mXMin = Math.min(mXMin, e.getX());
        }
    }

    public List<T> getEntries() { return mEntries; }

    public void setEntries(List<T> entries) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        notifyDataSetChanged();
    }

    public List<T> getValues() { return getEntries(); }

    public void setValues(List<T> values) { setEntries(values); }

    public void notifyDataSetChanged() { calcMinMax(); }

    public boolean addEntry(T e) {
        boolean added = mEntries.add(e);
        calcMinMax();
        return added;
    }

    public void clear() {
        mEntries.clear();
        calcMinMax();
    }

    @Override
    public float getYMin() { return mYMin; }

    @Override
    public float getYMax() { return mYMax; }

    @Override
    public float getXMin() { return mXMin; }

    @Override
    public float getXMax() { return mXMax; }

    @Override
    public int getEntryCount() { return mEntries.size(); }

    @Override
    public T getEntryForIndex(int index) { return mEntries.get(index); }

    @Override
    public int getEntryIndex(T e) { return mEntries.indexOf(e); }

    /**
     * closestToY is ignored and the entries are scanned in list order, so when two entries are
     * equally far from xValue the first one wins; the library instead searches entries sorted by x
     * and, among those at the found x, picks the one nearest closestToY.
     */
    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        T best = null;
        for (T e : mEntries) {
            if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) {
                best = e;
            }
        }
        return best;
    }

    @Override
    public String getLabel() { return mLabel; }

    public void setLabel(String label) { mLabel = label; }

    @Override
    public int getColor() { return mColors.get(0); }

    @Override
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    @Override
    public List<Integer> getColors() { return mColors; }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColor(int color, int alpha) {
        setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * Copies the given list, unlike the library, which keeps the caller's list itself, so later
     * changes to that list do not reach this stub's colours.
     */
    public void setColors(List<Integer> colors) { mColors = new ArrayList<>(colors); }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) {
            mColors.add(c);
        }
    }

    public void resetColors() { mColors = new ArrayList<>(); }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter == null ? new DefaultValueFormatter(1) : mValueFormatter;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }

    @Override
    public int getValueTextColor() { return mValueColor; }

    @Override
    public void setValueTextColor(int color) { mValueColor = color; }

    @Override
    public float getValueTextSize() { return mValueTextSize; }

    @Override
    public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }

    @Override
    public boolean isDrawValuesEnabled() { return mDrawValues; }

    @Override
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    @Override
    public boolean isDrawIconsEnabled() { return mDrawIcons; }

    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }

    @Override
    public MPPointF getIconsOffset() { return mIconsOffset; }

    public void setIconsOffset(MPPointF offset) { mIconsOffset = offset; }

    @Override
    public boolean isHighlightEnabled() { return mHighlightEnabled; }

    @Override
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }

    @Override
    public boolean isVisible() { return mVisible; }

    public void setVisible(boolean visible) { mVisible = visible; }

    @Override
    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
}
