// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): a series of bubbles.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;

import java.util.List;

public class BubbleDataSet extends DataSet<BubbleEntry> implements IBubbleDataSet {
    public BubbleDataSet(List<BubbleEntry> yVals, String label) {
        super(yVals, label);
    }
}
