/*
 * One page of stop records with its paging counters, and every field may be null when missing.
 */
package com.rendara.superapp.ui.monitor.entity

data class StopPointListEntity(
    val list: List<StopPointItem>? = null,
    val next: Boolean? = null,
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val pageTotal: Int? = null,
    val total: Int? = null
)
