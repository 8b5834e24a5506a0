/*
 * The defaults stand for no data. A ranking absent from the response stays null, and a missing
 * score reads -1.0, the same value that marks no score.
 */
package com.rendara.superapp.ui.data.entity

/**
 * The month's first place in three rankings: driving score, diesel use and gas use. A missing
 * ranking is null; energyConsumption "", "-1" or "10000" and score -1 mean no data.
 */
data class RankTopEntity(
    val carScore: TopItem? = null,
    val energyOil: TopItem? = null,
    val energyGas: TopItem? = null
) {
    data class TopItem(
        val carNo: String? = null,
        val score: Double = -1.0,
        val energyConsumption: String? = null
    )
}
