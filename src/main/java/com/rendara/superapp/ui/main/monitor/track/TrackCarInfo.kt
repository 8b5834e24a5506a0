/*
 * Immutable value holder summarising a vehicle's track: fuel use, event count, distance and
 * runtimes.
 */
package com.rendara.superapp.ui.main.monitor.track

data class TrackCarInfo(
    val avgOil: String,
    val eventCount: Int,
    val fuelType: Int,
    val oil: String,
    val runtime: String?,
    val stopTotalTime: String?,
    val totalDistance: String,
    val totalRuntime: String,
)
