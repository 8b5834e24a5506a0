/*
 * Holds a vin and, when invoked, fetches its status bean from the repository, returning the result
 * unchanged.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.risk.entity.AdasStatusBean

class VideoStatusFetch(private val vin: String) : suspend () -> FawResult<AdasStatusBean> {

    override suspend fun invoke(): FawResult<AdasStatusBean> {
        return CommonApiRepo.getVideoStatus(vin)
    }

}
