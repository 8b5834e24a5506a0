/*
 * Chart series with Int data points and nullable labels, plus a total count.
 */
package com.rendara.superapp.ui.risk.entity

data class RiskDistributionChart(
    val data: List<Int>?,
    val label: List<String>?,
    val name: String?,
    val totalDataNum: Int
)
