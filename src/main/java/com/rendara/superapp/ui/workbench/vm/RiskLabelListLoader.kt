/*
 * Exposes the risk label list fetch as a suspend function object with no inputs, returning the
 * repository's ArrayList result unchanged.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RiskLabelEntity

class RiskLabelListLoader : suspend () -> FawResult<ArrayList<RiskLabelEntity>> {
    override suspend fun invoke() = load()

    suspend fun load(): FawResult<ArrayList<RiskLabelEntity>> {
        return CommonApiRepo.getRiskLabelList()
    }
}
