/*
 * Holds vehicles grouped under a parent name, plus a count.
 */
package com.rendara.superapp.ui.truck.entity

data class TruckServeItemBean(
    val carResponseList: List<CarResponse>,
    val count: Int,
    val parentName: String
)
