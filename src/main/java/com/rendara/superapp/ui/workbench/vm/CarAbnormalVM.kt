/*
 * Loads a paged list of vehicle abnormalities and the detail of one alert message through
 * CommonApiRepo, exposing each result on its own LiveData. Both requests go through loadNetData,
 * whose three handlers wrap the response as Resource.Success, Resource.Failure with message and
 * code, or Resource.Error.
 */
package com.rendara.superapp.ui.workbench.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.workbench.entity.CarAbnormalBean
import com.rendara.superapp.ui.workbench.entity.CarWarnItemJGBean

/**
 * 车辆异常列表
 */
class CarAbnormalVM : BaseFawViewModel() {

    val abnormalListLiveData = MutableLiveData<Resource<CarAbnormalBean>>()

    //消息详情
    val jgMessageDetailLiveData = MutableLiveData<Resource<CarWarnItemJGBean?>>()

    fun queryJgMessageDetail(id: Int, msgId: String, carNo: String, msgAlarmTime: String) {
        loadNetData(
            {
                CommonApiRepo.queryJgMessageDetail(id, msgId, carNo, msgAlarmTime)
            },
            {
                // The payload type is nullable, so observers must handle a Success that holds
                // null.
                jgMessageDetailLiveData.value = Resource.Success(it)
            },
            {
                jgMessageDetailLiveData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                jgMessageDetailLiveData.value = Resource.Error(it)
            })
    }

    fun queryVehicleExcList(pageNum: Int, vin: Int) {
        loadNetData(
            {
                // Page size is fixed at 10, and each page replaces the previous value in
                // abnormalListLiveData, so any appending must happen where it is observed.
                CommonApiRepo.queryVehicleExcList(pageNum, vin, 10)
            },
            {
                abnormalListLiveData.value = Resource.Success(it)
            },
            {
                abnormalListLiveData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                abnormalListLiveData.value = Resource.Error(it)
            }
        )
    }
}
