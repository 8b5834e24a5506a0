package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleItemBean

/**
 * Values are fixed at construction, so each load() repeats the same device, date and start-time
 * query.
 */
class IdleDetailListLoader(
    private val deviceId: String,
    private val date: String,
    private val startTime: Long
) {
    suspend fun load(): FawResult<RealTimeIdleItemBean> {
        return CommonApiRepo.queryIdleDetailList(deviceId, date, startTime)
    }
}
