package com.rendara.superapp.ui.monitor.map.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * An object placed on the map that may be gathered into a cluster.
 */
public interface ClusterItem {

    /**
     * The position of this marker.
     */
    LatLng getPosition();

    /**
     * The icon drawn for this item when it stands alone.
     */
    BitmapDescriptor getBitmapDescriptor();
}
