/*
 * One oil change record; every field except type may be null.
 */
package com.rendara.superapp.ui.oil.entity

data class OilChangeItem(
    val alarmEndTime: String?,
    val carCph: String?,
    val changeTime: String?,
    val oilDiff: String?,
    val seriesCode: String?,
    val type: Int,
    val vinCode: String?,
    val address: String?
)
