/*
 * Pairs one truck's plate and VIN with a non-null numeric value and ratio.
 */
package com.rendara.superapp.ui.data.entity

data class TruckMileageFuelEntity(
    val data: Double,
    val ratio: Double,
    val carPlate: String,
    val vinCode: String
)
