/*
 * Holds one vehicle alarm record as a mutable data class, and every property has a default (zero,
 * empty text or a new Driver), so an instance can be built with no arguments and filled in field
 * by field.
 */
package com.rendara.superapp.ui.workbench.entity

import com.rendara.superapp.ui.data.entity.Driver
import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization; that succeeds at runtime
 * only if the nested Driver is serializable too.
 */
data class CarWarnItemBean(
    var alarmAddress: String="",
    var alarmState: Int=0,
    var alarmType: Int=0,
    var alarmTypeName: String="",
    var avgOil: Float=0f,
    var bd09Lat: Float=0f,
    var bd09Lng: Float=0f,
    var beginTime: String="",
    var carId: String="",
    var carNo: String="",
    var customMade: Double=0.0,
    var driver: Driver? = Driver(),
    var driverNo: Float=0f,
    var driverReport: String="",
    var duration: Float=0f,
    var durationTime: String="",
    var endTime: String="",
    var gcj02Lat: Float=0f,
    var gcj02Lng: Float=0f,
    var lat: Double=0.0,
    var lng: Double=0.0,
    var messageId: Int=0,
    var oilCharge: Float=0f,
    var oilDiff: Float=0f,
    var processMan: String="",
    var processStatus: Int=0,
    var processTime: String="",
    var speed: Float=0f,
    var teamCode: String="",
    var teamName: String="",
    var vin: String=""
):Serializable
