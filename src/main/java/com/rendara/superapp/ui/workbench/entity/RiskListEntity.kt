/*
 * Holds one mutable page of RiskMonitorItem results with paging counters, and every field defaults
 * to an empty list, false or zero.
 */
package com.rendara.superapp.ui.workbench.entity

data class RiskListEntity(
    var list: List<RiskMonitorItem>? = emptyList(),
    var next: Boolean = false,
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var pageTotal: Int = 0,
    var total: Int = 0
)
