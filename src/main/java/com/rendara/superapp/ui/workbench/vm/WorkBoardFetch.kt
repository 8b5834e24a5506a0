package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RunningCarBean

/** 工作台看板数据 */
suspend fun workBoardFetch(): FawResult<RunningCarBean> = CommonApiRepo.getWorkBoard()

/** WorkbenchVM.loadRunningCar 的请求 */
class WorkBoardFetch : suspend () -> FawResult<RunningCarBean> {
    override suspend fun invoke() = workBoardFetch()
}
