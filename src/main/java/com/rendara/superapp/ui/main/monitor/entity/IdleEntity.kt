/*
 * Holds one idle period with its start time, duration as a number and as text, coordinates and
 * start region names. Every property is nullable.
 */
package com.rendara.superapp.ui.main.monitor.entity

/**
 * Only address is var, so it can be set after construction.
 */
data class IdleEntity(
        var address: String?,
        val idleBeginTime: String?,
        val idleTime: Long?,
        val idleTimeFormat: String?,
        val lat: Double?,
        val lon: Double?,
        val startCityName: String?,
        val startDistrictName: String?,
        val startProvinceName: String?
)
