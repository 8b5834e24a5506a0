/*
 * Fetches ADAS status for one device key through the repository, and wraps that call in a class
 * that binds the key so it runs later with no arguments.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.risk.entity.AdasStatusBean

suspend fun adasStatusPositionRequest(deviceKey: String): FawResult<AdasStatusBean> =
    CommonApiRepo.getAdasStatus(deviceKey)

/** WorkbenchVM.loadAdasStatusPosition 的请求 */
class AdasStatusPositionRequest(private val slaveGpsno: String) : suspend () -> FawResult<AdasStatusBean> {
    // Each invocation calls the repository again with the stored key.
    override suspend fun invoke() = adasStatusPositionRequest(slaveGpsno)
}
