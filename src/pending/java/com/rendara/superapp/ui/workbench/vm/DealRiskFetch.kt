package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class DealRiskFetch(private val id: Long) {

    /**
     * Each invoke issues a new request with the same id; nothing is cached here.
     */
    suspend operator fun invoke(): FawResult<String> {
        return CommonApiRepo.getDealRisk(id)
    }

}
