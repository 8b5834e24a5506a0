/*
 * Serializable per-vehicle mileage row: distance, rate, running and stop times.
 */
package com.rendara.superapp.ui.data.entity

import java.io.Serializable

/**
 * carId, fuelType and vin may be null yet default to empty strings, unlike non-null carNo.
 */
data class MileageDetailItemBean(var carNo: String = "",
                                 var carId: String? = "",
                                 var fuelType: String? = "",
                                 var mile: Float = 0f,
                                 var rate: Float = 0f,
                                 var runningTime: Float = 0f,
                                 var stopTime: Float = 0f,
                                 var vin: String? = "") : Serializable {

}
