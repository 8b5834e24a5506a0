// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): one bubble (x, y, size).
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    private float size;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }

    public float getSize() { return size; }

    public void setSize(float size) { this.size = size; }
}
