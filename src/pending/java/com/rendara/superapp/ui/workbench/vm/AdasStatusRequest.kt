package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.risk.entity.AdasStatusBean

/**
 * Identical to adasStatusPositionRequest; deviceKey is forwarded to getAdasStatus unchanged.
 */
suspend fun adasStatusRequest(deviceKey: String): FawResult<AdasStatusBean> =
    CommonApiRepo.getAdasStatus(deviceKey)
