/*
 * Holds one vehicle's oil-change row, with nullable text fields and a numeric trend type.
 */
package com.rendara.superapp.ui.main.home.oil

data class OilChangeItem(
    val alarmEndTime: String?,
    val carCph: String?,
    val changeTime: String?,
    val oilDiff: String?,
    val seriesCode: String?,
    val type: Int,
    val vinCode: String?
)
