package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.AuditBean

/** 审核记录列表 */
suspend fun auditListFetch(
    pageNum: Int,
    pageSize: Int,
    startTime: String,
    endTime: String,
    keyword: String,
): FawResult<AuditBean> = CommonApiRepo.queryAuditList(pageNum, pageSize, startTime, endTime, keyword)

/** WorkbenchVM.loadAudit 的请求 */
class AuditListFetch(
    private val pageNum: Int,
    private val pageSize: Int,
    private val startTime: String,
    private val endTime: String,
    private val categoryCode: String
) : suspend () -> FawResult<AuditBean> {
    override suspend fun invoke() = auditListFetch(pageNum, pageSize, startTime, endTime, categoryCode)
}
