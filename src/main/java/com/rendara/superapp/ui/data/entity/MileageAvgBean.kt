/*
 * Serializable mileage averages and total, all defaulting to zero.
 */
package com.rendara.superapp.ui.data.entity

import java.io.Serializable

data class MileageAvgBean(
    var avgMile: Float = 0f,
    var avgRunningTimeHour: Float = 0f,
    var avgStopTimeHour: Float = 0f,
    var total: Int = 0
) : Serializable {
}
