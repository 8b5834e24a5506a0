/*
 * Captures the filters for a car board history request and sends them to the repository each time
 * the object is invoked.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity

/**
 * The date and device filters may be null and are forwarded exactly as given.
 */
class CarBoardHistoryRequest(private val pageSize: Int, private val startDateParamSDF: String?, private val endDateParamSDF: String?, private val deviceCode: String?) : suspend () -> FawResult<CarBoardListEntity> {

    override suspend fun invoke(): FawResult<CarBoardListEntity> {
        return CommonApiRepo.postRequestCarBoardHistoryList(pageSize, startDateParamSDF, endDateParamSDF, deviceCode)
    }

}
