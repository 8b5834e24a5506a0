/*
 * Float chart series; data, label and name may each be null.
 */
package com.rendara.superapp.ui.risk.entity

data class RiskNumChart(
    val data: List<Float>?,
    val label: List<String>?,
    val name: String?,
    val totalDataNum: Int
)
