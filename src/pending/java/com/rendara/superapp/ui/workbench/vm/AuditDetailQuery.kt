package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.AuditDetailBean

class AuditDetailQuery(private val id: Int) {

    /**
     * Suspends until the repository returns; call from a coroutine.
     */
    suspend operator fun invoke(): FawResult<AuditDetailBean> {
        return CommonApiRepo.queryAuditDetail(id)
    }

}
