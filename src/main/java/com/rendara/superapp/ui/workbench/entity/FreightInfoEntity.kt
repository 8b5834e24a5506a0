/*
 * Holds one record as a flat set of optional text, number and flag values, with no logic beyond
 * what a Kotlin data class generates.
 */
package com.rendara.superapp.ui.workbench.entity

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * or with only the known values named. A missing value stays null, not empty or zero, so readers
 * must null-check each one. Sizes, weights, salary and income are Strings and need parsing before
 * any arithmetic. Integer codes such as status have no mapping here. Values are read-only, so
 * changing one means calling copy.
 */
data class FreightInfoEntity(
    val arriveStationPoint: String? = null,
    val backTaskCode: String? = null,
    val billType: Int? = null,
    val boundDiffPriceUnit: String? = null,
    val carBulk: String? = null,
    val carId: String? = null,
    val carLength: String? = null,
    val carModel: String? = null,
    val carNo: String? = null,
    val carRelateType: Int? = null,
    val carWeight: String? = null,
    val customerId: String? = null,
    val customerName: String? = null,
    val customerNumber: String? = null,
    val driverId: String? = null,
    val driverName: String? = null,
    val driverSalary: String? = null,
    val enableAddBack: Boolean? = null,
    val estimatedIncome: String? = null,
    val goodsName: String? = null,
    val id: String? = null,
    val lineId: String? = null,
    val lineName: String? = null,
    val loadingTime: String? = null,
    val operatorName: String? = null,
    val priceUnit: String? = null,
    val receiveGoodsPoint: String? = null,
    val receiveName: String? = null,
    val receivePhone: String? = null,
    val remark: String? = null,
    val sendGoodsPoint: String? = null,
    val sendName: String? = null,
    val sendPhone: String? = null,
    val sendStationPoint: String? = null,
    val status: Int? = null,
    val taskCode: String? = null,
    val teamCode: String? = null,
    val teamName: String? = null,
    val unLoadingPoundStatus: Int? = null,
    val priceMethod: Int? = null,
    val slaveDriverName: String? = null,
    val assignmentType: Int? = null,
    val relateCarNo: String? = null,
    val relateDriverName: String? = null
)
