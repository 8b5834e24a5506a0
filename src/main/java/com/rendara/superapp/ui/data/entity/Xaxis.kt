/*
 * Holds axis label strings and an axis type; either may be null.
 */
package com.rendara.superapp.ui.data.entity

data class Xaxis(
    val data: List<String>?,
    val type: String?
)
