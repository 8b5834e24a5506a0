/*
 * The drawing side of ClusterManager. It receives each new cluster set, owns the markers it draws,
 * and turns taps on those markers into cluster or item listener calls. On a switch, the manager
 * calls onRemove on the old renderer, then onAdd on the new one, then sets the listeners, then
 * calls onClustersChanged.
 */
package com.rendara.superapp.ui.monitor.map.clusterutil.clustering.view;

import com.baidu.mapapi.map.Marker;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.Cluster;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterItem;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterManager;

import java.util.Set;

/**
 * Renders clusters on the map.
 */
public interface ClusterRenderer<T extends ClusterItem> {

    /**
     * Called when the view needs to be updated because new clusters need to be displayed.
     */
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    /**
     * listener may be null. The manager passes null when it detaches a renderer.
     */
    void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener);

    void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener);

    /**
     * Handles a click on one of this renderer's markers; false when the marker is not its own.
     */
    boolean onMarkerClick(Marker marker);

    /**
     * Called when the renderer is added to the ClusterManager.
     */
    void onAdd();

    /**
     * Called when the renderer is removed from the ClusterManager; its markers leave the map.
     */
    void onRemove();
}
