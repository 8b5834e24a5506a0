// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): something laid on the map (marker, line,
// polygon, circle); kept by the BaiduMap it was added to.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    boolean visible = true;
    int zIndex;
    Bundle extraInfo;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    public int getZIndex() { return zIndex; }

    /**
     * Stored only; drawing ignores it, unlike the Baidu SDK, which stacks overlays by zIndex.
     */
    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public Bundle getExtraInfo() { return extraInfo; }

    public void setExtraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; }

    void changed() {
        if (map != null) {
            map.changed();
        }
    }
}
