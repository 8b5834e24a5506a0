package com.rendara.superapp.ui.monitor.entity

/**
 * 停车点
 */
data class ParkPoint(
    /**
     * 停车地址
     */
    var address: String?,
    var bd09Lat: String?,
    var bd09Lng: String?,
    var carId: Int?,
    /**
     * 车牌号
     */
    var carNo: String?,
    /**
     * 所属司机
     */
    var driverName: String?,
    var gcj02Lat: Double?,
    var gcj02Lng: Double?,
    var lat: String?,
    var lng: String?,
    var lon: String?,
    /**
     * 里程
     */
    var mileage: Float?,
    var stopBeginTime: String?,
    var stopEndTime: String?,
    var stopSecondBeginTime: Int?,
    var stopSecondTime: Int?,
    /**
     * 停车时长
     */
    var stopTime: String?,
    var teamCode: String?,
    /**
     * 所属车队
     */
    var teamName: String?,
    var tid: String?,
    var vinCode: String?
)
