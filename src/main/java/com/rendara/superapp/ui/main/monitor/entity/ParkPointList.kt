/*
 * Holds a page of ParkPoint items plus paging counters, all nullable.
 */
package com.rendara.superapp.ui.main.monitor.entity

data class ParkPointList(
    val list: MutableList<ParkPoint>?,
    val next: Boolean?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pageTotal: Int?,
    val total: Int?
)
