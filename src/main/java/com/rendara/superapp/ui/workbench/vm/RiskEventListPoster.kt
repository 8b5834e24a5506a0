/*
 * Wraps a risk-event list request keyed by car number and a Long start time; invoking the object
 * posts both through CommonApiRepo and returns that result unchanged.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RiskEventListEntity

class RiskEventListPoster(
    private val carNo: String,
    private val startTime: Long
) : suspend () -> FawResult<RiskEventListEntity> {
    override suspend fun invoke() = load()

    suspend fun load(): FawResult<RiskEventListEntity> {
        return CommonApiRepo.postRequestRiskEventList(carNo, startTime)
    }
}
