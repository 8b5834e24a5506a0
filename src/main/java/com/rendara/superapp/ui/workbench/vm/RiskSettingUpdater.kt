/*
 * Posts an updated list of integer risk settings; the list is stored by reference, so changes made
 * before invocation are sent.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class RiskSettingUpdater(
    private val settingList: ArrayList<Int>
) : suspend () -> FawResult<Any> {
    override suspend fun invoke() = load()

    suspend fun load(): FawResult<Any> {
        return CommonApiRepo.postRequestUpdateRiskSetting(settingList)
    }
}
