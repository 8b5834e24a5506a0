package com.rendara.superapp.ui.workbench.entity

import java.io.Serializable

/**
 * Every property has a default, so the JVM also gets a no-argument constructor and an unset value
 * reads as empty or zero, never null. equals and hashCode cover all these vars, so editing one
 * changes the hash.
 */
data class HeightOilItemBean(

    var carNo: String = "",//车牌号码
    var compareHistory: String = "",//对比上月
    var cumFuel: Double = 0.0,//耗油量(公升)
    var cumFuel100: Double = 0.0,//100公里油耗
    var cumMileage: Double = 0.0,//行驶里程(公里)
    var day: String = "",//日期
    var driverId: Int = 0,//司机ID
    var driverName: String = "",//司机名字
    var driverPhone: String = "",//司机电话
    var endTime: Int = 0,//结束时间(时间戳格式)
    var endTimeSDF: String = "",//结束时间(00:00格式)
    var engineWorkTime: Int = 0,//发动机启动状态的总时间(耗油时间，秒为单位)
    var eventCumFuel: Double = 0.0,//本次行程油耗
    var eventCumMileage: Double = 0.0,//本次行程里程
    var eventDurationTime: Int = 0,//本次行程耗时
    var eventMileagePercent: Double = 0.0,//本次行程里程占本月
    var eventTimePercent: Double = 0.0,//本次行程耗时占本月
    var eventType: Int = 0,//行程类型
    var reEventSaveFuel: Double = 0.0,//行程节油量(L)
    var sortType: Double = 0.0,//对比上月排名
    var eventCumTime: Int = 0,//行程信号时间段累计时间
    var startTime: Int = 0,//行车开始时间
    var startTimeSDF: Int = 0,
    var tid: Int = 0,//设备ID
    var vehicleId: Int = 0,//平台车辆ID
    var vin: String = "",//车ID
    var fuelType: Int = 0//车辆油耗类型

) : Serializable
