/*
 * One page of CarBoardEntity items with paging counters, all nullable with non-null defaults.
 */
package com.rendara.superapp.ui.workbench.entity

data class CarBoardListEntity(
    val list: List<CarBoardEntity>? = null,
    val next: Boolean? = false,
    val pageNum: Int? = 0,
    val pageSize: Int? = 0,
    val pageTotal: Int? = 0,
    val total: Int? = 0
)
