/*
 * Loads a page of height-oil records filtered by plate number and alarm type. The class captures
 * four values and replays them as the query arguments when invoked.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.HeightOilBean

suspend fun heightOilListRequest(pageIndex:Int, pageSize:Int, plateNumber:String,alarmType: Int): FawResult<HeightOilBean> =
    CommonApiRepo.queryHeightOilList(pageIndex, pageSize, plateNumber, alarmType)

/** WorkbenchVM.loadHeightOil 的请求 */
class HeightOilListRequest(
    private val areaCode: Int,
    private val carType: Int,
    private val startTimeSDF: String,
    private val deviceType: Int
) : suspend () -> FawResult<HeightOilBean> {
    // Fields map by position: areaCode to pageIndex, carType to pageSize, startTimeSDF to
    // plateNumber, and deviceType to alarmType.
    override suspend fun invoke() = heightOilListRequest(areaCode, carType, startTimeSDF, deviceType)
}
