// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): the selected value (x, y, data set).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private int dataIndex = -1;
    private float drawX;
    private float drawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        // stackIndex is dropped here, unlike the library, which stores it in the highlight.
        this(x, Float.NaN, dataSetIndex);
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public int getDataSetIndex() { return dataSetIndex; }

    public int getDataIndex() { return dataIndex; }

    public void setDataIndex(int dataIndex) { this.dataIndex = dataIndex; }

    public void setDraw(float x, float y) {
        drawX = x;
        drawY = y;
    }

    public float getDrawX() { return drawX; }

    public float getDrawY() { return drawY; }

    public boolean equalTo(Highlight h) {
        // Compares only set and x; the library also compares stack index and data index.
        return h != null && h.dataSetIndex == dataSetIndex && h.x == x;
    }
}
