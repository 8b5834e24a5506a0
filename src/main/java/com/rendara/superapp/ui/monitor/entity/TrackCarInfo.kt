/*
 * Carries summary figures for one vehicle track.
 */
package com.rendara.superapp.ui.monitor.entity

import androidx.annotation.Keep

@Keep
data class TrackCarInfo(
    val avgFuel: Float?,
    val avgSpeed: Float?,
    val power: Float?,
    val power100km: Float?,
    val fuel: Float?,
    val fuelType: Int,
    val idleFuel: Float?,
    val idleTotalTime: Float?,
    val mile: Float?,
    val runningTotalTime: Float?,
    val stopTotalCnt: Long?,
    val stopTotalTime: Float?,
    val chargeTimeHours: Float?,
)
