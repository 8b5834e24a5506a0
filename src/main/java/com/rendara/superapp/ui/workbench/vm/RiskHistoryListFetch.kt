package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RiskListEntity

/** 历史风险列表 */
suspend fun riskHistoryListFetch(
    pageNo: Int,
    startTime: String,
    endTime: String,
    riskLevel: Int?,
): FawResult<RiskListEntity> = CommonApiRepo.postRequestHistoryRiskList(pageNo, startTime, endTime, riskLevel)

/** WorkbenchVM.loadRiskHistory 的请求 */
class RiskHistoryListFetch(
    private val pageSize: Int,
    private val startTime: String,
    private val endTime: String,
    private val alarmLevel: Int?
) : suspend () -> FawResult<RiskListEntity> {
    override suspend fun invoke() = riskHistoryListFetch(pageSize, startTime, endTime, alarmLevel)
}
