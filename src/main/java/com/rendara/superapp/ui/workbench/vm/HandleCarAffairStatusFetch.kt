package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

/** 查询车辆事务处理状态 */
suspend fun handleCarAffairStatusFetch(carId: String): FawResult<Boolean> =
    CommonApiRepo.getHandleCarAffairStatus(carId)

/** WorkbenchVM.handleCarAffair 的请求 */
class HandleCarAffairStatusFetch(private val carAffairsId: String) : suspend () -> FawResult<Boolean> {
    override suspend fun invoke() = handleCarAffairStatusFetch(carAffairsId)
}
