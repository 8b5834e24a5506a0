// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): a view (or image) shown above a point;
// its click listener fires when it is tapped.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    View view;
    BitmapDescriptor bitmapDescriptor;
    LatLng position;
    int yOffset;
    OnInfoWindowClickListener listener;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }

    public InfoWindow(BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmapDescriptor = bitmapDescriptor;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    /**
     * The density arguments are ignored, while the SDK uses them to scale the view to the given
     * dpi.
     */
    public InfoWindow(View view, LatLng position, int yOffset, boolean isFitDensityDpi, int densityDpi) {
        this(view, position, yOffset);
    }

    public View getView() { return view; }

    public void setView(View view) { this.view = view; }

    public BitmapDescriptor getBitmapDescriptor() { return bitmapDescriptor; }

    public void setBitmapDescriptor(BitmapDescriptor bitmapDescriptor) { this.bitmapDescriptor = bitmapDescriptor; }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    private String tag;

    public String getTag() { return tag; }

    public void setTag(String tag) { this.tag = tag; }

    public int getYOffset() { return yOffset; }

    public void setYOffset(int yOffset) { this.yOffset = yOffset; }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
