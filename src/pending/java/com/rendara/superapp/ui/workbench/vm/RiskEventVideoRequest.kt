package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.risk.entity.DetailVideoBean

/**
 * The id is forwarded without checks, so an empty id reaches getRiskEventVideo.
 */
suspend fun riskEventVideoRequest(id: String): FawResult<DetailVideoBean> =
    CommonApiRepo.getRiskEventVideo(id)
