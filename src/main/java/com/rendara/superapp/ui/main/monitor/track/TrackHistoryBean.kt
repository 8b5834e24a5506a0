/*
 * Data holder for one recorded point of a vehicle's track history, pairing position, speed and
 * heading with engine readings.
 */
package com.rendara.superapp.ui.main.monitor.track

/**
 * Some engine readings are typed Any or Any?, so callers must check their runtime type before use.
 */
data class TrackHistoryBean(
    val accStatus: String,
    val address: String?,
    val avgOil: String,
    val coolingWaterTem: Double,
    val currentRPM: Double,
    val direction: String,
    val engineInputVoltage: Any?,
    val fuelType: Int?,
    val height: Int,
    val ignitionSwitchVoltage: Any?,
    val intakeAirTemperature: Any?,
    val latitude: Double,
    val longitude: Double,
    val mileage: Double,
    val mileageDD: Double,
    val oilValue: Double,
    val pedalOpening: Any,
    val receiveDate: String,
    val reportTime: String,
    val speed: Double,
    val teamCode: String?,
    val teamName: String?,
    val torque: String?,
    val truckPlate: String?
)
