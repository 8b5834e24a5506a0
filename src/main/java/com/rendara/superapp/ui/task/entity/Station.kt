/*
 * Holds one station's location, type codes, sequence and stop and running durations, each split
 * into hours and minutes.
 */
package com.rendara.superapp.ui.task.entity

/**
 * Only the running time, customBeginTime and their temp-prefixed copies are var, so only these can
 * change after construction.
 */
data class Station(
    val address: String?,
    val city: String?,
    val distance: Double,
    val lat: Double,
    val lng: Double,
    val province: String?,
    val radius: Int,
    var runningHours:Int,
    var runningMins:Int,
    val seq: Int,
    val stationCategory: Int,
    val stationId: Int,
    val stationName: String?,
    val stationType: Int,
    val stopHours: Int,
    val stopMins: Int,
    val suggestedSpeed: Int,
    val teamCode: String?,
    var customBeginTime:String?,

    var tempRunningHours:Int,
    var tempRunningMins:Int,
    var tempCustomBeginTime:String?,
)
