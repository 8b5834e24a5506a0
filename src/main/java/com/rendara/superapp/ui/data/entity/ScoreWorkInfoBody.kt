/*
 * Immutable data class holding start and end time strings, tid and type.
 */
package com.rendara.superapp.ui.data.entity

data class ScoreWorkInfoBody(
    val startTime: String,
    val endTime: String,
    val tid: Long,
    val type: Int
)
