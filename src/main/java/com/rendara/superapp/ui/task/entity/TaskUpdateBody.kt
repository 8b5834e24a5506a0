/*
 * Holds the values of one task update, with nullable text fields and path, and required ids, flags
 * and numeric totals.
 */
package com.rendara.superapp.ui.task.entity

/**
 * The generated equals and copy cover all sixteen properties, including the nested path lists.
 */
data class TaskUpdateBody(
    val beginTime: String?,
    val carId: Int,
    val consignorName: String?,
    val consignorTel: String?,
    val countFlag: Int,
    val driverIds: ArrayList<String>,
    val goods: String?,
    val id: Int,
    val path: List<List<Path>>?,
    val receivableCost: String?,
    val routeId: Int,
    val stations: List<Station>,
    val teamCode: String?,
    val totalMil: Double,
    val weight: Double,
    val weightUnit: String?
)
