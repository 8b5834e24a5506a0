/*
 * Immutable holder pairing a type string with an integer and a double ratio.
 */
package com.rendara.superapp.ui.risk.entity

data class SafeWarnBean(
    val strType: String,
    val data: Int,
    val ratio: Double
)
