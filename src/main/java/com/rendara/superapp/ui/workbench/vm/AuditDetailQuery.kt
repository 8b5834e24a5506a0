/*
 * Holds an audit record id and, when invoked, fetches that record's detail from the repository,
 * passing its result through unchanged.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.AuditDetailBean

class AuditDetailQuery(private val id: Int) : suspend () -> FawResult<AuditDetailBean> {

    override suspend fun invoke(): FawResult<AuditDetailBean> {
        return CommonApiRepo.queryAuditDetail(id)
    }

}
