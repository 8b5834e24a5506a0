// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): a line through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points = new ArrayList<>();
    int color = 0xFF0000FF;
    int width = 5;
    boolean dottedLine;

    public List<LatLng> getPoints() { return points; }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed();
    }

    public int getColor() { return color; }

    public void setColor(int color) {
        this.color = color;
        changed();
    }

    public int getWidth() { return width; }

    public void setWidth(int width) {
        this.width = width;
        changed();
    }

    public boolean isDottedLine() { return dottedLine; }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        changed();
    }
}
