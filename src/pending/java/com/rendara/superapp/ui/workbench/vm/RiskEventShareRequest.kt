package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RiskEventShareEntity

class RiskEventShareRequest(
    private val riskId: String,
    private val shareTo: String,
    private val title: String,
    private val content: String,
    private val channel: String,
    private val remark: String,
    private val operator: String,
    private val phone: String
) {

    suspend operator fun invoke(): FawResult<RiskEventShareEntity> {
        // All eight fields are String and passed positionally, so this order must match the
        // repository signature exactly; a swap still compiles.
        return CommonApiRepo.postRiskEventShare(
            riskId,
            shareTo,
            title,
            content,
            channel,
            remark,
            operator,
            phone
        )
    }

}
