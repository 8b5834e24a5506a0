// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): a circle (radius in metres).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {
    LatLng center;
    int radius;
    int fillColor = 0xFF000000;
    Stroke stroke;

    public LatLng getCenter() { return center; }

    public void setCenter(LatLng center) {
        this.center = center;
        changed();
    }

    public int getRadius() { return radius; }

    public void setRadius(int radius) {
        this.radius = radius;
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
