// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): a filled area.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends Overlay {
    List<LatLng> points = new ArrayList<>();
    int fillColor = 0xFF000000;
    Stroke stroke;

    public List<LatLng> getPoints() { return points; }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed();
    }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        changed();
    }

    public Stroke getStroke() { return stroke; }

    public void setStroke(Stroke stroke) {
        this.stroke = stroke;
        changed();
    }
}
