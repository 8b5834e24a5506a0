package com.rendara.superapp.ui.data.entity

/**
 * @description: 车队运营趋势
 *
 */
data class TeamOperateTrendEntity(
    val attendanceRateTrend: MileageRankEntity?,
    val avgCarMileTrend: MileageRankEntity?,
    val carUseRateTrend: MileageRankEntity?
)
