/*
 * Pairs one text label with a single Float value for a chart.
 */
package com.rendara.superapp.ui.main.home.risk.entity

data class CustomChartDataBean (
    val label:String,
    val data:Float
)
