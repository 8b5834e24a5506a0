// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): the map model behind a MapView. It keeps
// the overlays, info windows, map status, map type and settings the code sets (the getters return them), maps
// points to the view's pixels (Web Mercator, about 1 m per pixel at zoom 18), and calls the listeners the code
// registers: map/marker clicks (from taps on the MapView; as in the SDK, every marker-click listener set is kept and
// each one hears the click), status changes, map loaded / rendered, snapshots.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;
    private static final double EARTH_RADIUS = 6378137.0;

    final MapView mapView;
    final List<Overlay> overlays = new ArrayList<>();
    final List<InfoWindow> infoWindows = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private float maxZoom = 21f;
    private float minZoom = 4f;
    OnMapClickListener mapClickListener;
    final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    OnMapStatusChangeListener mapStatusChangeListener;
    OnMapLoadedCallback mapLoadedCallback;
    OnMapRenderCallback mapRenderCallback;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    void changed() {
        mapView.renderDirty = true;
        mapView.postInvalidate();
    }

    // ---- overlays

    public final Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        changed();
        return overlay;
    }

    public final List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        if (options != null) {
            for (OverlayOptions o : options) {
                added.add(addOverlay(o));
            }
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        changed();
    }

    public final void removeOverLays(List<? extends Overlay> list) {
        if (list != null) {
            for (Overlay overlay : new ArrayList<>(list)) {
                if (overlay != null) {
                    removeOverlay(overlay);
                }
            }
        }
    }

    /** The overlays on the map, in drawing order. */
    public final List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public final List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> list = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker && (bounds == null || bounds.contains(((Marker) o).getPosition()))) {
                list.add((Marker) o);
            }
        }
        return list;
    }

    void bringToTop(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlays.add(overlay);
            changed();
        }
    }

    public final void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
        infoWindows.clear();
        mapView.syncInfoWindows();
        changed();
    }

    // ---- info windows

    public final void showInfoWindow(InfoWindow infoWindow) {
        showInfoWindow(infoWindow, true);
    }

    public final void showInfoWindow(InfoWindow infoWindow, boolean hideOthers) {
        if (infoWindow == null) {
            return;
        }
        if (hideOthers) {
            infoWindows.clear();
        }
        infoWindows.remove(infoWindow);
        infoWindows.add(infoWindow);
        mapView.syncInfoWindows();
    }

    public final void showInfoWindows(List<InfoWindow> list) {
        if (list != null) {
            for (InfoWindow w : list) {
                showInfoWindow(w, false);
            }
        }
    }

    public final void hideInfoWindow() {
        infoWindows.clear();
        mapView.syncInfoWindows();
    }

    public final void hideInfoWindow(InfoWindow infoWindow) {
        infoWindows.remove(infoWindow);
        mapView.syncInfoWindows();
    }

    public final List<InfoWindow> getAllInfoWindows() {
        return new ArrayList<>(infoWindows);
    }

    void moveInfoWindows(LatLng from, LatLng to) {
        for (InfoWindow w : infoWindows) {
            if (w.position != null && w.position.equals(from)) {
                w.position = to;
            }
        }
        mapView.syncInfoWindows();
    }

    // ---- status

    public final MapStatus getMapStatus() {
        int w = mapView.getWidth();
        int h = mapView.getHeight();
        if (w > 0 && h > 0) {
            LatLng ne = fromScreen(w, 0);
            LatLng sw = fromScreen(0, h);
            LatLngBounds bound = new LatLngBounds.Builder().include(ne).include(sw).build();
            return new MapStatus(mapStatus.target, mapStatus.zoom, mapStatus.rotate, mapStatus.overlook, bound);
        }
        return mapStatus;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public final void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /**
     * The duration is ignored and the change lands at once, with the start, change and finish
     * callbacks called back to back instead of over an animation as in the SDK.
     */
    public final void animateMapStatus(MapStatusUpdate update, int durationMs) {
        apply(update);
    }

    private float clampZoom(float zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    private void apply(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        MapStatus.Builder b = new MapStatus.Builder(mapStatus);
        if (update.status != null) {
            b = new MapStatus.Builder(update.status);
        }
        if (update.target != null) {
            b.target(update.target);
        }
        if (update.zoom != null) {
            b.zoom(update.zoom);
        }
        if (update.zoomBy != 0f) {
            b.zoom(mapStatus.zoom + update.zoomBy);
        }
        MapStatus next = b.build();
        if (update.bounds != null) {
            next = fit(update, next);
        }
        next = new MapStatus(next.target, clampZoom(next.zoom), next.rotate, next.overlook, null);
        if (mapStatusChangeListener != null) {
            mapStatusChangeListener.onMapStatusChangeStart(mapStatus);
            mapStatusChangeListener.onMapStatusChangeStart(mapStatus, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        }
        mapStatus = next;
        changed();
        mapView.syncInfoWindows();
        if (mapStatusChangeListener != null) {
            mapStatusChangeListener.onMapStatusChange(getMapStatus());
            mapStatusChangeListener.onMapStatusChangeFinish(getMapStatus());
        }
    }

    /** Centre and zoom that show the whole box in the view, inside the update's paddings. */
    private MapStatus fit(MapStatusUpdate update, MapStatus base) {
        LatLngBounds bounds = update.bounds;
        int viewW = mapView.getWidth() > 0 ? mapView.getWidth() : 1080;
        int viewH = mapView.getHeight() > 0 ? mapView.getHeight() : 1080;
        int w = Math.max(1, viewW - update.paddingLeft - update.paddingRight);
        int h = Math.max(1, viewH - update.paddingTop - update.paddingBottom);
        double dx = Math.abs(mercX(bounds.northeast.longitude) - mercX(bounds.southwest.longitude));
        double dy = Math.abs(mercY(bounds.northeast.latitude) - mercY(bounds.southwest.latitude));
        double mpp = Math.max(dx / w, dy / h);
        float zoom = mpp <= 0 ? base.zoom : (float) (18 - Math.log(mpp) / Math.log(2));
        double mpp2 = Math.pow(2, 18 - zoom);
        // move the centre so that the box sits in the middle of the padded area
        double cx = (mercX(bounds.northeast.longitude) + mercX(bounds.southwest.longitude)) / 2
                - (update.paddingLeft - update.paddingRight) / 2.0 * mpp2;
        double cy = (mercY(bounds.northeast.latitude) + mercY(bounds.southwest.latitude)) / 2
                + (update.paddingTop - update.paddingBottom) / 2.0 * mpp2;
        LatLng center = new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(cy / EARTH_RADIUS)) - Math.PI / 2), Math.toDegrees(cx / EARTH_RADIUS));
        return new MapStatus(center, zoom, base.rotate, base.overlook, null);
    }

    // ---- projection

    static double mercX(double lng) {
        return EARTH_RADIUS * Math.toRadians(lng);
    }

    static double mercY(double lat) {
        double l = Math.max(-85.0, Math.min(85.0, lat));
        return EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(l) / 2));
    }

    private double metresPerPixel() {
        return Math.pow(2, 18 - mapStatus.zoom);
    }

    /** Pixel position of a point in the MapView. */
    public Point toScreenLocation(LatLng latLng) {
        double mpp = metresPerPixel();
        double x = (mercX(latLng.longitude) - mercX(mapStatus.target.longitude)) / mpp + mapView.getWidth() / 2.0;
        double y = -(mercY(latLng.latitude) - mercY(mapStatus.target.latitude)) / mpp + mapView.getHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** The point under a pixel of the MapView. */
    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(double px, double py) {
        double mpp = metresPerPixel();
        double mx = mercX(mapStatus.target.longitude) + (px - mapView.getWidth() / 2.0) * mpp;
        double my = mercY(mapStatus.target.latitude) - (py - mapView.getHeight() / 2.0) * mpp;
        double lng = Math.toDegrees(mx / EARTH_RADIUS);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(my / EARTH_RADIUS)) - Math.PI / 2);
        return new LatLng(lat, lng);
    }

    public final Projection getProjection() {
        return new Projection(this);
    }

    // ---- settings

    public final UiSettings getUiSettings() { return uiSettings; }

    public final void setMapType(int type) {
        mapType = type;
        changed();
    }

    public final int getMapType() { return mapType; }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        changed();
    }

    public final boolean isTrafficEnabled() { return trafficEnabled; }

    public final void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public final boolean isMyLocationEnabled() { return myLocationEnabled; }

    public final void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) {
            return;
        }
        maxZoom = max;
        minZoom = min;
    }

    public final float getMaxZoomLevel() { return maxZoom; }

    public final float getMinZoomLevel() { return minZoom; }

    // ---- listeners

    public final void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    /** Adds the listener to those that hear marker clicks (the SDK keeps them all). */
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { mapStatusChangeListener = listener; }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (callback != null && mapView.loaded) {
            mapView.post(callback::onMapLoaded);
        }
    }

    /** (Spelled as in the SDK.) */
    public final void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
        mapRenderCallback = callback;
        changed();
    }

    /** Draws the MapView into a bitmap and hands it over. */
    public final void snapshot(SnapshotReadyCallback callback) {
        int w = Math.max(1, mapView.getWidth());
        int h = Math.max(1, mapView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mapView.snapshotting = true;
        try {
            mapView.draw(new Canvas(bitmap));
        } finally {
            mapView.snapshotting = false;
        }
        mapView.post(() -> callback.onSnapshotReady(bitmap));
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
