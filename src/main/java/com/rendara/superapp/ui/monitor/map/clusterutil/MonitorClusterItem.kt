/*
 * Adapts a monitor-list ListBean to a map ClusterItem. The position is built from the bean's
 * latitude and longitude, and the stand-alone icon is picked by the bean's status through
 * MapMarkerFactory.
 */
package com.rendara.superapp.ui.monitor.map.clusterutil

import android.content.Context
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.model.LatLng
import com.rendara.superapp.ui.monitor.entity.ListBean
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterItem
import app.util.MapMarkerFactory

/**
 * A truck of the monitor list (ListBean) as a map cluster item, drawn with its status icon.
 */
class MonitorClusterItem(val listBean: ListBean, private val context: Context) : ClusterItem {

    /**
     * Builds a new LatLng from the bean's current coordinates on every call. The clustering
     * algorithm captures this value once when the item is added.
     */
    override fun getPosition(): LatLng = LatLng(listBean.latitude, listBean.longitude)

    override fun getBitmapDescriptor(): BitmapDescriptor = MapMarkerFactory.getCarIcon(listBean.status)
}
