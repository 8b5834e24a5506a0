/*
 * Requests a fuel cost analysis for one vehicle over a time range via CommonApiRepo and publishes
 * the outcome to fuelAnalyseLiveData as a Resource.
 */
package com.rendara.superapp.ui.data.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.data.entity.FuelAnalysisListBean

class FuelCostAnalyseVM: BaseFawViewModel()  {
    val fuelAnalyseLiveData = MutableLiveData<Resource<FuelAnalysisListBean>>()


    /**
     * All three arguments are non-null strings forwarded unchanged. Success, failure and error
     * each replace the LiveData's value, and a failure may carry a null message or code.
     */
    fun loadFuelAnalyse(startTime: String, endTime: String, carNo: String) {
        loadNetData({
            CommonApiRepo.postRequestFuelAnalyseList(
                startTime,endTime,carNo
            )
        }, success = {
            fuelAnalyseLiveData.value = Resource.Success(it)
        }, failure = {
            fuelAnalyseLiveData.value = Resource.Failure(it?.message, it?.code)
        }, error = {
            fuelAnalyseLiveData.value = Resource.Error(it)
        })
    }



}
