/*
 * Holds one vehicle exception record; its non-null defaults turn missing values into empty
 * strings, zero or 0.0 coordinates.
 */
package com.rendara.superapp.ui.workbench.entity

import com.rendara.superapp.ui.data.entity.Driver
import java.io.Serializable

/**
 * driver defaults to a new Driver, so it is null only when null is assigned.
 */
data class CarAbnormalItemBean(
    var carNo: String = "",
    var durationTime: String = "",
    var exceptionType: Int = 0,
    var lastPointAddress: String = "",
    var lastPointTime: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var reason: String = "",
    var reportTime: String = "",
    var serverFinishTime: String = "",
    var type: Int = 0,
    var driver : Driver? = Driver()
) : Serializable
