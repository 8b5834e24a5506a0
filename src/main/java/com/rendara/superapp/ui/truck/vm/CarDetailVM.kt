/*
 * Loads a vehicle's detail, the service vehicle list, driving scores and single-vehicle operating
 * data from CommonApiRepo, each into its own LiveData. Every load method passes a request lambda
 * to loadNetData and turns the outcome into a Resource: Success with the result, Failure with
 * message and code, or Error. The loads are independent, and repeating one overwrites only its own
 * field.
 */
package com.rendara.superapp.ui.truck.vm

import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean
import com.rendara.superapp.ui.data.entity.SingleTruckOperateEntity
import com.rendara.superapp.ui.truck.entity.CarDetailBean
import com.rendara.superapp.ui.truck.entity.TruckServeListBean
import java.util.ArrayList

class CarDetailVM : BaseFawViewModel() {

    /**
     * Stays null until loadCarDetail's first outcome arrives, then holds only the latest Success,
     * Failure or Error.
     */
    val detailData = androidx.lifecycle.MutableLiveData<Resource<CarDetailBean>>()
    val operateData = androidx.lifecycle.MutableLiveData<Resource<SingleTruckOperateEntity>>()
    val scoreData = androidx.lifecycle.MutableLiveData<Resource<ArrayList<DrivingScoreItemBean>>>()
    val serveData = androidx.lifecycle.MutableLiveData<Resource<TruckServeListBean>>()

    /**
     * 车辆详情
     * */
    fun loadCarDetail(vin: String) {
        // The failure argument is nullable, so the Resource.Failure built here may hold a null
        // message and a null code.
        loadNetData(
            method = { CommonApiRepo.postRequestCarDetail(vin) },
            success = { detailData.value = Resource.Success(it) },
            failure = {
                detailData.value = Resource.Failure(it?.message, it?.code)
            }, error = {
                detailData.value = Resource.Error(it)
            }
        )
    }

    /**
     * 车辆服务信息列表
     * */
    fun loadTruckServeCarList(page: Int) {
        // Each page replaces serveData's value instead of adding to earlier pages, so any
        // accumulation must happen in the observer.
        loadNetData(
            method = { CommonApiRepo.getTruckServeCarList(page) },
            success = { serveData.value = Resource.Success(it) },
            failure = {
                serveData.value = Resource.Failure(it?.message, it?.code)
            }, error = {
                serveData.value = Resource.Error(it)
            }
        )
    }

    /**
     *驾驶评分
     * */
    fun loadDrivingScoreList(carNo: String, startTime: String, endTime: String) {
        // The start and end times are forwarded as given with no parsing or checking here.
        loadNetData(
            method = { CommonApiRepo.postRequestDrivingScoreList(carNo, startTime, endTime) },
            success = { scoreData.value = Resource.Success(it) },
            failure = {
                scoreData.value = Resource.Failure(it?.message, it?.code)
            }, error = {
                scoreData.value = Resource.Error(it)
            }
        )
    }
    /**
     *单车运营数据
     * */
    fun loadSingleTruckOperate(carNo: String, startTime: String, endTime: String) {
        // Takes the same inputs as the score load but writes to operateData, so both can be
        // requested for one vehicle without overwriting each other.
        loadNetData(
            method = { CommonApiRepo.postRequestSingleTruckOperate(carNo, startTime, endTime) },
            success = { operateData.value = Resource.Success(it) },
            failure = {
                operateData.value = Resource.Failure(it?.message, it?.code)
            }, error = {
                operateData.value = Resource.Error(it)
            }
        )
    }

}
