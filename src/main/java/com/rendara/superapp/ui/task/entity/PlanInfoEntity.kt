/*
 * Groups one plan's car, consignor, team, drivers, stations and goods with cost and mileage; text
 * and list fields may be null.
 */
package com.rendara.superapp.ui.task.entity

data class PlanInfoEntity(
    val beginTime: String?,
    val carId: Int,
    val carNo: String?,
    val consignorId: Int,
    val consignorName: String?,
    val consignorTel: String?,
    val countFlag: Int,
    val driverList: List<Driver>?,
    val drivers: List<Any>?,
    val goods: String?,
    val path: List<List<Path>>?,
    val planType: Int,
    val receivableCost: Double,
    val routeId: Int,
    val stations: List<Station>?,
    val teamCode: String?,
    val teamName: String?,
    val totalMil: Double,
    val unit: String?,
    val weight: String?,
    val weightWithUnit: String?
)
