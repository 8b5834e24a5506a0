// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): converts between points and the view's pixels.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng location) {
        return map.toScreenLocation(location);
    }

    public LatLng fromScreenLocation(Point point) {
        return map.fromScreenLocation(point);
    }

    /** Metres to pixels at the current zoom. */
    public float metersToEquatorPixels(float meters) {
        return (float) (meters / Math.pow(2, 18 - map.getMapStatus().zoom));
    }
}
