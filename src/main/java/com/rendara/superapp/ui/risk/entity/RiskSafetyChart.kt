/*
 * Float chart series with nullable data, labels and name and a non-null total count.
 */
package com.rendara.superapp.ui.risk.entity

data class RiskSafetyChart(
    val data: List<Float>?,
    val label: List<String>?,
    val name: String?,
    val totalDataNum: Int
)
