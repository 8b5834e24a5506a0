/*
 * Adapts a truck record for the clustering library. Position and icon are read on demand from
 * whichever record was set last, so updateCar swaps in new data without making a new item.
 */
package app.monitor.cluster

import android.content.Context
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.model.LatLng
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterItem
import com.rendara.superapp.ui.truck.entity.CarDetailBean
import app.util.MapMarkerFactory

/**
 * One truck of the monitor map as a cluster item: its position and status icon come from the
 * car it holds, which updateCar replaces with the latest data.
 */
class TruckClusterItem(car: CarDetailBean, private val context: Context) : ClusterItem {

    var listBean: CarDetailBean = car
        private set

    fun updateCar(car: CarDetailBean) {
        listBean = car
    }

    /**
     * Read on every call, so the next clustering pass puts the truck at the latest record's
     * latLng.
     */
    override fun getPosition(): LatLng = listBean.latLng

    override fun getBitmapDescriptor(): BitmapDescriptor = MapMarkerFactory.getCarIcon(listBean.status)
}
