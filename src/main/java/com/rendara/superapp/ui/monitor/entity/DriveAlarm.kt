/*
 * Holds one driving alarm for a car, with its location, speed, oil figures, timing, driver and
 * team. The val fields are fixed at construction. The nullable var fields can be reassigned
 * afterwards: converted coordinates, custom flag, message id and processing status, person and
 * time.
 */
package com.rendara.superapp.ui.monitor.entity

data class DriveAlarm(
    val alarmAddress: String,
    val alarmState: Int,
    val alarmType: Int,
    val alarmTypeName: String?,
    val avgOil: Double,
    val beginTime: String?,
    val carId: String,
    val carNo: String,
    val driver: DriverMonitor,
    val driverNo: Int,
    val driverReport: String,
    val duration: Int,
    val durationTime: String?,
    val endTime: String,
    val lat: Double,
    val lng: Double,
    val oilCharge: Double,
    val oilDiff: Double,
    val speed: Double,
    val teamCode: String,
    val teamName: String,
    val vin: String,
    var bd09Lat: Double?,
    var bd09Lng: Double?,
    var customMade: Int?,
    var gcj02Lat: Double?,
    var gcj02Lng: Double?,
    var messageId: Int?,
    var processMan: String?,
    var processStatus: Int?,
    var processTime: String?,
)
