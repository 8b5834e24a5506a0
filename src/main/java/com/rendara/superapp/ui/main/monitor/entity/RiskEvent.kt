/*
 * Holds one risk event: the vehicle and team, its drivers, start, end and occur times, speed,
 * event label, file URL, and a position given as BD-09, GCJ-02 and unlabelled latitude/longitude
 * pairs.
 */
package com.rendara.superapp.ui.main.monitor.entity

/**
 * Every property is nullable, so any field may be missing; most values, coordinates included, are
 * kept as strings and must be parsed before use.
 */
data class RiskEvent(
    val bd09Lat: String?,
    val bd09Lng: Double?,
    val carId: String?,
    val carNo: String?,
    val driver: List<Driver>?,
    val duration: String?,
    val endTime: String?,
    val event: String?,
    val fileUrl: String?,
    val gcj02Lat: String?,
    val gcj02Lng: String?,
    val latitude: String?,
    val longitude: String?,
    val occurTime: String?,
    val realAlarmId: String?,
    val speed: String?,
    val startTime: String?,
    val teamName: String?
)
