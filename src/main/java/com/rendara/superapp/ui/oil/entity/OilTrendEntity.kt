/*
 * One oil trend sample, with every value kept as a nullable string.
 */
package com.rendara.superapp.ui.oil.entity

data class OilTrendEntity(
    val currentRPM: String?,
    val oilValue: String?,
    val reportTime: String?,    //数据时间
    val speed: String?
)
