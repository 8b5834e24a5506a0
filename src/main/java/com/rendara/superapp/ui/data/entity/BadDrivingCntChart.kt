/*
 * Holds one chart series: axis labels, integer values and a series name.
 */
package com.rendara.superapp.ui.data.entity

data class BadDrivingCntChart(
    val label: List<String>?,
    val masterData: List<Int>?,
    val name: String?
)
