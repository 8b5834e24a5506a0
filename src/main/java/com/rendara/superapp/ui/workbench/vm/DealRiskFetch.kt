/*
 * Holds a deal id and fetches its risk text from the repository each time it is invoked.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class DealRiskFetch(private val id: Long) : suspend () -> FawResult<String> {

    override suspend fun invoke(): FawResult<String> {
        return CommonApiRepo.getDealRisk(id)
    }

}
