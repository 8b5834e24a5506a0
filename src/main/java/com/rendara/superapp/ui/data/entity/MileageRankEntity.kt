/*
 * Rank data: label and masterData are required; other fields accept null.
 */
package com.rendara.superapp.ui.data.entity

data class MileageRankEntity(
    val label: List<String>, val masterData: List<Double>, val name: String?,
    val slaveData: List<Double>?, val followData: List<MileageRankTruckInfo>?
) {

}
