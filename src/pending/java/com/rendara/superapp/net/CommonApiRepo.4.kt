package com.rendara.superapp.net

import app.util.RequestBodyUtils.createRequestBody
import com.rendara.superapp.ui.login.entity.LoginEntity
import com.rendara.superapp.ui.mine.entity.VersionCheckBean
import com.rendara.superapp.ui.monitor.entity.TrackCarInfo
import com.rendara.superapp.ui.monitor.entity.TrackHistoryBean
import com.rendara.superapp.ui.risk.entity.AdasStatusBean
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean
import com.rendara.superapp.ui.workbench.entity.FreightOrderCreateBody
import com.rendara.superapp.ui.workbench.entity.RunningCarBean
import java.util.HashMap

/**
 * Each call goes through getMApiService()!!, so a null service throws NullPointerException before
 * any request is sent. Results are wrapped in FawResult.
 */
class CommonApiRepo {

    suspend fun handlerDriveAlarm(time: String, messageId: Int,): FawResult<Any> {
        val map: HashMap<String, Any> = HashMap(2)
        map.put("alarmTime", time)
        map.put("messageId", messageId)
        return FawResult(getMApiService()!!.handlerDriveAlarm(createRequestBody(map)))
    }


    suspend fun postAccountLogin(name: String, pwd: String): FawResult<LoginEntity> {
        val map: HashMap<String, Any> = HashMap(2)
        map.put("username", name)
        map.put("password", pwd)
        return FawResult(getMApiService()!!.postAccountLogin(createRequestBody(map)))
    }


    /**
     * The map sized 3 holds four entries; HashMap grows, so the size only affects the starting
     * capacity.
     */
    suspend fun postCarTrackHistory(beginTime: String, endTime: String, vin: String): FawResult<List<TrackHistoryBean>> {
        val map: HashMap<String, Any> = HashMap(3)
        map.put("beginTime", beginTime)
        map.put("endTime", endTime)
        map.put("vin", vin)
        // Always sent as true, so callers cannot ask for the unthinned track.
        map.put("thin", true)
        return FawResult(getMApiService()!!.postCarTrackHistory(createRequestBody(map)))
    }



    /**
     * businessLineType 业务线类型 1:卡车主体
     * bindingType 绑定方式 0：查询 1:绑定 2:解绑
     * platform 平台类型 4:superApp ,6:物流管家
     * code 登录获得 openId不传code
     * openId code不传递  openId
     * @param bind 用于确认解除绑定/绑定
     * true:绑定 false：解绑
     */
    suspend fun postBindUnbindWeChat(bind: Boolean, code: String?, openId: String?): FawResult<Boolean> {
        val map: HashMap<String, Any> = HashMap(4)
        // Only 1 or 2 are sent from here, so query mode 0 is never used.
        map.put("bindingType", if (bind) 1 else 2)
        map.put("businessLineType", 1)
        // A null code or openId is left out of the body entirely rather than sent as null. The doc
        // comment expects one or the other.
        code?.let { map["code"] = code }
        openId?.let { map["openId"] = openId }
        map.put("platform", 4)
        return FawResult(getMApiService()!!.postBindUnbindWeChat(createRequestBody(map)))
    }


    suspend fun postCreateFreightOrder(body: FreightOrderCreateBody): FawResult<Boolean> {
        //发布空单
        return FawResult(getMApiService()!!.postCreateFreightOrder(body))
    }

    suspend fun postCreateFreightOrderBack(body: FreightOrderCreateBody): FawResult<Boolean> {
        //发布回程单
        return FawResult(getMApiService()!!.postCreateFreightOrderBack(body))
    }


    suspend fun getVideoStatus(vin: String): FawResult<AdasStatusBean> {
        return FawResult(getMApiService()!!.getVideoStatus(vin))
    }

    suspend fun postCarTrackInfo(beginTime: String, endTime: String, vin: String): FawResult<TrackCarInfo> {
        val map: HashMap<String, Any> = HashMap(3)
        map.put("beginTime", beginTime)
        map.put("endTime", endTime)
        map.put("vin", vin)
        return FawResult(getMApiService()!!.postCarTrackInfo(createRequestBody(map)))
    }

    suspend fun postCheckUpdate(): FawResult<VersionCheckBean> {
        val map: HashMap<String, Any> = HashMap(4)
        // The request always carries the same fixed deviceId and versionCode, whatever build is
        // actually installed.
        map.put("appId", "com.rendara.superapp")
        map.put("deviceId", "1")
        map.put("versionCode", "2.9.7")
        return FawResult(getMApiService()!!.postCheckUpdate(createRequestBody(map)))
    }

    suspend fun getWorkBoard(): FawResult<RunningCarBean> {

        return FawResult(getMApiService()!!.getWorkBoard())
    }

    suspend fun getTruckServeCarListSearch(page: Int, keywords: String): FawResult<TruckSearchListBean> {
        return FawResult(getMApiService()!!.getTruckServeCarListSearch(page, keywords))
    }
}
