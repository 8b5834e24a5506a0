package com.rendara.superapp.ui.data.entity

/**
 * One monthly indicator with its value (num), change against last month (mon, percent; flag -1
 * down, 1 up, 0 level) and the daily curve (xArray dates, yArray values).
 */
data class MonthTrendEntity(
    val type: Int = 0,
    val num: String? = null,
    val mon: String? = null,
    val flag: Int = 0,
    val xArray: List<String> = emptyList(),
    val yArray: List<String> = emptyList()
)
