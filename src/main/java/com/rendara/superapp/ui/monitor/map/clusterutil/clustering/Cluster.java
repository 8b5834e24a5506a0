/*
 * The view of a cluster that the renderer reads: where its marker sits, which items it holds, and
 * the size compared against the minimum cluster size.
 */
package com.rendara.superapp.ui.monitor.map.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

/**
 * A group of ClusterItems that are close together at the current zoom.
 */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
