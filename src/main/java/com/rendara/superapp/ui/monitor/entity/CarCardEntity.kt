/*
 * Holds one vehicle's monitoring snapshot as a mutable data class: position in three coordinate
 * pairs, ignition, fuel, mileage and speed readings, the driver, the current order with its state
 * and route points, and team details. Every property has a default, so an instance can be built
 * empty and filled in later. getLatLng turns the plain latitude and longitude pair into a Baidu
 * map LatLng.
 */
package com.rendara.superapp.ui.monitor.entity

import androidx.annotation.Keep
import com.baidu.mapapi.model.LatLng

@Keep
data class CarCardEntity(
    var accStatus: String? = null,  //点火状态
    var accDuration: String? = null,  //点火时长
    var address: String? = null,
    var avgOil: String? = null,  //平均油耗
    var balanceTypeName: String? = null,
    var bd09Lat: Double = 0.0,
    var bd09Lng: Double = 0.0,
    var carBrand: String? = null,
    var carChannelDTOList: List<CarChannelDTO>? = null,
    var direction: String? = null,
    var distance: String? = null,  //距离
    var driver: DriverMonitor? = null,
    var endPoint: Point? = null,
    var estimateArriveTime: String? = null,
    var fuelType: Int = 0,
    var gcj02Lat: Double = 0.0,
    var gcj02Lng: Double = 0.0,
    var goodName: String? = null,
    var goodsTypeName: String? = null,
    var gpsno: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var oid: String? = null,
    var oilValue : Double = 0.0, //油量
    var orderLine: String? = null,
    var orderReports: MutableList<OrderReport>? = null,
    var orderState: Int = 0,  //当前订单状态
    var orderStateChangeTime: List<OrderStateChangeTime>? = null,
    var realTimeLocation: Boolean = false,
    var reportTime: String = "", // 上报时间
    var rotation: String? = null,
    var safetyDeviceProtocol: String? = null,
    var speed: String? = null,
    var square: String? = null,
    var standardMileage: String? = null,
    var startPoint: Point? = null,
    var status: String? = null,
    var teamCode: String? = null,
    var teamName: String? = null,
    var tid: String? = null,
    var todayMileage: Double = 0.0,
    var todayWorkHour: String? = null,
    var truckId: String? = null,
    var truckPlate: String? = null,
    var viaPoints: List<Point>? = null,
    var vin: String? = null,
    var weight: String? = null,
    var load: String? = null
) {
    // Reads only latitude and longitude, not the bd09 or gcj02 pairs. If they were never set it
    // yields (0.0, 0.0). Each call creates a new LatLng.
    fun getLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

}
