/*
 * Serializable fuel averages with per-fuel-type flags and a Detail list.
 */
package com.rendara.superapp.ui.data.entity

import java.io.Serializable

/**
 * avgGas must always be passed; it alone has no default.
 */
data class FuelDetailBean(
    var avgGas: Float?,
    var avgIdleTime: Float = 0f,
    var avgMile: Float = 0f,
    var avgOil: Float = 0f,
    var avgElectric: Float = 0f,
    var hasOil: Boolean = false,
    var hasGas: Boolean = false,
    var hasElectric: Boolean = false,
    var total: Int = 0,
    var details: List<Detail> = emptyList()
) : Serializable
