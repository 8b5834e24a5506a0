package com.rendara.superapp.ui.data.entity

/**
 * One page of the vehicle ranking (driving score or energy use); next is false on the last page.
 */
data class RankEntity(
    val list: MutableList<RankCarItem> = mutableListOf(),
    val next: Boolean = false,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0
)
