// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): which gestures the map takes.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean scroll = true;
    /**
     * Only the scroll flag takes effect in this stub's MapView; the Baidu SDK honours the zoom,
     * rotate, tilt and double-tap flags too.
     */
    private boolean zoom = true;
    private boolean rotate = true;
    private boolean overlook = true;
    private boolean compass = true;
    private boolean doubleClickZoom = true;
    private boolean enlargeCenterWithDoubleClick = false;

    public void setAllGesturesEnabled(boolean enabled) {
        scroll = zoom = rotate = overlook = doubleClickZoom = enabled;
    }

    public boolean isScrollGesturesEnabled() { return scroll; }

    public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }

    public boolean isZoomGesturesEnabled() { return zoom; }

    public void setZoomGesturesEnabled(boolean enabled) { zoom = enabled; }

    public boolean isRotateGesturesEnabled() { return rotate; }

    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }

    public boolean isOverlookingGesturesEnabled() { return overlook; }

    public void setOverlookingGesturesEnabled(boolean enabled) { overlook = enabled; }

    public boolean isCompassEnabled() { return compass; }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public void setDoubleClickZoomEnabled(boolean enabled) { doubleClickZoom = enabled; }

    public void setEnlargeCenterWithDoubleClickEnable(boolean enabled) { enlargeCenterWithDoubleClick = enabled; }
}
