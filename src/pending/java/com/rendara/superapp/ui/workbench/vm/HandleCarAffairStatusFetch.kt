package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

/** 查询车辆事务处理状态 */
suspend fun handleCarAffairStatusFetch(carId: String): FawResult<Boolean> =
    CommonApiRepo.getHandleCarAffairStatus(carId)
