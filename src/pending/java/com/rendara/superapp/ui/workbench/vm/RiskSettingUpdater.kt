package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

/**
 * Keeps the caller's list reference, so changes made before load() are sent.
 */
class RiskSettingUpdater(
    private val riskList: ArrayList<Int>
) {
    suspend fun load(): FawResult<Any> {
        return CommonApiRepo.postRequestUpdateRiskSetting(riskList)
    }
}
