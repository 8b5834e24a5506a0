// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): how to make an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
