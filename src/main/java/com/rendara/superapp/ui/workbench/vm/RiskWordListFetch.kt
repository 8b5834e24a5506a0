/*
 * Holds a risk series number and, when invoked, fetches the matching risk word list from the
 * repository.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RiskWordsEntity

import java.util.ArrayList

class RiskWordListFetch(private val riskSeries: Int) : suspend () -> FawResult<ArrayList<RiskWordsEntity>> {

    override suspend fun invoke(): FawResult<ArrayList<RiskWordsEntity>> {
        return CommonApiRepo.getRiskWordList(riskSeries)
    }

}
