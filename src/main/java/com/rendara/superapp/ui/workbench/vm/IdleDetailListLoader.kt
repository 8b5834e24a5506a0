/*
 * Captures the filter values for an idle-detail query and reuses them on each invocation,
 * forwarding start time, event type and idling price to CommonApiRepo.queryIdleDetailList.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleItemBean

class IdleDetailListLoader(
    private val startTime: String,
    private val eventType: String,
    private val idlingPrice: Long
) : suspend () -> FawResult<RealTimeIdleItemBean> {
    override suspend fun invoke() = load()

    suspend fun load(): FawResult<RealTimeIdleItemBean> {
        return CommonApiRepo.queryIdleDetailList(startTime, eventType, idlingPrice)
    }
}
