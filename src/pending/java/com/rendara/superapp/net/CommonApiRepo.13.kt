package com.rendara.superapp.net

import com.rendara.superapp.base.body.BaseBody
import com.rendara.superapp.net.api.VmApiService
import com.rendara.superapp.ui.login.entity.TeamChangeDataItem
import com.rendara.superapp.ui.mine.entity.ProblemBean
import com.rendara.superapp.ui.oil.entity.OilTrendEntity
import com.rendara.superapp.ui.workbench.entity.CarAbnormalBean
import com.rendara.superapp.ui.workbench.entity.CarWarnBean
import com.rendara.superapp.ui.workbench.entity.CarWarnItemJGBean
import com.rendara.superapp.ui.workbench.entity.TcoWorkbenchCountBean
import com.rendara.superapp.ui.workbench.entity.UpdateCarWarnSetBean

import app.util.RequestBodyUtils.convertRequestBody
import app.util.RequestBodyUtils.createRequestBody
import app.util.RequestBodyUtils.uploadFileSingle

import h.d.c.o_2

import java.io.File

/**
 * Every method dereferences its service with !!, so a call throws NullPointerException if that
 * service has not been set.
 */
class CommonApiRepo {

    /**
     * TCO工作台数量
     */
    suspend fun queryTcoWorkbenchCount(time: String): FawResult<TcoWorkbenchCountBean> =
        FawResult(tcoApiService!!.queryTcoWorkbenchCount(time))

    /**
     * 商家列表
     */
    suspend fun queryMerchantList(): FawResult<ArrayList<TeamChangeDataItem>> =
        FawResult(mApiService!!.postMerchantList(BaseBody()))

    /**
     * 上传头像
     */
    suspend fun uploadAvatar(avatar: File): FawResult<o_2> = FawResult(mApiService!!
        .uploadAvatar(uploadFileSingle(avatar)))

    /**
     * 车辆预警配置
     */
    suspend fun updateVehicleAlarmSet(param:ArrayList<UpdateCarWarnSetBean>): FawResult<Any> {
        // The list is wrapped under a single "param" key, not sent as the root JSON array.
        val map = HashMap<String, Any>(1).apply {
            this["param"] = param
        }
        return FawResult(mApiService!!
            .updateVehicleAlarmSet(createRequestBody(map)))
    }

    /**
     * 故障监控配置-查询
     */
    suspend fun queryVehicleExcSet(): FawResult<Int> = FawResult(mApiService!!
        .queryVehicleExcSet())

    /**
     * 故障监控配置
     */
    suspend fun updateVehicleExcSet(hours:Int): FawResult<Any> {
        val map = HashMap<String, Any>(1).apply {
            this["hours"] = hours
        }
        return FawResult(mApiService!!
            .updateVehicleExcSet(createRequestBody(map)))
    }


    /**
     * 车辆故障信息
     */
    suspend fun queryVehicleExcList(pageNum: Int, status: Int,pageSize: Int): FawResult<CarAbnormalBean> {
        val map = HashMap<String, Any>(3).apply {
            this["pageSize"] = pageSize
            // A status of 0 sends no "type" key, so the server gets no type filter; any other
            // value is sent as is.
            if(status != 0) this["type"] = status
            this["pageNum"] = pageNum
        }
        return FawResult(mApiService!!
            .queryVehicleExcList(createRequestBody(map)))
    }

    /**
     * 用户反馈
     */
    suspend fun submitProblemFeedBack(bean: ProblemBean): FawResult<Any> {
        return FawResult(mApiService!!
            .submitProblemFeedBack(convertRequestBody(bean)))
    }


    /**
     * 报警详情
     */
    suspend fun queryJgMessageDetail(messageType: Int,msgId:String,carNo:String,msgAlarmTime:String): FawResult<CarWarnItemJGBean> {
        // All four fields are always sent, even when a string is empty.
        val map = HashMap<String, Any>(4).apply {
            this["messageType"] = messageType
            this["msgId"] = msgId
            this["carNo"] = carNo
            this["msgAlarmTime"] = msgAlarmTime
        }
        return FawResult(mApiService!!
            .queryJgMessageDetail(createRequestBody(map)))
    }


    /**
     * 历史油耗信息
     */
    suspend fun queryOilChangeHistory(month: String,vin:String,time:String): FawResult<ArrayList<OilTrendEntity>> {
        // These three values go straight to the service call, not into a JSON body.
        return FawResult(mApiService!!
            .queryOilChangeHistory(month,vin,time))
    }

    /**
     * 获取报警数据
     */
    suspend fun queryDriveAlarms(pageNum: Int,startTime:String,endTime:String,status: Int?,type:Int?): FawResult<CarWarnBean> {
        val map = HashMap<String, Any>(6).apply {
            this["startTime"] = startTime
            this["endTime"] = endTime
            // The page size is fixed at 10 here and callers cannot change it.
            this["pageSize"] = 10
            this["pageNum"] = pageNum
            // A null argument leaves its key out of the body. Note the mapping: status is sent as
            // "alarmType" and type as "processStatus".
            status?.let {
                this["alarmType"] = status
            }
            type?.let {
                this["processStatus"] = type
            }
        }
        return FawResult(mApiService!!
            .queryDriveAlarms(createRequestBody(map)))
    }

}
