// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): a bubble data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BubbleEntry;

public interface IBubbleDataSet extends IDataSet<BubbleEntry> {
}
