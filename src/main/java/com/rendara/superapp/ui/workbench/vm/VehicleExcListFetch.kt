package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.CarAbnormalBean

/** 异常车辆列表 */
suspend fun vehicleExcListFetch(pageNum: Int, pageSize: Int): FawResult<CarAbnormalBean> =
    CommonApiRepo.queryVehicleExcList(pageNum, pageSize, 5)

/** WorkbenchVM.loadCarAbnormal 的请求 */
class VehicleExcListFetch(private val areaCode: Int, private val carType: Int) :
    suspend () -> FawResult<CarAbnormalBean> {
    override suspend fun invoke() = vehicleExcListFetch(areaCode, carType)
}
