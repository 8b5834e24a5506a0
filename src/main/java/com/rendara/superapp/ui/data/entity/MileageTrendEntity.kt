package com.rendara.superapp.ui.data.entity

/**
 * 里程列表
 */
data class MileageTrendEntity(
    val fuel100kmTrend: ScoreStatisticsEntity? = null,
    val idleTrend: ScoreStatisticsEntity? = null,
    val mileTrend: ScoreStatisticsEntity? = null,
    val rateTrend: ScoreStatisticsEntity? = null
)
