/*
 * Immutable holder pairing a type string with an integer value and a fractional ratio.
 */
package com.rendara.superapp.ui.main.home.risk.entity

data class SafeWarnBean(
    val strType: String,
    val data: Int,
    val ratio: Double
)
