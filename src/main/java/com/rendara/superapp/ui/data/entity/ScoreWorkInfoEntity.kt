/*
 * Holds one driver's work and score record: trip statistics such as speed, mileage, fuel, idle
 * time, braking counts and slope ratios.
 */
package com.rendara.superapp.ui.data.entity

/**
 * As a data class it gets equals, hashCode, copy and componentN from all these properties. Most
 * values are nullable strings, but the ratio, count, oil and wheelRadius fields are non-null
 * numbers and must always be supplied.
 */
data class ScoreWorkInfoEntity(
    val avgSpeed: String?,
    val badDrivingCntChart: BadDrivingCntChart?,
    val bigThrottleTime: String?,
    val bigThrottleTimeStr: String?,
    val brakeCnt: String?,
    val brakeMile: String?,
    val cruiseSlopeMileageRatio: Double,
    val dayTimeRatio: Int,
    val downSlopeRatio: Float,
    val driverName: String?,
    val drivingTime: String?,
    val drivingTimeStr: String?,
    val ecmRotatingSpeed: String?,
    val ecmRotatingSpeedTime: String?,
    val ecmRotatingSpeedTimeStr: String?,
    val ecmSpeed: String?,
    val engineWorkTime: String?,
    val forwardGearRatio: String?,
    val fuel100km: String?,
    val idleOil: String?,
    val idleTime: String?,
    val idleTimeStr: String?,
    val levelSlopeRatio: Float,
    val mile: String?,
    val nightTimeRatio: Double,
    val oil: Double,
    val overSpeedCnt: Int,
    val sharpDecayCnt: Int,
    val speedRatio: Double,
    val upSlopeRatio: Float,
    val wheelRadius: Double
)
