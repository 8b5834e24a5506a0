/*
 * Pairs a nullable carId with a nullable vinCode; both default to null.
 */
package com.rendara.superapp.ui.data.entity

data class MileageRankTruckInfo(
    val carId: Long? = null,
    val vinCode: String? = null
)
