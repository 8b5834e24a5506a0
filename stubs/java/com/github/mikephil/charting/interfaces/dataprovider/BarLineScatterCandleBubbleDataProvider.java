// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): a chart with axes as seen by its
// renderer: maps values to pixels.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointF;

public interface BarLineScatterCandleBubbleDataProvider extends ChartInterface {
    MPPointF getPixelForValues(float x, float y, YAxis.AxisDependency axis);

    YAxis getAxis(YAxis.AxisDependency dependency);
}
