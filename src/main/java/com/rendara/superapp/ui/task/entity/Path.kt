/*
 * Holds one point's position as four latitude/longitude pairs of non-null Doubles.
 */
package com.rendara.superapp.ui.task.entity

data class Path(
    val bd09Lat: Double,
    val bd09Lng: Double,
    val gcj02Lat: Double,
    val gcj02Lng: Double,
    val lat: Double,
    val latitude: Double,
    val lng: Double,
    val longitude: Double
)
