/*
 * A cluster with a fixed centre and a mutable item list. The algorithm adds items to it and
 * removes them when a closer cluster takes them, so its size can shrink, even to one.
 */
package com.rendara.superapp.ui.monitor.map.clusterutil.clustering.algo;

import com.baidu.mapapi.model.LatLng;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.Cluster;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A cluster whose centre is fixed when it is made.
 */
public class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    private final LatLng mCenter;
    private final List<T> mItems = new ArrayList<T>();

    public StaticCluster(LatLng center) {
        mCenter = center;
    }

    public boolean add(T t) {
        return mItems.add(t);
    }

    @Override
    public LatLng getPosition() {
        return mCenter;
    }

    public boolean remove(T t) {
        // List.remove uses equals and drops only the first match; it returns false when the item
        // is absent.
        return mItems.remove(t);
    }

    @Override
    public Collection<T> getItems() {
        // Returns the live list, so any change a caller makes alters the cluster itself.
        return mItems;
    }

    @Override
    public int getSize() {
        return mItems.size();
    }

    @Override
    public String toString() {
        return "StaticCluster{" + "mCenter=" + mCenter + ", mItems.size=" + mItems.size() + '}';
    }
}
