/*
 * Holds one freight order record as plain values, with no behavior beyond what a Kotlin data class
 * generates. Every property is nullable and defaults to null except enableAddBack, which defaults
 * to false, so an instance can be built from any subset of fields.
 */
package com.rendara.superapp.ui.workbench.entity

/**
 * Equality, hashCode, toString and copy span all thirty-five properties. The time fields stay raw
 * strings and the weights stay Double, so any parsing or formatting happens outside this class.
 * enableAddBack can still be null when passed explicitly.
 */
data class FreightOrderItem(
    val arrivalTime: String? = null,
    val backTaskCode: String? = null,
    val boundDiff: Double? = null,
    val boundDiffMoney: Double? = null,
    val boundDiffPriceUnit: String? = null,
    val cancelReason: String? = null,
    val cancelTime: String? = null,
    val carId: String? = null,
    val carNo: String? = null,
    val carRelateType: Int? = null,
    val completionTime: String? = null,
    val createTime: String? = null,
    val departureTime: String? = null,
    val driverId: String? = null,
    val driverName: String? = null,
    val driverPhone: String? = null,
    val enableAddBack: Boolean? = false,
    val etcStatus: Int? = null,
    val goodsName: String? = null,
    val id: String? = null,
    val inParkTime: String? = null,
    val lineStart: String? = null,
    val lineName: String? = null,
    val lineEnd: String? = null,
    val loadingNetWeight: Double? = null,
    val loadingPoundStatus: Int? = null,
    val relateCarNo: String? = null,
    val status: Int? = null,
    val taskCode: String? = null,
    val type: Int? = null,
    val unLoadingPoundStatus: Int? = null,
    val unloadingNetWeight: Double? = null,
    val vin: String? = null,
    val waybillExceptionCount: Int? = null,
    val waybillFeeStatus: Int? = null
)
