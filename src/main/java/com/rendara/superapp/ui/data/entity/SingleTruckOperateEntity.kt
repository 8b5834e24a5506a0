package com.rendara.superapp.ui.data.entity

/**
 * Every field is nullable and defaults to null, so the class can be built with no arguments and
 * readers must handle any missing value. Durations appear twice, as a decimal number and a
 * formatted string, and nothing here keeps each pair consistent.
 */
data class SingleTruckOperateEntity(
    val avgIdleOil : Float? = null, // 怠速平均油耗
    val avgOil : Double? = null, // 总平均油耗
    val avgSpeed : Float? = null, // 平均车速
    val carBrand : String? = null, // 车型
    val carId : Long? = null, // 车id
    val carLength : String? = null, // 车长
    val carNo : String? = null, // 车牌号
    val drivingTime : Float? = null, // 行车时长 单位：小数
    val drivingTimeFormat : String? = null, // 行车时长 时间格式
    val flameOutFormat : String? = null, // 停机时长 时间格式
    val flameOutTime : Float? = null, // 停机时长 单位：小数
    val fuelConsumptionPer : Float? = null, // 燃油效率
    val fuelType : Int? = null, // 燃料类型
    val idleOil : Double? = null, // 怠速油耗
    val idleTime : Float? = null, // 怠速时长
    val idleTimeFormat : String? = null, // 怠速时长 时间格式
    val loadType : String? = null, // 载重
    val oil : Double? = null, // 总油耗
    val reportDate : String? = null, // 统计日期
    val runningTime : Float? = null, // 行车时长 单位：小数
    val runningTimeFormat : String? = null, // 行车时长 时间格式
    val runningTotalDistance : Float? = null, // 行车总里程
    val seriesCode : String? = null, // 车型code
    val stopCnt : Long? = null, // 停机次数
    val stopTime : Float? = null, // 停机时长 单位：小数
    val teamCode : String? = null, // 车组唯一标识
    val teamName : String? = null, // 车组名称
    val totalDistance : Float? = null, // 运营总里程
    val vehicleUtilization : Float? = null, // 车辆利用率
    val vehicleUtilizationPer : Float? = null, // 车辆利用率 百分比
    val vin : String? = null // 车架号
)
