/*
 * Holds one car stop record with coordinates, times, mileage and team; every field is nullable.
 */
package com.rendara.superapp.ui.main.monitor.entity

/**
 * Only address is var, so it can be set after construction.
 */
data class ParkPoint(
    var address: String?,
    val carId: Int?,
    val carNo: String?,
    val lat: String?,
    val lng: String?,
    val lon: String?,
    val mileage: Double?,
    val stopBeginTime: String?,
    val stopEndTime: String?,
    val stopSecondBeginTime: Int?,
    val stopSecondTime: Int?,
    val stopTime: String?,
    val teamCode: String?,
    val teamName: String?
)
