// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): a change of map status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    MapStatus status;
    LatLng target;
    Float zoom;
    float zoomBy;
    LatLngBounds bounds;
    int paddingLeft, paddingTop, paddingRight, paddingBottom;

    MapStatusUpdate() {
    }
}
