package com.rendara.superapp.ui.monitor.entity

/**
 * 经纬度
 */
data class Location(
    val addr: String?,
    val lat: Double?,
    val lng: Double?
)
