package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleBean

class IdleListLoader(
    private val page: Int,
    private val pageSize: Int,
    private val status: Int
) {
    suspend fun load(): FawResult<RealTimeIdleBean> {
        // Named arguments keep the three Int parameters from being mixed up, since any order would
        // compile.
        return CommonApiRepo.queryIdleList(page = page, pageSize = pageSize, status = status)
    }
}
