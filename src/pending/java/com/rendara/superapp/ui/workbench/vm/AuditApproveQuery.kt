package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class AuditApproveQuery(private val id: Int, private val status: Int, private val type: Int, private val startTime: String, private val endTime: String) {

    suspend operator fun invoke(): FawResult<Boolean> {
        // id, status and type are all Int, so a swapped order still compiles.
        return CommonApiRepo.queryAuditApprove(id, status, type, startTime, endTime)
    }

}
