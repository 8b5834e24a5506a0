package com.rendara.superapp.ui.data.entity

/**
 * 数据报表实体类
 */
data class DatumReportEntity(
    val avgGas: Double? = 0.0,
    val avgMile: Double? = 0.0,
    val avgPower: Double? = 0.0,
    val avgOil: Double? = 0.0,
    val hasGas: Boolean? = false,
    val hasOil: Boolean? = false,
    val hasPower: Boolean? = false,
    val totalCarNum: Int? = 0,
    val totalGas: Double? = 0.0,
    val totalPower: Double? = 0.0,
    val totalMile: Double? = 0.0,
    val totalOil: Double? = 0.0,
    val tripCarNum: Int? = 0,
)
