/*
 * Holds one page of risk events plus its paging fields.
 */
package com.rendara.superapp.ui.monitor.entity

data class RiskEventList(
    val list: List<RiskEvent>?,
    val next: Boolean?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pageTotal: Int?,
    val total: Int?
)
