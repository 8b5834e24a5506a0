package com.rendara.superapp.ui.workbench.entity

import java.io.Serializable

/**
 * des：实时怠速 详情 的 实体Bean
 */
data class RealTimeIdleItemBean(
    /** 事件状态  */
    var eventStatus: Int = 0,

    /** 事件状态描述  */
    var eventStatusText: String = "",

    /** 车辆品牌类型id  */
    var brandType: Int = 0,

    /** 车辆品牌类型描述  */
    var brandTypeText: String = "",

    /** 车牌号  */
    var carNo: String?,

    /** 外码  */
    var channelId: String?,

    /** 司机id  */
    var driverId: Int = 0,

    /** 司机名称  */
    var driverName: String = "",

    /** 司机电话  */
    var driverPhone: String = "",

    /** 事件结束时间  */
    var endTime: Long = 0,

    /** 事件累计时长  */
    var eventCumTime: Long = 0,

    /** 事件结束纬度(02经纬度)  */
    var eventEndLat02: Double?,

    /** 事件结束经度(02经纬度)  */
    var eventEndLng02: Double?,

    /** 事件开始地址  */
    var eventStartAddress: String = "",

    /** 事件开始纬度(02经纬度)  */
    var eventStartLat02: Long = 0,

    /** 事件开始经度(02经纬度)  */
    var eventStartLng02: Long = 0,

    /** 事件类型ID  */
    var eventType: Int = 0,

    /** 事件类型描述  */
    var eventTypeText: String = "",

    /** 车辆燃料类型id  */
    var fuelType: Int = 0,

    /** 车辆燃料类型描述  */
    var fuelTypeText: String = "",

    /** 是否属于高频怠速事件  */
    var idleHighFrequency: Boolean = false,

    /** 是否持续怠速  */
    var idleContinue: Boolean = false,

    /** 车系编码  */
    val seriesCode: String = "",

    /** 副卡号  */
    val slaveGpsNo: String?,

    /** 事件开始时间  */
    var startTime: Long = 0,

    /** 车队ID  */
    var teamId: Long = 0,

    /** 车队名称  */
    val teamName: String = "",

    /** 车（司机）终端号  */
    var tid: Long = 0,

    /** 车辆ID  */
    var vehicleId: Long = 0,

    /** VIN车辆识别码  */
    var vin: String = ""

) : Serializable
