/*
 * Immutable data for one map track point: Baidu LatLng position, heading angle, speed and fuel.
 */
package com.rendara.superapp.ui.main.monitor.track

import com.baidu.mapapi.model.LatLng

data class TrackLat(
    val latLng: LatLng,
    val angle: Float,
    val speed: Double,
    val instantFuelCost: String,
    val reportTime: String,
    val fuelType: Int
)
