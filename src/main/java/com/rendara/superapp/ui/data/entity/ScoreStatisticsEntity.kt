/*
 * Bundles a startTime–endTime window with nullable series, xaxis and advice, plus an untyped tid.
 */
package com.rendara.superapp.ui.data.entity

data class ScoreStatisticsEntity(
    val advice: String?,
    val endTime: String,
    val series: List<Series?>?,
    val startTime: String,
    val tid: Any,
    val xaxis: Xaxis?
)
