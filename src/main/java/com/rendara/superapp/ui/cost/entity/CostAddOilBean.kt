package com.rendara.superapp.ui.cost.entity

/**
 * 代录-加油费-加油
 */
data class CostAddOilBean(
    val driverName: String,
    val invoicePic: String,
    val oilFullName: String,
    val oilNum: Double,
    val oilTime: String,
    val oilUnit: String,
    val payMoney: Double,
    val payPrice: Double,
    val saleTypeName: String,
    val stationName: String,
    val taskNo: String,
    val truckNo: String
)
