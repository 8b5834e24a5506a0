/*
 * Holds shared truck lists and turns server truck detail rows into LocalCarBean.ListBean rows.
 */
package com.rendara.superapp.ui.monitor.precise

import com.rendara.superapp.ui.monitor.entity.LocalCarBean
import com.rendara.superapp.ui.truck.entity.CarDetailBean

object PreciseDataUtils {
    var allTruckBeanList = mutableListOf<LocalCarBean.ListBean>()
    var allTruckIdList = mutableListOf<String>()

    /** The server's truck rows (AllCarBean.truckLocalList) as the rows these screens draw. */
    fun toListBeans(list: List<CarDetailBean>?): List<LocalCarBean.ListBean> = list.orEmpty().map {
        // Null coordinates become 0.0, driver keeps only driverName (null when there is no
        // driver), and a null input gives an empty list.
        LocalCarBean.ListBean().apply {
            vin = it.vin; truckId = it.truckId; status = it.status; direction = it.direction
            latitude = it.latitude ?: 0.0; longitude = it.longitude ?: 0.0; truckPlate = it.truckPlate
            teamName = it.teamName; teamCode = it.teamCode; speed = it.speed; address = it.address
            reportTime = it.reportTime; driver = it.driver?.driverName
        }
    }
}
