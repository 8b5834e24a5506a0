package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.CarWarnBean

/** 驾驶告警列表 */
suspend fun driveAlarmsFetch(pageNo: Int, startTime: String, endTime: String): FawResult<CarWarnBean> =
    CommonApiRepo.queryDriveAlarms(pageNo, startTime, endTime)

/** WorkbenchVM.loadCarWarn 的请求 */
class DriveAlarmsFetch(private val startTime: String, private val endTime: String, private val pageSize: Int) :
    suspend () -> FawResult<CarWarnBean> {
    override suspend fun invoke() = driveAlarmsFetch(pageSize, startTime, endTime)
}
