/*
 * Holds current and previous values with their rate; name may be null.
 */
package com.rendara.superapp.ui.risk.entity

data class RingView(
    val attachData: Double,
    val changeType: Int,
    val currentData: Double,
    val name: String?,
    val prevData: Double,
    val rate: Double // 环比
)
