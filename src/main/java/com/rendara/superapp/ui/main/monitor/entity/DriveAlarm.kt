/*
 * Holds one driving alarm with its place, time, type, state, fuel and speed readings, plus the
 * vehicle, driver and team.
 */
package com.rendara.superapp.ui.main.monitor.entity

/**
 * Only alarmTypeName, beginTime and durationTime are nullable, so they need null checks while
 * every other field is typed as always present.
 */
data class DriveAlarm(
    val alarmAddress: String,
    val alarmState: Int,
    val alarmType: Int,
    val alarmTypeName: String?,
    val avgOil: Double,
    val beginTime: String?,
    val carId: String,
    val carNo: String,
    val driver: DriverX,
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
    val vin: String
)
