/*
 * Holds one chart series: its values, text labels derived from them, colours, text size, scale and
 * a visibility flag, all as public mutable fields with plain getters.
 */
package app.chart.model;

import java.util.ArrayList;
import java.util.List;

public class ChartSeries {

    public String name;

    public List<Float> values;

    public List<String> labels;

    public int color;

    public int fillColor;

    public float textSize;

    public float scale;

    public boolean visible;

    /**
     * Uses the fixed name data and a default colour.
     */
    public ChartSeries(List<Float> values) {
        this("data", values, 0xff2E63FD);
    }

    public ChartSeries(String name, List<Float> values, int color) {
        this.name = name;
        this.values = values;
        this.color = color;
        // Labels are built from values during construction, so a null values list or a null
        // element throws here.
        buildLabels();
        this.fillColor = 0xff9e9e9e;
        this.textSize = 30;
        this.scale = 1;
        this.visible = false;
    }

    public int getColor() {
        return color;
    }

    public float getScale() {
        return scale;
    }

    public List<Float> getValues() {
        return values;
    }

    public List<String> getLabels() {
        return labels;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getFillColor() {
        return fillColor;
    }

    /**
     * Replaces labels with one toString() per value; call it again after changing values, because
     * labels do not follow later changes to the list.
     */
    public final void buildLabels() {
        labels = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            labels.add(values.get(i).toString());
        }
    }

    public boolean isVisible() {
        return visible;
    }

}
