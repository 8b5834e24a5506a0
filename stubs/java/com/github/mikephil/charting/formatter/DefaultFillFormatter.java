// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): fills down to 0, or to the axis
// edge when the data do not cross 0.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class DefaultFillFormatter implements IFillFormatter {
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        float chartMax = dataProvider.getYChartMax();
        float chartMin = dataProvider.getYChartMin();
        // Uses only this set and the axis range; the library checks whether the whole LineData
        // goes below or above 0.
        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
            return 0f;
        }
        if (dataSet.getYMin() >= 0) {
            return Math.max(0f, chartMin);
        }
        return Math.min(0f, chartMax);
    }
}
