/*
 * Fetches the car board data as a parameterless suspend function, so an instance can go wherever a
 * suspend loader lambda is expected.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.CarKanbanBean

class CarBoardLoader : suspend () -> FawResult<CarKanbanBean> {
    override suspend fun invoke() = load()

    suspend fun load(): FawResult<CarKanbanBean> {
        return CommonApiRepo.getCarBoard()
    }
}
