package com.rendara.superapp.ui.cost.entity

/**
 * 费用详情
 * 过路费传参
 */
data class CostRoadBean(
    val amount: Double,
    val beginAddress: String,
    val beginTime: String,
    val carNumber: String,
    val driverName: String,
    val endAddress: String,
    val endTime: String,
    val taskNo: String,
    val ticket: String
)
