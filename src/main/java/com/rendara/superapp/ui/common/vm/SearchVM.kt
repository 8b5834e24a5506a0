/*
 * Runs the search screens' network queries and publishes each outcome through LiveData. Each
 * public method hands one CommonApiRepo call to the inherited loadNetData helper with three
 * callbacks. Those callbacks wrap the result in Resource.Success, Resource.Failure or
 * Resource.Error and write it to the single MutableLiveData paired with that query. Queries share
 * no state besides this ViewModel, so they can be called in any order. A later response simply
 * replaces the earlier value in its own LiveData.
 */
package com.rendara.superapp.ui.common.vm

import androidx.lifecycle.MutableLiveData

import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.data.entity.ChargingRecordListEntity
import com.rendara.superapp.ui.function.entity.OneKeyCleanBean
import com.rendara.superapp.ui.function.entity.OneKeyListEntity
import com.rendara.superapp.ui.monitor.entity.MonitorListBean
import com.rendara.superapp.ui.monitor.entity.MonitorSearchEntity
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity
import com.rendara.superapp.ui.workbench.entity.FreightOrderListEntity

/**
 * Each query writes to its own LiveData field, so a screen should observe the field that matches
 * the method it calls.
 */
class SearchVM : BaseFawViewModel() {

    val carBoardListLiveData = MutableLiveData<Resource<CarBoardListEntity>>()

    val monitorListLiveData = MutableLiveData<Resource<MonitorListBean>>()
    /**
     * monitorListLiveData is filled by postRequestAllLocalNew and this one by
     * postRequestMonitorSearch, so the two monitor searches never overwrite each other.
     */
    val monitorSearchLiveData = MutableLiveData<Resource<MonitorSearchEntity>>()

    // 充电记录
    val chargingRecordLiveData = MutableLiveData<Resource<ChargingRecordListEntity>>()
    /**
     * This shares its entity type with chargingRecordLiveData but is written only by
     * postRequestDischargingRecord, which keeps the two record lists apart for observers.
     */
    val dischargingRecordLiveData = MutableLiveData<Resource<ChargingRecordListEntity>>()

    // 卡车查询列表
    val truckSearchListLiveData = MutableLiveData<Resource<TruckSearchListBean>>()

    // 订单列表liveData
    val freightOrderListLiveData = MutableLiveData<Resource<FreightOrderListEntity>>()

    val oneKeyListLiveData = MutableLiveData<Resource<OneKeyListEntity>>()

    val oneKeyCleanLiveData = MutableLiveData<Resource<OneKeyCleanBean>>()

    /*一健清洁*/
    fun clean(vin: String?, showLoading: Boolean = true) {
        // Failure keeps only message and code, read null-safely, so a null failure object yields
        // Resource.Failure(null, null). Errors are passed through unchanged. Assigning value is
        // LiveData's setValue, which must happen on the main thread.
        loadNetData(requestCall = {
            CommonApiRepo.clean(vin)
        }, successCallback = {
            oneKeyCleanLiveData.value = Resource.Success(it)
        }, failureCallback = {
            oneKeyCleanLiveData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            oneKeyCleanLiveData.value = Resource.Error(it)
        }, showLoading)
    }

    //    一健清洁列表信息
    fun getOneKeyList(carNo: String?, startTime: String?, endTime: String?, showLoading: Boolean) {
        // The date range and car number are forwarded as given, including nulls, so filtering
        // rules live in the repo call.
        loadNetData(requestCall = {
            CommonApiRepo.getOneKeyList(carNo, startTime, endTime)
        }, successCallback = {
            oneKeyListLiveData.value = Resource.Success(it)
        }, failureCallback = {
            oneKeyListLiveData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            oneKeyListLiveData.value = Resource.Error(it)
        }, showLoading)
    }



    //获取卡车服务列表搜索
    fun getTruckServeCarListSearch(page: Int, carNo: String?, showLoading: Boolean) {
        // This calls the loadNetData overload with method, success, failure and error names, plus
        // three more positional flags after showLoading. Their meaning is set by that overload, so
        // keep the order when editing.
        loadNetData(
            method = {
                CommonApiRepo.getTruckServeCarListSearch(page, carNo)
            }, success = {
                truckSearchListLiveData.value = Resource.Success(it)
            }, failure = {
                truckSearchListLiveData.value = Resource.Failure(it?.message, it?.code)
            }, error = {
                truckSearchListLiveData.value = Resource.Error(it)
            }, showLoading, false, false, true
        )
    }


    //  实时监控 根据车架号、车牌号全局搜索
    fun postRequestAllLocalNew(vinOrPlate: String) {
        // No showLoading argument is passed, so loadNetData's own default applies here and in the
        // two record queries below.
        loadNetData(requestCall = {
            CommonApiRepo.postSearchCarList(vinOrPlate)
        }, successCallback = {
            monitorListLiveData.value = Resource.Success(it)
        }, failureCallback = {
            monitorListLiveData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            monitorListLiveData.value = Resource.Error(it)
        })
    }


    // 功能列表-车辆看板-历史轨迹
    fun postRequestCarBoardHistoryList(
        page: Int,
        carNo: String? = null,
        startTime: String? = null,
        endTime: String? = null
    ) {
        // Filters left at their null defaults are forwarded as null, so calling with only page
        // requests an unfiltered page.
        loadNetData(requestCall = {
            CommonApiRepo.postRequestCarBoardHistoryList(
                page, carNo, startTime, endTime
            )
        }, successCallback = {
            carBoardListLiveData.value = Resource.Success(it)
        }, failureCallback = {
            carBoardListLiveData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            carBoardListLiveData.value = Resource.Error(it)
        })
    }

    fun postRequestChargingRecord(page: Int, carNo: String, startTime: String, endTime: String) {
        // The fifth repo argument is fixed to null, so callers of this method cannot set it.
        loadNetData(requestCall = {
            CommonApiRepo.postRequestChargingRecord(page, carNo, startTime, endTime, null)
        }, successCallback = {
            chargingRecordLiveData.value = Resource.Success(it)
        }, failureCallback = {
            chargingRecordLiveData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            chargingRecordLiveData.value = Resource.Error(it)
        })
    }

    fun postRequestDischargingRecord(
        page: Int, carNo: String, startTime: String, endTime: String
    ) {
        // This mirrors postRequestChargingRecord, differing only in the repo call and the target
        // LiveData.
        loadNetData(requestCall = {
            CommonApiRepo.postRequestDischargingRecord(page, carNo, startTime, endTime, null)
        }, successCallback = {
            dischargingRecordLiveData.value = Resource.Success(it)
        }, failureCallback = {
            dischargingRecordLiveData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            dischargingRecordLiveData.value = Resource.Error(it)
        })
    }

    fun postRequestFreightOrderList(
        page: Int, carNo: String?, startTime: String?, status: Int?, endTime: String?,
        showLoading: Boolean = true
    ) {
        // The repo takes status before endTime, matching this method's parameter order. Swapping
        // them would not compile, because status is Int? and endTime is String?.
        loadNetData(requestCall = {
            CommonApiRepo.postRequestFreightOrderList(
                page, carNo, startTime, status, endTime
            )
        }, successCallback = {
            freightOrderListLiveData.value = Resource.Success(it)
        }, failureCallback = {
            freightOrderListLiveData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            freightOrderListLiveData.value = Resource.Error(it)
        }, showLoading = showLoading)
    }

    /**
     * 搜索监控-->车辆选择
     */
    fun postRequestMonitorSearch(
        pageNo: Int,
        carNoOrVin: String
    ) {
        // showLoading is hardcoded to false here rather than exposed as a parameter, so every
        // monitor search runs that way.
        loadNetData(requestCall = {
            CommonApiRepo.postRequestMonitorSearch(pageNo, carNoOrVin)
        }, successCallback = {
            monitorSearchLiveData.value = Resource.Success(it)
        }, failureCallback = {
            monitorSearchLiveData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            monitorSearchLiveData.value = Resource.Error(it)
        }, showLoading = false)
    }


}
