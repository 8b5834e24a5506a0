/*
 * Holds the map items in an Algorithm and draws them through a ClusterRenderer. Every add, remove
 * or clear of items, and every setRenderer call, runs cluster(). cluster() asks the algorithm for
 * clusters at the map's current zoom and passes them to the renderer, which redraws everything. A
 * finished map-status change re-clusters only when the zoom differs from the last one seen, so a
 * pan alone causes no redraw. The click listeners are stored here and pushed to whichever renderer
 * is current, and marker taps are forwarded to that renderer.
 */
package com.rendara.superapp.ui.monitor.map.clusterutil.clustering;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.algo.Algorithm;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.view.ClusterRenderer;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.view.DefaultClusterRenderer;

import java.util.Collection;

/**
 * Groups many items on a map based on zoom level. Adding or clearing items, a new renderer and a
 * change of zoom each redraw the clusters. Hand it to BaiduMap as its map-status and marker-click
 * listener.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {
    protected final Context mContext;
    protected final BaiduMap mMap;

    private final Algorithm<T> mAlgorithm;
    private ClusterRenderer<T> mRenderer;
    /**
     * -1 is never a real zoom level, so the first finished status change always re-clusters.
     */
    private float mPreviousZoom = -1f;

    private OnClusterClickListener<T> mOnClusterClickListener;
    private OnClusterItemClickListener<T> mOnClusterItemClickListener;

    public ClusterManager(Context context, BaiduMap map) {
        mContext = context;
        mMap = map;
        mAlgorithm = new NonHierarchicalDistanceBasedAlgorithm<T>();
        // The default renderer is built with this manager, but onAdd is not called for it here;
        // only setRenderer calls onAdd.
        mRenderer = new DefaultClusterRenderer<T>(context, map, this);
    }

    public ClusterRenderer<T> getRenderer() {
        return mRenderer;
    }

    /**
     * The old renderer's markers leave the map; the new one draws the current items.
     */
    public void setRenderer(ClusterRenderer<T> view) {
        // Clears the old renderer's listeners and takes its markers off the map before the switch,
        // so the old renderer no longer reaches the listeners.
        if (mRenderer != null) {
            mRenderer.setOnClusterClickListener(null);
            mRenderer.setOnClusterItemClickListener(null);
            mRenderer.onRemove();
        }
        // view must not be null, because onAdd is called on it directly.
        mRenderer = view;
        mRenderer.onAdd();
        mRenderer.setOnClusterClickListener(mOnClusterClickListener);
        mRenderer.setOnClusterItemClickListener(mOnClusterItemClickListener);
        // Draws the current items at once, without waiting for a zoom change.
        cluster();
    }

    public Algorithm<T> getAlgorithm() {
        return mAlgorithm;
    }

    public void clearItems() {
        mAlgorithm.clearItems();
        cluster();
    }

    public void addItems(Collection<T> items) {
        // One re-cluster for the whole collection. Calling addItem in a loop instead re-clusters
        // and redraws after every single item.
        mAlgorithm.addItems(items);
        cluster();
    }

    public void addItem(T myItem) {
        mAlgorithm.addItem(myItem);
        cluster();
    }

    public void removeItem(T item) {
        mAlgorithm.removeItem(item);
        // The algorithm matches the item by reference. Removing an item that is not held still
        // triggers a full re-cluster.
        cluster();
    }

    /**
     * Force a re-cluster at the map's current zoom.
     */
    public void cluster() {
        MapStatus status = mMap.getMapStatus();
        // Before the map reports a status, zoom 0 is used. That gives the widest search span, so
        // items group the most.
        float zoom = status != null ? status.zoom : 0f;
        mRenderer.onClustersChanged(mAlgorithm.getClusters(zoom));
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    /**
     * Re-clusters when the zoom has changed since the last finished change.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (mapStatus == null) {
            return;
        }
        // Exact float comparison. A pan or rotation at the same zoom leaves the clusters as they
        // are.
        if (mPreviousZoom != mapStatus.zoom) {
            mPreviousZoom = mapStatus.zoom;
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The result is the renderer's; it is false for markers the renderer did not draw.
        return mRenderer.onMarkerClick(marker);
    }

    /**
     * Sets a callback that's invoked when a Cluster is tapped. Note: For this listener to function,
     * the ClusterManager must be added as a click listener to the map.
     */
    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mOnClusterClickListener = listener;
        // Also stored here, so setRenderer can hand the listener to a replacement renderer.
        mRenderer.setOnClusterClickListener(listener);
    }

    /**
     * Sets a callback that's invoked when an individual ClusterItem is tapped. Note: For this
     * listener to function, the ClusterManager must be added as a click listener to the map.
     */
    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mOnClusterItemClickListener = listener;
        // Kept for the same reason: a later setRenderer passes it on to the new renderer.
        mRenderer.setOnClusterItemClickListener(listener);
    }

    /**
     * Called when a Cluster is clicked, with the marker that stands for it.
     */
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster, Marker marker);
    }

    /**
     * Called when an individual ClusterItem is clicked.
     */
    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }
}
