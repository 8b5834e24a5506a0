/*
 * Holds one page of road-line items with paging counters; missing fields take defaults.
 */
package com.rendara.superapp.ui.workbench.entity

data class RoadLineListEntity (
    val list: List<RoadLineItemBean>? = null,
    val next: Boolean? = false,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0
)
