/*
 * Exposes vehicle alarm and fuel-history requests to the UI as observable results. Each public
 * method passes loadNetData a request lambda that calls CommonApiRepo, plus three outcome lambdas.
 * Every outcome is written into one LiveData per query as Resource.Success, Resource.Failure or
 * Resource.Error. Observers therefore follow a single stream per query. A later response replaces
 * an earlier one on the same field, whichever call started first.
 */
package com.rendara.superapp.ui.workbench.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.oil.entity.OilTrendEntity
import com.rendara.superapp.ui.workbench.entity.CarWarnBean
import com.rendara.superapp.ui.workbench.entity.CarWarnItemJGBean

class CarWarnVM : BaseFawViewModel() {

    val warnData = MutableLiveData<Resource<CarWarnBean>>()
    val jgItemData = MutableLiveData<Resource<CarWarnItemJGBean>>()
    /**
     * Typed as Any, so observers get the result of handling an alarm without a specific shape.
     */
    val actionData = MutableLiveData<Resource<Any>>()
    val oilTrendData = MutableLiveData<Resource<ArrayList<OilTrendEntity>>>()

    /**
     * 处理告警
     */
    fun loadDriveAlarm(alarmTime: String, handleFlag: Int) {
            loadNetData(
                {
                    CommonApiRepo.handlerDriveAlarm(alarmTime, handleFlag)
                },
                {
                    actionData.value = Resource.Success(it)
                },
                {
                    // The failure lambda's argument is nullable, so message and code both become
                    // null when no failure object is supplied.
                    actionData.value = Resource.Failure(it?.message, it?.code)
                },
                { error -> actionData.value = Resource.Error(error) },
            )
        }

    /**
     * 告警车辆
     */
    fun loadDriveAlarms(
        alarmType: Int,
        startTime: String,
        endTime: String,
        pageNo: Int?,
        pageSize: Int?
    ) {
        // pageNo and pageSize are nullable and forwarded as they are; nulls reach CommonApiRepo
        // without any default being substituted here.
        loadNetData(
            {
                CommonApiRepo.queryDriveAlarms(
                    alarmType,
                    startTime,
                    endTime,
                    pageNo,
                    pageSize
                )
            },
            {
                warnData.value = Resource.Success(it)
            },
            {
                warnData.value = Resource.Failure(it?.message, it?.code)
            },
            { error -> warnData.value = Resource.Error(error) },
        )
    }

    /**
     * 查询JG消息详情
     */
    fun loadJgMessageDetail(
        alarmType: Int,
        msgId: String,
        carNo: String,
        msgAlarmTime: String
    ) {
        loadNetData(
            {
                CommonApiRepo.queryJgMessageDetail(
                    alarmType,
                    msgId,
                    carNo,
                    msgAlarmTime
                )
            },
            {
                jgItemData.value = Resource.Success(it)
            },
            {
                jgItemData.value = Resource.Failure(it?.message, it?.code)
            },
            { error -> jgItemData.value = Resource.Error(error) },
        )
    }

    /**
     * 变更历史(油量)
     */
    fun loadOilChangeHistory(
        beginTime: String,
        endTime: String,
        vin: String
    ) {
        loadNetData(
            {
                // Arguments go in the order beginTime, endTime, vin, and the time range is not
                // checked before the request is made.
                CommonApiRepo.queryOilChangeHistory(
                    beginTime,
                    endTime,
                    vin
                )
            },
            {
                oilTrendData.value = Resource.Success(it)
            },
            {
                oilTrendData.value = Resource.Failure(it?.message, it?.code)
            },
            { error -> oilTrendData.value = Resource.Error(error) },
        )
    }
}
