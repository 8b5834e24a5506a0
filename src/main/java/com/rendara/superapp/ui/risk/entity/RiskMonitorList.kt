package com.rendara.superapp.ui.risk.entity

/**
 * One page of risk events (live, history or search by plate); next is false on the last page.
 */
data class RiskMonitorList(
    val list: List<RiskEventEntity> = emptyList(),
    val next: Boolean = false,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0
)
