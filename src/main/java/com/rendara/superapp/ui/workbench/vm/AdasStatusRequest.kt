/*
 * Fetches ADAS status for a device key with the same repository call as the position variant. The
 * class binds the key so the request can run later without arguments.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.risk.entity.AdasStatusBean

suspend fun adasStatusRequest(deviceKey: String): FawResult<AdasStatusBean> =
    CommonApiRepo.getAdasStatus(deviceKey)

/** WorkbenchVM.requestAdasStatus 的请求 */
class AdasStatusRequest(private val slaveGpsno: String) : suspend () -> FawResult<AdasStatusBean> {
    override suspend fun invoke() = adasStatusRequest(slaveGpsno)
}
