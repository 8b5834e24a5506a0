/*
 * Holds one vehicle record with its team: location, identifiers, plate, fuel and oil figures, car
 * and video state, and a total count.
 */
package com.rendara.superapp.ui.monitor.entity

/**
 * Every one of the 22 properties is nullable and defaults to null, so callers can omit any of them
 * and readers must null-check each.
 */
data class TeamCarCountItem(
    val carBrand: String? = null,
    val carSource: String? = null,
    val carState: String? = null,
    val channelId: String? = null,
    val fuelType: Int? = null,
    val gpsno: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val nodeKey: String? = null,
    val oid: Long? = null,
    val oilVolume: Double? = null,
    val parentCode: String? = null,
    val tboxId: String? = null,
    val teamCode: String? = null,
    val teamName: String? = null,
    val tid: String? = null,
    val total: Int? = null,
    val truckId: String? = null,
    val truckPlate: String? = null,
    val ucGroupId: Int? = null,
    val videoState: String? = null,
    val vin: String? = null
)
