// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): a marker: position, icon, anchor, rotation.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    float rotate;
    int yOffset;
    String title;
    float alpha = 1f;

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    /** Moves the marker and the InfoWindow shown on it. */
    public void setPositionWithInfoWindow(LatLng position) {
        LatLng old = this.position;
        setPosition(position);
        if (map != null) {
            map.moveInfoWindows(old, position);
        }
    }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public float getAnchorX() { return anchorX; }

    public float getAnchorY() { return anchorY; }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        changed();
    }

    public float getRotate() { return rotate; }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        changed();
    }

    public int getYOffset() { return yOffset; }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
        changed();
    }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public float getAlpha() { return alpha; }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        changed();
    }

    /** Puts this marker above the others. */
    public void setToTop() {
        if (map != null) {
            map.bringToTop(this);
        }
    }
}
