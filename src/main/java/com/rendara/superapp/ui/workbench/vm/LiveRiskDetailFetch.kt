package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem

/** 实时风险详情 */
suspend fun liveRiskDetailFetch(lat: Double, lng: Double, timestamp: Long): FawResult<RiskMonitorItem> =
    CommonApiRepo.postRequestLiveRiskDetail(lat, lng, timestamp)

/** WorkbenchVM.loadRiskMonitor 的请求 */
class LiveRiskDetailFetch(private val lat: Double, private val lon: Double, private val parseDouble: Long) :
    suspend () -> FawResult<RiskMonitorItem> {
    override suspend fun invoke() = liveRiskDetailFetch(lat, lon, parseDouble)
}
