/*
 * Fetches one page of the live risk list. The class binds page number and size so the view model
 * can run the call later without arguments.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RiskListEntity

suspend fun liveRiskListRequest(pageIndex: Int, pageSize: Int): FawResult<RiskListEntity> =
    CommonApiRepo.postRequestLiveRiskList(pageIndex, pageSize)

/** WorkbenchVM.loadRiskListAll 的请求 */
class LiveRiskListRequest(private val pageNum: Int, private val pageSize: Int) : suspend () -> FawResult<RiskListEntity> {
    // pageNum is passed on as the repository's pageIndex.
    override suspend fun invoke() = liveRiskListRequest(pageNum, pageSize)
}
