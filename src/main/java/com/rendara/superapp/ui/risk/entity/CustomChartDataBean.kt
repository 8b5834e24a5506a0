/*
 * Pairs a non-null text label with a Double value for one chart entry.
 */
package com.rendara.superapp.ui.risk.entity

data class CustomChartDataBean(
    val label:String,
    val data:Double
)
