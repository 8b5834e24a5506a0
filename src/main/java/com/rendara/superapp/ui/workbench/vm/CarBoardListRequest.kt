/*
 * Wraps the car board list request for one page size as a suspend function object, and each invoke
 * sends a fresh request.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity

class CarBoardListRequest(private val pageSize: Int) : suspend () -> FawResult<CarBoardListEntity> {

    override suspend fun invoke(): FawResult<CarBoardListEntity> {
        return CommonApiRepo.postRequestCarBoardList(pageSize)
    }

}
