/*
 * Carries one page of risk events together with its paging counts and next flag.
 */
package com.rendara.superapp.ui.main.monitor.entity

data class RiskEventList(
    val list: List<RiskEvent>?,
    val next: Boolean?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pageTotal: Int?,
    val total: Int?
)
