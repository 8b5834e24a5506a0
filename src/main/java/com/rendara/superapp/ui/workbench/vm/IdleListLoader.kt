/*
 * Stores fixed integers for an idle-list query, so each invocation sends the same request again
 * and a different page number needs a new instance.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleBean

class IdleListLoader(
    private val pageNum: Int,
    private val pageSize: Int,
    private val scope: Int
) : suspend () -> FawResult<RealTimeIdleBean> {
    override suspend fun invoke() = load()

    suspend fun load(): FawResult<RealTimeIdleBean> {
        return CommonApiRepo.queryIdleList(pageNum = pageNum, idleLevel = pageSize, customerCode = scope)
    }
}
