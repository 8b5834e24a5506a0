// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): the bar chart as seen by its renderer.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BarData getBarData();
}
