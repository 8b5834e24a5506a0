/*
 * Holds one driver's driving statistics as a plain value type: distance, fuel and power use,
 * driving and heavy-throttle time, speeding, braking, energy recovery, coasting and
 * auxiliary-brake mileage, and a list of DriveAnalyseEntity items. Unlike DriveSuggestEntity it is
 * not Parcelable.
 */
package com.rendara.superapp.ui.data.entity

/**
 * Some measures come in pairs: a display string beside a raw Long (drivingTimeStr and
 * drivingTime), or a value beside its rate. Nothing here keeps a pair consistent. Only avgSpeed
 * has a default, which is null. brakeCnt, coastMileageRate, dischargePower and estimateCharge are
 * also nullable.
 */
data class DrivingScoreEntity(val driverName: String,
                              val mile:Float,//里程
                              val cumFuel: Double,
                              val fuel100km: Double,
                              val cumPower: String,
                              val power100km:String,
                              val drivingTimeStr:String,
                              val drivingTime:Long,  //行车时长
                              val avgSpeed:Float? =null,
                              val bigThrottleTimeStr:String, //大油门时间
                              val bigThrottleTime:Long, //大油门时间
                              val overSpeedCnt: Int,
                              val brakeCnt: Int?,
                              val brakeMile: Double,
                              val sharpDecayCnt: Int,
                              val suggestList: ArrayList<DriveAnalyseEntity>,
                              val energyRecoveryCount: Long,
                              val energyRecovery: Double,
                              val energyRecoveryRate: Double,
                              val auxiliaryBrakeOpenMileage: Double,
                              val auxiliaryBrakeOpenMileageRate: Double,
                              val coastMileage: Double,
                              val coastMileageRate: Double?,
                              val dischargePower: Double?, //放电功率
                              val estimateCharge: Double? //估算可充
)
