/*
 * Fetches video details for one risk event by id. The class binds the alarm id and forwards it as
 * that id when invoked.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.risk.entity.DetailVideoBean

suspend fun riskEventVideoRequest(id: String): FawResult<DetailVideoBean> =
    CommonApiRepo.getRiskEventVideo(id)

/** WorkbenchVM.loadDetailVideo 的请求 */
class RiskEventVideoRequest(private val alarmId: String) : suspend () -> FawResult<DetailVideoBean> {
    override suspend fun invoke() = riskEventVideoRequest(alarmId)
}
