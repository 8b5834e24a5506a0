package com.rendara.superapp.ui.monitor.entity

/**
 * 分享实时轨迹event
 */
data class LiveTrackShareEvent(
    val isLiveAddress: Boolean,
    val timeType: Int = 0,
    val validTimes: Int = 0,
)
