// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): how to make a marker.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;
    private float rotate;
    private int yOffset;
    private int zIndex;
    private boolean visible = true;
    private Bundle extraInfo;
    private String title;
    private float alpha = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Keeps only the first icon, while the Baidu SDK plays the list as a frame animation.
     */
    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        if (icons != null && !icons.isEmpty()) {
            this.icon = icons.get(0);
        }
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public MarkerOptions yOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Ignored in this stub; in the Baidu SDK a draggable marker can be moved by long-press and
     * drag.
     */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    /**
     * Ignored; the Baidu SDK lays a flat marker on the map's surface.
     */
    public MarkerOptions flat(boolean flat) {
        return this;
    }

    /**
     * Ignored; the Baidu SDK scales a marker with perspective when the map is tilted.
     */
    public MarkerOptions perspective(boolean perspective) {
        return this;
    }

    public LatLng getPosition() { return position; }

    public BitmapDescriptor getIcon() { return icon; }

    public Bundle getExtraInfo() { return extraInfo; }

    @Override
    Overlay createOverlay() {
        if (position == null) {
            throw new IllegalArgumentException("BDMapSDKException: when you add marker, you must set the position");
        }
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.anchorX = anchorX;
        marker.anchorY = anchorY;
        marker.rotate = rotate;
        marker.yOffset = yOffset;
        marker.zIndex = zIndex;
        marker.visible = visible;
        marker.extraInfo = extraInfo;
        marker.title = title;
        marker.alpha = alpha;
        return marker;
    }
}
