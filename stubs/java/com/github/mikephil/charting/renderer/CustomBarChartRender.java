// The app's own bar renderer (placed by the app in MPAndroidChart's package; missing from the tree, so written
// here beside the MPAndroidChart stand-in): a BarChartRenderer whose bars have rounded top corners (setRadius, px).
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomBarChartRender extends BarChartRenderer {
    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(int radius) {
        setBarRadius(radius);
    }
}
