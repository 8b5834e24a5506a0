/*
 * Describes one idling period with its times, duration, coordinates and place names; only the
 * address and the BD-09 and GCJ-02 coordinate pairs can be reassigned.
 */
package com.rendara.superapp.ui.monitor.entity

data class IdleEntity(
    var address: String?,
    val idleBeginTime: String?,
    val idleEndTime: String?,
    val idleTime: Long?,
    val idleTimeFormat: String?,         //格式化后的怠速时长
    val lat: Double?,
    val lon: Double?,
    val startCityName: String?,
    val startDistrictName: String?,
    val startProvinceName: String?,
    var bd09Lat: Double?,
    var bd09Lng: Double?,
    var gcj02Lat: Double?,
    var gcj02Lng: Double?,
)
