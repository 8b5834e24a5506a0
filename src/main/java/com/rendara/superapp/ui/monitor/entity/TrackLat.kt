/*
 * Describes one map track point: a Baidu LatLng with heading angle, speed, fuel, RPM, mileage,
 * time and address.
 */
package com.rendara.superapp.ui.monitor.entity

import androidx.annotation.Keep
import com.baidu.mapapi.model.LatLng

/**
 * Unlike TrackHistoryBean, every field here is non-null.
 */
@Keep
data class TrackLat(
    val latLng: LatLng,
    val angle: Float,
    val speed: Double,
    val instantFuelCost: String,
    val reportTime: String,
    val fuelType: Int,
    val mileage: Double,
    val currentRPM: Double,
    val address: String
)
