// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): how to make a line.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int color = 0xFF0000FF;
    private int width = 5;
    private boolean dottedLine;
    private int zIndex;
    private boolean visible = true;
    private Bundle extraInfo;

    public PolylineOptions points(List<LatLng> points) {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("BDMapSDKException: points count can not less than 2");
        }
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /**
     * Keeps only the first colour, unlike the Baidu SDK, which colours the segments from the list.
     */
    public PolylineOptions colorsValues(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) {
            this.color = colors.get(0);
        }
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    /**
     * Ignored; the Baidu SDK draws the line with this bitmap texture.
     */
    public PolylineOptions customTexture(BitmapDescriptor texture) {
        return this;
    }

    /**
     * The texture list, texture index and keepScale are ignored here, unlike the Baidu SDK.
     */
    public PolylineOptions customTextureList(List<BitmapDescriptor> textureList) {
        return this;
    }

    public PolylineOptions textureIndex(List<Integer> textureIndex) {
        return this;
    }

    public PolylineOptions keepScale(boolean keepScale) {
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public List<LatLng> getPoints() { return points; }

    @Override
    Overlay createOverlay() {
        Polyline line = new Polyline();
        line.points = new ArrayList<>(points);
        line.color = color;
        line.width = width;
        line.dottedLine = dottedLine;
        line.zIndex = zIndex;
        line.visible = visible;
        line.extraInfo = extraInfo;
        return line;
    }
}
