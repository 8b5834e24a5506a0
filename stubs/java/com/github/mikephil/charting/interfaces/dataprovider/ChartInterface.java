// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): what a renderer may ask its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {
    float getYChartMax();

    float getYChartMin();

    float getXChartMax();

    float getXChartMin();

    int getWidth();

    int getHeight();

    ChartData getData();
}
