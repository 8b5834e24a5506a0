package com.rendara.superapp.ui.cost.entity

/**费用详情-保养维修费用*/
data class CostMaintenanceBean(
    val amount: Double,
    val carNo: String,
    val driverName: String,
    val maintenanceAddress: String,
    val maintenanceTime: String,
    val pic: String,
    val project: String,
    val remarks: String,
    val taskNo: String,
    val type: Int
)
