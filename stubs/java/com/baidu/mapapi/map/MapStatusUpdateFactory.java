// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): makes map status changes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        MapStatusUpdate u = new MapStatusUpdate();
        u.status = status;
        return u;
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        MapStatusUpdate u = new MapStatusUpdate();
        u.target = latLng;
        return u;
    }

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) {
        MapStatusUpdate u = new MapStatusUpdate();
        u.target = latLng;
        u.zoom = zoom;
        return u;
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        MapStatusUpdate u = new MapStatusUpdate();
        u.bounds = bounds;
        return u;
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        // The width and height are ignored in this stub, unlike the Baidu SDK, which fits the box
        // into an area of that size in pixels.
        return newLatLngBounds(bounds);
    }

    /** Shows the whole box, keeping these paddings (px) free at the view's edges. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return newLatLngZoom(bounds, paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public static MapStatusUpdate newLatLngZoom(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        MapStatusUpdate u = newLatLngBounds(bounds);
        u.paddingLeft = paddingLeft;
        u.paddingTop = paddingTop;
        u.paddingRight = paddingRight;
        u.paddingBottom = paddingBottom;
        return u;
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        MapStatusUpdate u = new MapStatusUpdate();
        u.zoom = zoom;
        return u;
    }

    public static MapStatusUpdate zoomIn() {
        MapStatusUpdate u = new MapStatusUpdate();
        u.zoomBy = 1f;
        return u;
    }

    public static MapStatusUpdate zoomOut() {
        MapStatusUpdate u = new MapStatusUpdate();
        u.zoomBy = -1f;
        return u;
    }

    public static MapStatusUpdate zoomBy(float amount) {
        MapStatusUpdate u = new MapStatusUpdate();
        u.zoomBy = amount;
        return u;
    }
}
