package com.rendara.superapp.net

import app.util.RequestBodyUtils
import com.rendara.superapp.ui.login.entity.LoginEntity
import com.rendara.superapp.ui.monitor.entity.MonitorListBean
import com.rendara.superapp.ui.monitor.entity.PreciseSaveBody
import com.rendara.superapp.ui.monitor.entity.StopPointListEntity
import com.rendara.superapp.ui.risk.entity.RiskReportEntity
import com.rendara.superapp.ui.risk.entity.VideoUrlBean
import com.rendara.superapp.ui.workbench.entity.RiskEventShareEntity

/**
 * Each call builds a key map, turns it into a request body and wraps the service response in
 * FawResult.
 */
class CommonApiRepo {

    suspend fun postWeChatLogin(code: String?):FawResult<LoginEntity>{
        val map = HashMap<String, Any?>(1).apply {
            put("code", code)
        }
        // getMApiService()!! throws NullPointerException when no service is available, and every
        // method here relies on the same precondition.
        return FawResult(getMApiService()!!.postWeChatLogin(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postSmsLogin(phone: String?, code: String?):FawResult<LoginEntity>{
        val map = HashMap<String, Any?>(2).apply {
            put("phone", phone)
            put("code", code)
        }
        return FawResult(getMApiService()!!.postSmsLogin(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postVideoSubscribe(
        channel: Int,
        clientId: String?,
        dataType: Int,
        closeType: Int,
        controlCommand: Int,
        encryptedData: String?,
        producerFlag: String?,
        protocol: Int,
        requestTime: String,
        streamType: Int,
        tid: Long,
    ):FawResult<VideoUrlBean>{
        // requestTime is non-null here but nullable in the unsubscribe and heartbeat calls.
        val map = HashMap<String, Any?>(6).apply {
            put("channel", channel)
            put("clientId", clientId)
            put("dataType", dataType)
            put("closeType", closeType)
            put("controlCommand", controlCommand)
            put("encryptedData", encryptedData)
            put("producerFlag", producerFlag)
            put("protocol", protocol)
            put("requestTime", requestTime)
            put("streamType", streamType)
            put("tid", tid)
        }
        return FawResult(getMApiService()!!.postVideoSubscribe(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postVideoHeartBeat(
        channels: MutableList<Int>?,
        clientId: String?,
        encryptedData: String?,
        requestTime: String?,
        tid: Long,
        type: String?,
    ):FawResult<Any>{
        val map = HashMap<String, Any?>(6).apply {
            // The whole channel list is sent, where the subscribe calls send a single channel.
            put("channels", channels)
            put("clientId", clientId)
            put("encryptedData", encryptedData)
            put("requestTime", requestTime)
            put("tid", tid)
            put("type", type)
        }
        return FawResult(getMApiService()!!.postVideoHeartBeat(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postVideoUnSubscribe(
        channel: Int,
        clientId: String?,
        dataType: Int,
        closeType: Int,
        controlCommand: Int,
        encryptedData: String?,
        producerFlag: String?,
        protocol: Int,
        requestTime: String?,
        streamType: Int,
        tid: Long,
    ):FawResult<Any>{
        // This sends the same eleven keys as postVideoSubscribe, so keep the two lists in step.
        // The capacity argument is only an initial size, and the map grows past it.
        val map = HashMap<String, Any?>(6).apply {
            put("channel", channel)
            put("clientId", clientId)
            put("dataType", dataType)
            put("closeType", closeType)
            put("controlCommand", controlCommand)
            put("encryptedData", encryptedData)
            put("producerFlag", producerFlag)
            put("protocol", protocol)
            put("requestTime", requestTime)
            put("streamType", streamType)
            put("tid", tid)
        }
        return FawResult(getMApiService()!!.postVideoUnSubscribe(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postStopPointList(beginTime: String?, endTime: String?,vin: String?):FawResult<StopPointListEntity>{
        val map = HashMap<String, Any?>(6).apply {
            put("beginTime", beginTime)
            put("endTime", endTime)
            put("vin", vin)
            // The values for page, filterTime and timeType are fixed here, not taken from the
            // caller. timeType goes out as the string "1", while postTrackPlayShare sends an Int.
            put("page", false)
            put("filterTime", 2)
            put("timeType", "1")
        }
        return FawResult(getMApiService()!!.postStopPointList(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postSaveTruckList(
        body: PreciseSaveBody?
    ):FawResult<Any?>{
        // The body is sent as given, without a key map, and may be null.
        return FawResult(getMApiService()!!.postSaveTruckList(body))
    }

    suspend fun postSearchCarList(plateName: String):FawResult<MonitorListBean>{
        val map = HashMap<String, Any?>(1).apply {
            // The plate text goes out under the "vin" key, so the server reads it as that field.
            put("vin", plateName)
        }
        return FawResult(getMApiService()!!.postRequestAllLocalNew(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postTrackPlayShare(
        carId: String?,
        beginTime: String?,
        endTime: String?,
        filterTime: Int,
        timeType: Int,
    ):FawResult<RiskEventShareEntity>{
        val map = HashMap<String, Any?>(5).apply {
            put("carId", carId)
            put("beginTime", beginTime)
            put("endTime", endTime)
            // The caller's filterTime is sent under the key "validTimes", and "thin" is always
            // true.
            put("validTimes", filterTime)
            put("timeType", timeType)
            put("thin", true)
        }
        return FawResult(getMApiService()!!.postTrackPlayShare(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postRiskReport(
        endTime: String?,
        startTime: String?,
        teamCode: String?,
        timeType: String?,
    ):FawResult<RiskReportEntity>{
        val map = HashMap<String, Any?>(4).apply {
            put("endTime", endTime)
            put("startTime", startTime)
            put("teamCode", teamCode)
            put("timeType", timeType)
        }
        return FawResult(getMApiService()!!.postRiskReport(RequestBodyUtils.createRequestBody(map)))
    }
}
