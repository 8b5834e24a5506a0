/*
 * Exposes freight-order screens' server calls as LiveData streams: each public method hands a
 * request lambda from CommonApiRepo and three outcome callbacks to the inherited loadNetData. Each
 * callback wraps its outcome in a Resource and assigns it to one LiveData field, so observers
 * react to Success, Failure or Error instead of receiving return values. Most methods own one
 * field. freightInfo is shared by two loaders, and the road-line echo request feeds two different
 * fields. Callers choose per call whether a loading dialog is shown; the create and cancel calls
 * leave that choice to loadNetData's default.
 */
package com.rendara.superapp.ui.workbench.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.driver.entity.TeamDriverList
import com.rendara.superapp.ui.mine.entity.UserInfoEntity
import com.rendara.superapp.ui.truck.entity.TruckInfo
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean
import com.rendara.superapp.ui.workbench.entity.CarCombineInfo
import com.rendara.superapp.ui.workbench.entity.CustomerListEntity
import com.rendara.superapp.ui.workbench.entity.FreightInfoEntity
import com.rendara.superapp.ui.workbench.entity.FreightOrderCreateBody
import com.rendara.superapp.ui.workbench.entity.FreightOrderListEntity
import com.rendara.superapp.ui.workbench.entity.RoadLineEchoInfo
import com.rendara.superapp.ui.workbench.entity.RoadLineItemBean
import com.rendara.superapp.ui.workbench.entity.RoadLineListEntity

/**
 * ViewModel holding one observable result per request kind; state lives only in these LiveData
 * fields, whose values are replaced by each new response.
 */
class FreightOrderVM : BaseFawViewModel() {
    /**
     * Every field follows one pattern: Success carries the parsed payload, Failure carries the
     * server's message and code (both null when loadNetData passes a null response), and Error
     * carries the thrown exception.
     */
    val freightOrderList = MutableLiveData<Resource<FreightOrderListEntity>>()
    val customerList = MutableLiveData<Resource<CustomerListEntity>>()
    val roadLineList = MutableLiveData<Resource<RoadLineListEntity>>()
    val goodsNameList = MutableLiveData<Resource<ArrayList<String>>>()
    val createFreightOrderResult = MutableLiveData<Resource<Boolean>>()
    val createFreightOrderBackResult = MutableLiveData<Resource<Boolean>>()
    val truckSearchList = MutableLiveData<Resource<TruckSearchListBean>>()
    val teamDriverList = MutableLiveData<Resource<TeamDriverList>>()
    val userInfo = MutableLiveData<Resource<UserInfoEntity>>()
    /**
     * Written by both loadFreightInfo (by id) and loadFreightInfoByCode (by task code), so an
     * observer cannot tell which lookup produced the current value.
     */
    val freightInfo = MutableLiveData<Resource<FreightInfoEntity>>()
    val roadLineEchoInfo = MutableLiveData<Resource<RoadLineEchoInfo>>()
    /**
     * Fed by the same request as roadLineEchoInfo but kept separate, so a refresh through
     * updateRoadLineEchoInfo does not trigger observers of the initial echo load.
     */
    val updatedRoadLineEchoInfo = MutableLiveData<Resource<RoadLineEchoInfo>>()
    val cancelFreightResult = MutableLiveData<Resource<Boolean>>()
    val freightBackInfo = MutableLiveData<Resource<FreightInfoEntity>>()
    val carCombineInfo = MutableLiveData<Resource<CarCombineInfo>>()
    val roadLineItem = MutableLiveData<Resource<RoadLineItemBean>>()
    val truckInfo = MutableLiveData<Resource<TruckInfo>>()


    fun createFreightOrderBack(freightOrderCreateBody: FreightOrderCreateBody) {
        // No isShowDialog is passed here, so whether a dialog appears depends on loadNetData's
        // default.
        loadNetData(
            { CommonApiRepo.postCreateFreightOrderBack(freightOrderCreateBody) },
            { data -> createFreightOrderBackResult.value = Resource.Success(data) },
            { res ->
                createFreightOrderBackResult.value = Resource.Failure(failMsg = res?.message, failCode = res?.code)
            },
            { t -> createFreightOrderBackResult.value = Resource.Error(t) }
        )
    }


    fun loadFreightInfo(id: String, showLoading:Boolean) {
        // Assigning .value is LiveData's main-thread setter, so these callbacks depend on
        // loadNetData invoking them on the main thread.
        loadNetData(
            { CommonApiRepo.postRequestFreightInfo(id) },
            { data -> freightInfo.value = Resource.Success(data) },
            { res -> freightInfo.value = Resource.Failure(failMsg = res?.message, failCode = res?.code) },
            { t -> freightInfo.value = Resource.Error(t) },
            isShowDialog = showLoading
        )
    }

    fun loadFreightOrderList(
        pageNum: Int,
        createTimeStart: String,
        createTimeEnd: String,
        status: Int?,
        orderName: String?,
        showLoading:Boolean
    ) {
        // Filters are forwarded unchanged; a null status or orderName is sent as null rather than
        // being replaced with a default.
        loadNetData(
            {
                // pageNum selects the page. Each response replaces the previous value, so a caller
                // that appends pages must merge the results itself.
                CommonApiRepo.postRequestFreightOrderList(
                    pageNum,
                    createTimeStart,
                    createTimeEnd,
                    status,
                    orderName
                )
            },
            { data -> freightOrderList.value = Resource.Success(data) },
            { res ->
                freightOrderList.value = Resource.Failure(failMsg = res?.message, failCode = res?.code)
            },
            { t -> freightOrderList.value = Resource.Error(t) },
            isShowDialog = showLoading
        )
    }

    fun loadCustomerList(pageNum: Int, customerContacts: String?,showLoading:Boolean) {
        // customerContacts may be null, and it is passed through as the search filter.
        loadNetData(
            { CommonApiRepo.postRequestFreightCustomerList(pageNum, customerContacts) },
            { data -> customerList.value = Resource.Success(data) },
            { res ->
                customerList.value = Resource.Failure(failMsg = res?.message, failCode = res?.code)
            },
            { t -> customerList.value = Resource.Error(t) },
            isShowDialog = showLoading,
        )
    }

    fun loadRoadLineList(
        pageNum: Int,
        shipLocation: String?,
        shipEndLocation: String?,
        showLoading:Boolean
    ) {
        // Either location filter may be null independently; both are forwarded to the repository
        // as given.
        loadNetData(
            {
                CommonApiRepo.postRequestFreightRoadLineList(
                    pageNum,
                    shipLocation,
                    shipEndLocation
                )
            },
            { data -> roadLineList.value = Resource.Success(data) },
            { res ->
                roadLineList.value = Resource.Failure(failMsg = res?.message, failCode = res?.code)
            },
            { t -> roadLineList.value = Resource.Error(t) },
            isShowDialog = showLoading,
        )
    }

    fun loadGoodsNameList(goodsName: String?,showLoading:Boolean) {
        // The result is a plain list of names; a null goodsName is passed through unchanged.
        loadNetData(
            { CommonApiRepo.postRequestGoodsNameList(goodsName) },
            { data -> goodsNameList.value = Resource.Success(data) },
            { res ->
                goodsNameList.value = Resource.Failure(failMsg = res?.message, failCode = res?.code)
            },
            { t -> goodsNameList.value = Resource.Error(t) },
            isShowDialog = showLoading,
        )
    }

    fun loadRoadLineEchoInfo(id: String, goodsName: String, showLoading:Boolean) {
        // Both id and goodsName are required non-null here, and the same pair drives
        // updateRoadLineEchoInfo.
        loadNetData(
            { CommonApiRepo.postRequestRoadLineEchoInfo(id, goodsName) },
            { data -> roadLineEchoInfo.value = Resource.Success(data) },
            { res ->
                roadLineEchoInfo.value = Resource.Failure(failMsg = res?.message, failCode = res?.code)
            },
            { t -> roadLineEchoInfo.value = Resource.Error(t) },
            isShowDialog = showLoading
        )
    }

    fun loadUserInfo() {
        // Always silent: the dialog flag is fixed to false.
        loadNetData(
            { CommonApiRepo.postRequestUserInfo() },
            { data -> userInfo.value = Resource.Success(data) },
            { res -> userInfo.value = Resource.Failure(failMsg = res?.message, failCode = res?.code) },
            { t -> userInfo.value = Resource.Error(t) },
            isShowDialog = false
        )
    }

    fun updateRoadLineEchoInfo(
        id: String,
        goodsName: String,
        showLoading:Boolean = false
    ) {
        // Same request as loadRoadLineEchoInfo, but the result lands in updatedRoadLineEchoInfo,
        // and the dialog is off unless the caller asks for it.
        loadNetData(
            { CommonApiRepo.postRequestRoadLineEchoInfo(id, goodsName) },
            { data -> updatedRoadLineEchoInfo.value = Resource.Success(data) },
            { res ->
                updatedRoadLineEchoInfo.value = Resource.Failure(failMsg = res?.message, failCode = res?.code)
            },
            { t -> updatedRoadLineEchoInfo.value = Resource.Error(t) },
            isShowDialog = showLoading
        )
    }

    fun loadCarCombineInfo(carId: String) {
        // Runs without a dialog; the result goes only to carCombineInfo.
        loadNetData(
            { CommonApiRepo.getCarCombineInfo(carId) },
            { data -> carCombineInfo.value = Resource.Success(data) },
            { res ->
                carCombineInfo.value = Resource.Failure(failMsg = res?.message, failCode = res?.code)
            },
            { t -> carCombineInfo.value = Resource.Error(t) },
            isShowDialog = false
        )
    }

    fun loadTeamDriverList(pageNum: Int, driverName: String?, showLoading:Boolean) {
        loadNetData(
            {
                // Only the page number and driverName are supplied; the second and fourth
                // arguments are always null.
                CommonApiRepo.getDriverListByName(pageNum, null, driverName, null)
            },
            { data -> teamDriverList.value = Resource.Success(data) },
            { res ->
                teamDriverList.value = Resource.Failure(failMsg = res?.message, failCode = res?.code)
            },
            { t -> teamDriverList.value = Resource.Error(t) },
            isShowDialog = showLoading,
        )
    }

    /**
     * 取消货运
     */
    fun cancelFreight(taskCode: String, needLoading: Boolean = true) {
        // The needLoading parameter is not forwarded, so dialog behaviour follows loadNetData's
        // default. Success carries the Boolean the server returned.
        loadNetData(
            { CommonApiRepo.postFreightCancelByCode(taskCode) },
            { data -> cancelFreightResult.value = Resource.Success(data) },
            { res -> cancelFreightResult.value = Resource.Failure(failMsg = res?.message, failCode = res?.code) },
            { t -> cancelFreightResult.value = Resource.Error(t) }
        )
    }

    /**
     * 根据任务编号加载货运信息
     */
    fun loadFreightInfoByCode(taskCode: String, showLoading: Boolean) {
            // Shares freightInfo with loadFreightInfo; if both are in flight, the one whose
            // callback runs last determines the observed value.
            loadNetData(
                { CommonApiRepo.getFreightInfoByCode(taskCode) },
                { data -> freightInfo.value = Resource.Success(data) },
                { res -> freightInfo.value = Resource.Failure(failMsg = res?.message, failCode = res?.code) },
                { t -> freightInfo.value = Resource.Error(t) },
                isShowDialog = showLoading
            )
    }

    /**
     * 根据任务编号加载回单信息
     */
    fun loadFreightBackInfo(taskCode: String, showLoading: Boolean) {
            // Uses the same entity type as freightInfo but writes to freightBackInfo, so
            // back-order and main-order details do not overwrite each other.
            loadNetData(
                { CommonApiRepo.getFreightBackInfo(taskCode) },
                { data -> freightBackInfo.value = Resource.Success(data) },
                { res -> freightBackInfo.value = Resource.Failure(failMsg = res?.message, failCode = res?.code) },
                { t -> freightBackInfo.value = Resource.Error(t) },
                isShowDialog = showLoading
            )
    }

    /**
     * 加载卡车信息
     */
    fun loadTruckInfo(id: String) {
        // Always silent; the result is written only to truckInfo.
        loadNetData(
            { CommonApiRepo.getTruckInfo(id) },
            { data -> truckInfo.value = Resource.Success(data) },
            { res -> truckInfo.value = Resource.Failure(failMsg = res?.message, failCode = res?.code) },
            { t -> truckInfo.value = Resource.Error(t) },
            isShowDialog = false
        )
    }

    /**
     * 获取车辆检索列表
     */
    fun loadTruckSearchList(pageNum: Int, licensePlateNum: String?, showLoading: Boolean) {
        // licensePlateNum may be null and is forwarded as the search filter together with the page
        // number.
        loadNetData(
            { CommonApiRepo.getTruckServeCarListSearch(pageNum, licensePlateNum) },
            { data -> truckSearchList.value = Resource.Success(data) },
            { res -> truckSearchList.value = Resource.Failure(failMsg = res?.message, failCode = res?.code) },
            { t -> truckSearchList.value = Resource.Error(t) },
            isShowDialog = showLoading,
        )
    }

    fun createFreightOrder(freightOrderCreateBody: FreightOrderCreateBody) {
        // Like createFreightOrderBack, this sends the whole body as given and relies on
        // loadNetData's default dialog setting; the result is reported through
        // createFreightOrderResult.
        loadNetData(
            { CommonApiRepo.postCreateFreightOrder(freightOrderCreateBody) },
            { data -> createFreightOrderResult.value = Resource.Success(data) },
            { res ->
                createFreightOrderResult.value = Resource.Failure(failMsg = res?.message, failCode = res?.code)
            },
            { t -> createFreightOrderResult.value = Resource.Error(t) }
        )
    }

}
