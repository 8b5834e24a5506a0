/*
 * Holds one cost record as immutable values, with a single flat set of fields shared by the
 * fueling, charging, maintenance and toll groups marked below, so each record fills only the
 * fields for its own kind.
 */
package com.rendara.superapp.ui.cost.entity

/**
 * As a data class, equality, hashCode, copy and toString cover every constructor field; amount,
 * oilNum, payMoney, payPrice, sourceType, sourceFlag and type are non-null numbers that must
 * always be supplied, while every other field may be null.
 */
data class CostDetailBean(
    val amount: Float,
    val beginAddress: String?,
    val beginTime: String?,
    val carNumber: String?,
    val createdOn: String?,
    val dealNumber: String?,
    val driverName: String?,
    val endAddress: String?,
    val endTime: String?,
    val id: Long?,
    val issuerType: String?,
    val sourceType: Int,
    val teamName: String?,
    val ticket: String?,
    val taskNo: String?,
    val taskName: String?,
    val truckNo: String?,
    val stationName: String?,//充电站
    val source: String?,
    val sourceFlag: Int,

    //加油步骤
    val cardNo: String?,//加油卡号
    val oilNum: Float,//加油升数
    val oilUnit: String?,
    val payMoney: Float,//支付金额
    val oilFullName: String?,
    val oilTime: String?,//加油时间
    val payPrice: Float,
    val orgCodeName: String?,//机构Code
    val saleTypeName: String?,//加油类型
    //充电步骤
    val routeName: String?,
    val routeId: String?,
    val invoicePic: String?,
    val oilChargeFlag: String?,//标识oil还是charge
    val oilChargeValue: String?,
    val chargeStartTime: String?,//充电开始时间
    val chargeEndTime: String?,//充电结束时间
    //维修保养
    val carNo: String?,
    val type: Int,
    val project: String?,//项目
    val maintenanceAddress: String?,//维修地址
    val remarks: String?,//备注
    val maintenanceTime: String?,//维修时间
    val pic: String?,//图片 地址
    val typeStr: String?,//项目类型的值
    //过路费
    val address: String?,//地址
    val payTime: String?
)
