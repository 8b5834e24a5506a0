package com.rendara.superapp.net

import android.text.TextUtils
import app.util.PrefsHelper
import app.util.RequestBodyUtils
import com.rendara.superapp.net.api.VmApiService
import com.rendara.superapp.ui.data.entity.DrivingScoreEntity
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean
import com.rendara.superapp.ui.data.entity.ScoreStatisticsEntity
import com.rendara.superapp.ui.data.entity.SingleTruckOperateEntity
import com.rendara.superapp.ui.monitor.entity.StationRailBean
import com.rendara.superapp.ui.workbench.entity.RiskEventListEntity
import com.rendara.superapp.ui.workbench.entity.RoadLineEchoInfo
import okhttp3.RequestBody
import java.util.ArrayList
import java.util.HashMap

// Suspend functions that post requests to the API and wrap each reply in a FawResult.
class CommonApiRepo {

    suspend fun postRequestSmsCode(account: String?, smsType: Int) = run {
        val map: MutableMap<String, Any?> = HashMap(2)
        map["phone"] = account
        // smsType goes out under the key "type".
        map["type"] = smsType
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        // The !! throws NullPointerException before any request is sent if mApiService is null;
        // every method here does the same.
        FawResult(mApiService!!.postRequestSmsCode(body))
    }

    suspend fun postRequestReportStopTrend(carNo: String?, timeType: String?, startTime: String?, endTime: String?) = run {
        val map: MutableMap<String, Any?> = HashMap(4)
        map["carNo"] = carNo
        map["timeType"] = timeType
        map["startTime"] = startTime
        map["endTime"] = endTime
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestReportStopTrend(body))
    }

    suspend fun postRequestSingleTruckOperate(carNo: String?, startTime: String?, endTime: String?) = run {
        val map: MutableMap<String, Any?> = HashMap(3)
        map["carNo"] = carNo
        map["startTime"] = startTime
        map["endTime"] = endTime
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestSingleTruckOperate(body))
    }

    suspend fun postRequestNewEnergyDrivingScoreList(carNo: String?, startTime: String?, endTime: String?) = run {
        val map: MutableMap<String, Any?> = HashMap(3)
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["page"] = false
        // The endpoint takes a list of car numbers; one carNo is wrapped as a single element, so a
        // null carNo becomes a one-element list holding null.
        val carNoList: MutableList<String?> = ArrayList()
        carNoList.add(carNo)
        map["carNoList"] = carNoList
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestNewEnergyDrivingScoreList(body))
    }

    /**
     * Uses the same endpoint as postRequestNewEnergyDrivingScoreList, but selects by teamCode
     * instead of carNoList.
     */
    suspend fun postRequestNewEnergyDrivingScoreListByTeamCode(startTime: String?, endTime: String?, teamCode: String?) = run {
        val map: MutableMap<String, Any?> = HashMap(3)
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["page"] = false
        // teamCode is left out of the body when null, while the other keys here are put in the map
        // even when their values are null.
        if (teamCode != null) {
            map["teamCode"] = teamCode
        }
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestNewEnergyDrivingScoreList(body))
    }

    // tab is not sent with the request.
    suspend fun postRequestNewEnergyDrivingAnalyse(carNo: String?, tab: String?, startTime: String?, endTime: String?) = run {
        val map: MutableMap<String, Any?> = HashMap(4)
        map["carNo"] = carNo
        map["startTime"] = startTime
        map["endTime"] = endTime
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestNewEnergyDrivingAnalyse(body))
    }

    suspend fun postRequestRiskEventList(carNo: String?, riskId: Long) = run {
        val map: MutableMap<String, Any?> = HashMap(4)
        map["carNo"] = carNo
        map["riskId"] = riskId
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestRiskEventList(body))
    }

    suspend fun postRequestRoadLineEchoInfo(id: String?, goodsName : String?) = run {
        val map: MutableMap<String, Any?> = HashMap(2)
        map["id"] = id
        // TextUtils.isEmpty is true for both null and "", so goodsName is left out in either case.
        if(!TextUtils.isEmpty(goodsName)){
            map["goodsName"] = goodsName
        }
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestRoadLineEchoInfo(body))
    }

    suspend fun postRequestStationList() = run {
        val map: MutableMap<String, Any?> = HashMap(1)
        val list= ArrayList<String?>()
        // When no team code is stored, the default "" is used, so teamCodes still holds exactly
        // one entry.
        val teamCode = PrefsHelper.getInstance().getStringWithDefault("LOGIN_TEAM_CODE", "");
        list.add(teamCode)
        map["teamCodes"] = list
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestStationList(body))
    }
}
