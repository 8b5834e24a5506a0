/*
 * Bundles an audit approval call into a suspend function object, which sends the call when
 * invoked.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class AuditApproveQuery(private val approveType: Int, private val activate: Int, private val cardsId: Int, private val approvalRemarks: String, private val categoryCode: String) : suspend () -> FawResult<Boolean> {

    override suspend fun invoke(): FawResult<Boolean> {
        // The nine nulls and the final false are fixed here, so only the constructor values change
        // between approvals.
        return CommonApiRepo.queryAuditApprove(approveType, activate, cardsId, approvalRemarks, categoryCode, null, null, null, null, null, null, null, null, null, false)
    }

}
