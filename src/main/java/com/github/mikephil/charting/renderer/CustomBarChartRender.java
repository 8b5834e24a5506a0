// The app's own bar renderer, which the app placed in MPAndroidChart's package (missing from the first commit,
// written from its caller): a BarChartRenderer whose bars have rounded top corners (setRadius, px). It builds on
// the MPAndroidChart stand-in in stubs/java.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Adds setRadius to BarChartRenderer; all drawing stays inherited.
 */
public class CustomBarChartRender extends BarChartRenderer {
    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Passes radius unchanged to the inherited setBarRadius. The value is in pixels, so dp values
     * need converting first, for example with DisplayUtils.dp2px.
     */
    public void setRadius(int radius) {
        setBarRadius(radius);
    }
}
