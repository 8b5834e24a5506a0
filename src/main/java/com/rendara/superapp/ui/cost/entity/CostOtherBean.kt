package com.rendara.superapp.ui.cost.entity

/**费用详情-其他费用**/
data class CostOtherBean(
    val address: String,
    val carNo: String,
    val driverName: String,
    val money: Double,
    val payTime: String,
    val pic: String,
    val remarks: String,
    val taskNo: String,
    val type: Int
)
