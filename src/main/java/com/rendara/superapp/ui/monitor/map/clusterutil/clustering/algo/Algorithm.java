/*
 * The contract ClusterManager drives. Items are stored through add, remove and clear. getClusters
 * groups the stored items for a given zoom, and getItems returns the items currently stored.
 */
package com.rendara.superapp.ui.monitor.map.clusterutil.clustering.algo;

import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.Cluster;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

/**
 * Logic for computing clusters.
 */
public interface Algorithm<T extends ClusterItem> {
    void addItem(T item);

    void addItems(Collection<T> items);

    void clearItems();

    void removeItem(T item);

    Set<? extends Cluster<T>> getClusters(double zoom);

    Collection<T> getItems();
}
