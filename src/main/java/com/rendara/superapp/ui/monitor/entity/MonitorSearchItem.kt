package com.rendara.superapp.ui.monitor.entity

/**
 *    文件描述:
 *    在线实时监控
 */

data class MonitorSearchItem(
    val accDuration: String? = "",
    val accStatus: String? = "",
    val address: String? = "",
    val avgOil: String? = "",
    val bd09Lat: Float? = 0f,
    val bd09Lng: Float? = 0f,
    val carBrand: String? = "",
    val carChannelDTOList: List<CarChannelDTO>? = listOf(),
    val direction: String? = "",
    val driver: DriverMonitor? = null,
    val fuelType: Int? = 0,
    val gcj02Lat: Double? = 0.0,
    val gcj02Lng: Double? = 0.0,
    val gpsno: String? = "",
    val latitude: Float? = 0f,
    val longitude: Float? = 0f,
    val oilValue: Float? = 0f,
    val soc: Float? = 0f,
    val realTimeLocation: Boolean? = false,
    val reportTime: String? = "",
    val carServerCloseTime: String? = "",
    val rotation: String? = "",
    val safetyDeviceProtocol: String? = "",
    val speed: String? = "",
    val standardMileage: String? = "",
    val status: String? = "",
    val teamCode: String? = "",
    val teamName: String? = "",
    val tid: String? = "",
    val todayMileage: Float? = 0f,
    val todayWorkHour: String? = "",
    val truckId: String? = "",
    val truckPlate: String? = "",
    val ureaTankLiquidLevel: Double? = 0.0,
    val vin: String? = "",
    val powerBatteryPlugStatus1: String? = "",
    val powerBatteryPlugStatus2: String? = "",
)
