/*
 * Extends the library's cluster manager so one ClusterZoomListener hears about finished map moves,
 * zoom changes, finished clustering and taps on the blank map. Cluster markers can be restyled
 * through an OnClusterItemRefreshListener, which the renderer reaches through onClusterRefreshed
 * after each draw. Taps arrive because the constructor registers this object with the map. Both
 * listeners are optional, and each setter replaces the previous one.
 */
package app.monitor.cluster.manager;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.Cluster;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterItem;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterManager;

/**
 * The cluster manager of the monitor map, live track and track playback: besides clustering it
 * reports map status, zoom changes and taps on the blank map to the screen (ClusterZoomListener),
 * and lets the screen restyle a cluster's marker each time it is drawn.
 */
public class StationClusterManager<T extends ClusterItem> extends ClusterManager<T> implements BaiduMap.OnMapClickListener {
    private final MapView mMapView;
    private ClusterZoomListener mZoomListener;
    private OnClusterItemRefreshListener<T> mRefreshListener;
    /**
     * Starts at -1 so the first reported status always counts as a zoom change. For example, zoom
     * 12 differs from -1, so both onZoomChanged calls fire.
     */
    private float mLastZoom = -1f;

    public StationClusterManager(Context context, BaiduMap map, MapView mapView) {
        super(context, map);
        mMapView = mapView;
        // From here on, map taps reach onMapClick and onMapPoiClick below.
        map.setOnMapClickListener(this);
    }

    public MapView getMapView() {
        return mMapView;
    }

    public void setOnZoomListener(ClusterZoomListener listener) {
        mZoomListener = listener;
    }

    public void setOnClusterItemRefreshListener(OnClusterItemRefreshListener<T> listener) {
        mRefreshListener = listener;
    }

    /**
     * Called by the renderer after it has drawn a cluster's marker.
     */
    public boolean onClusterRefreshed(Cluster<T> cluster, Marker marker) {
        // Yields false when no refresh listener is set; otherwise it passes back whatever the
        // listener returns.
        return mRefreshListener != null && mRefreshListener.onClusterItemRefresh(cluster, marker);
    }

    @Override
    public void cluster() {
        super.cluster();
        if (mZoomListener != null) {
            // Notified after super.cluster() returns, on every clustering request.
            mZoomListener.onMapRenderFinished();
        }
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // The base handling runs before either early return, so it is never skipped.
        super.onMapStatusChangeFinish(mapStatus);
        if (mapStatus == null || mZoomListener == null) {
            return;
        }
        mZoomListener.onMapStatusChanged(mapStatus);
        // Uses exact float comparison, so any difference counts. mLastZoom only advances while a
        // listener is set, so a zoom made with no listener is reported on the first finished
        // change after one is attached.
        if (mLastZoom != mapStatus.zoom) {
            mLastZoom = mapStatus.zoom;
            // The float overload fires before the MapStatus overload.
            mZoomListener.onZoomChanged(mapStatus.zoom);
            mZoomListener.onZoomChanged(mapStatus);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (mZoomListener != null) {
            // onMapClicked always comes before clearSelection.
            mZoomListener.onMapClicked();
            mZoomListener.clearSelection();
        }
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
        // A tap on a labelled map place is handled like a tap on the blank map.
        onMapClick(mapPoi != null ? mapPoi.getPosition() : null);
    }

    /**
     * What a map screen hears from its cluster manager; each screen overrides what it needs.
     */
    public interface ClusterZoomListener {
        /** After every finished move or zoom of the map. */
        default void onMapStatusChanged(MapStatus mapStatus) {
        }

        /** When a finished change has a new zoom level. */
        default void onZoomChanged(float newZoom) {
        }

        /** When a finished change has a new zoom level, with the whole map status. */
        default void onZoomChanged(MapStatus mapStatus) {
        }

        default void onMapScaleChanged(float scale) {
        }

        /** After the clusters have been drawn. */
        default void onMapRenderFinished() {
        }

        /** A tap on the map outside any marker. */
        default void onMapClicked() {
        }

        /** A tap on the map outside any marker: drop the selected truck or station. */
        default void clearSelection() {
        }
    }

    /**
     * Called each time a cluster's marker is drawn.
     */
    public interface OnClusterItemRefreshListener<T extends ClusterItem> {
        /**
         * Its result is what onClusterRefreshed returns.
         */
        boolean onClusterItemRefresh(Cluster<T> cluster, Marker marker);
    }
}
