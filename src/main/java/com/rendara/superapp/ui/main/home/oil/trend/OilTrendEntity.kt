/*
 * Holds one oil-trend sample as nullable strings: RPM, oil value, report time and speed.
 */
package com.rendara.superapp.ui.main.home.oil.trend

data class OilTrendEntity(
    val currentRPM: String?,
    val oilValue: String?,
    val reportTime: String?,
    val speed: String?,
)
