package com.rendara.superapp.net

import com.rendara.superapp.net.api.VmApiService
import com.rendara.superapp.ui.driver.entity.AllTeamList
import com.rendara.superapp.ui.function.entity.AIChatBean
import com.rendara.superapp.ui.function.entity.MessageEntity
import com.rendara.superapp.ui.function.entity.OneKeyCleanBean
import com.rendara.superapp.ui.risk.entity.AdasStatusBean
import app.util.RequestBodyUtils

/**
 * 通用接口仓库
 */
object CommonApiRepo {

    const val MOCK = false

    /**
     * Built once, on first use. MOCK is a compile-time constant, so setting it true sends every
     * call in this object to the mock base URL.
     */
    private val mApiService: VmApiService? by lazy {
        if (MOCK) Net.apiService("https://mock.api.example/hh/v2/")
            .create(VmApiService::class.java) else Net.apiService().create(VmApiService::class.java)
    }

    private val tcoApiService: VmApiService? by lazy {
        Net.tcoApiService().create(VmApiService::class.java)
    }

    //AI对话接口
    suspend fun chat(id: String?, messages: List<MessageEntity>?, payload: Any?): FawResult<AIChatBean> {
        // Null arguments are still put in the map, so each key is present with a null value when
        // the body is built.
        val map = HashMap<String, Any?>(3)
        map["id"] = id
        map["messages"] = messages
        map["payload"] = payload
        // The !! throws NullPointerException if the lazy service is null.
        return FawResult(
            mApiService!!.aiChat(
                RequestBodyUtils.createRequestBody(map)
            )
        )
    }

    //一键清洁
    suspend fun clean(vin: String?): FawResult<OneKeyCleanBean> {
        val map = HashMap<String, Any?>(1)
        map["vin"] = vin
        return FawResult(
            mApiService!!.oneKeyClean(
                RequestBodyUtils.createRequestBody(map)
            )
        )
    }

    //修改报警消息订阅设置
    suspend fun editAlarmSubscriptionConfig(alarmVoice: Int, subCodes: Array<String>?): FawResult<Any> {
        val map = HashMap<String, Any?>(2)
        map["alarmVoice"] = alarmVoice
        // The subCodes argument goes out under the key sortCodes.
        map["sortCodes"] = subCodes
        return FawResult(
            mApiService!!.editAlarmSubscriptionConfig(
                RequestBodyUtils.createRequestBody(
                    map)
            )
        )
    }

    //获取用户ADAS报警状态
    suspend fun getAdasStatus(vin: String?): FawResult<AdasStatusBean> {
        return FawResult(mApiService!!.getAdasStatus(vin))
    }

    //通过经纬度获取地址
    suspend fun getAddressFromLatitude(latitude: String?, longitude: String?): FawResult<String> {
        return FawResult(mApiService!!.getAddressFromLatitude(latitude, longitude))
    }

    //分页获取全部车队列表
    suspend fun getAllTeamList(pageIndex: Int, pageSize: Int): FawResult<AllTeamList> {
        return FawResult(mApiService!!.getAllTeamList(pageIndex, pageSize))
    }

}
