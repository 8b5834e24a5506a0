/*
 * Reads and writes a vehicle-abnormality setting held as an Int through CommonApiRepo, posting
 * each outcome to its own LiveData so query and update results are observed separately. Each call
 * hands loadNetData a request block and three handlers that wrap the response as Resource.Success,
 * Resource.Failure or Resource.Error.
 */
package com.rendara.superapp.ui.workbench.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo

/**
 * 车辆接口保存
 */
class CarAbnormalSetVM : BaseFawViewModel() {

    //车辆异常设置
    val vehicleExcSetLiveData = MutableLiveData<Resource<Int>>()

    //更新结果
    val updateResultLiveData = MutableLiveData<Resource<Any>>()

    fun queryVehicleExcSet() {
        loadNetData(
            {
                CommonApiRepo.queryVehicleExcSet()
            },
            {
                vehicleExcSetLiveData.value = Resource.Success(it)
            },
            {
                vehicleExcSetLiveData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                vehicleExcSetLiveData.value = Resource.Error(it)
            })
    }

    /**
     * Sends the new setting value; its result goes to updateResultLiveData only, so
     * vehicleExcSetLiveData stays stale until queryVehicleExcSet runs again.
     */
    fun updateVehicleExcSet(value: Int) {
        loadNetData(
            {
                CommonApiRepo.updateVehicleExcSet(value)
            },
            {
                updateResultLiveData.value = Resource.Success(it)
            },
            {
                updateResultLiveData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                updateResultLiveData.value = Resource.Error(it)
            })
    }
}
