// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): a pie data set as the pie chart reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    float getSliceSpace();

    float getSelectionShift();
}
