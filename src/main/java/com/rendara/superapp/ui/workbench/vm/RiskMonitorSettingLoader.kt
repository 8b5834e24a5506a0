/*
 * Loads the risk monitor setting as a list of integers through CommonApiRepo whenever the object
 * is invoked.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class RiskMonitorSettingLoader : suspend () -> FawResult<ArrayList<Int>> {
    override suspend fun invoke() = load()

    suspend fun load(): FawResult<ArrayList<Int>> {
        return CommonApiRepo.getRiskMonitorSetting()
    }
}
