/*
 * Holds one vehicle's report figures in properties that are all nullable, so each read needs a
 * null check.
 */
package com.rendara.superapp.ui.data.entity

/**
 * No defaults exist, so every constructor argument must be passed, even if null.
 */
data class TruckReportEntity(
    val avgDayMil: String?,
    val avgIdleOil: Double?,
    val idleOil: Double?,
    val avgOil: String?,
    val oil: Double?,
    val avgSpeed: Double?,
    val carId: Int?,
    val carNo: String?,
    val drivingTime: Double?,
    val flameOutTime: Double?,
    val fuelType: Int?,
    val idleTime: Double?,
    val punctualRate: Double?,
    val riskEvent: Int?,
    val runningTime: Double?,
    val runningTotalDistance: Double?,
    val seriesCode: String?,
    val teamCode: String?,
    val teamName: String?,
    val totalExpenses: String?,
    val totalRevenue: String?,
    val totalTime: Double?,
    val vin: String?
) {}
