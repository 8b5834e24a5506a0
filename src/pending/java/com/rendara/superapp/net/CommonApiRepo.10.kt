package com.rendara.superapp.net

import com.rendara.superapp.base.body.BaseBody
import com.rendara.superapp.ui.data.entity.Detail
import com.rendara.superapp.ui.data.entity.MileageRankEntity
import com.rendara.superapp.ui.data.entity.TeamOperateTrendEntity
import com.rendara.superapp.ui.mine.entity.UserInfoEntity
import com.rendara.superapp.ui.workbench.entity.RiskEventShareEntity
import app.util.RequestBodyUtils

/**
 * Each call builds a request body from named fields and wraps the service response in FawResult.
 * mApiService!! throws NullPointerException if the service is null.
 */
class CommonApiRepo {

    suspend fun postRequestTeamOperateTrend(
        timeType: String?,
        startTime: String?,
        endTime: String?,
        teamCode: String?
    ): FawResult<TeamOperateTrendEntity> {
        val map = HashMap<String, Any?>(3).apply {
            put("timeType", timeType)
            put("startTime", startTime)
            put("endTime", endTime)
            // A null teamCode leaves the key out of the map. Null timeType, startTime and endTime
            // are still put, with null values.
            teamCode?.let { put("teamCode", it) }
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postRequestTeamOperateTrend(it))
        }
    }

    suspend fun postRequestTeamStopTrend(
        timeType: String?,
        startTime: String?,
        endTime: String?,
        teamCode: String?
    ): FawResult<MileageRankEntity> {
        val map = HashMap<String, Any?>(3).apply {
            put("timeType", timeType)
            put("startTime", startTime)
            put("endTime", endTime)
            // Same rule as the operate-trend request: teamCode is left out when null, while the
            // other fields are always put.
            teamCode?.let { put("teamCode", it) }
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postRequestTeamStopTrend(it))
        }
    }

    suspend fun postRequestTruckModelList(): FawResult<ArrayList<String>> {
        // This request passes a BaseBody straight to the service instead of a body built from a
        // map by RequestBodyUtils.
        val map = BaseBody()
        return map.let {
            FawResult(mApiService!!.postRequestTruckModelList(it))
        }
    }

    suspend fun postRequestUpdateRiskSetting(codes: ArrayList<Int>?): FawResult<Any> {
        val map = HashMap<String, Any?>(4).apply {
            // A null codes list is still put under its key rather than left out.
            put("codes", codes)
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postRequestUpdateRiskSetting(it))
        }
    }

    suspend fun postRequestUserInfo(): FawResult<UserInfoEntity> {
        // The map stays empty, so the body is built with no fields of its own.
        val map = HashMap<String, Any?>(4).apply {
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postRequestUserInfo(it))
        }
    }

    suspend fun postRequestVehicleInfo(
        carId: String?,
        vin: String?,
        carNo: String?
    ): FawResult<Detail> {
        val map = HashMap<String, Any?>(3).apply {
            put("carId", carId)
            put("vin", vin)
            put("carNo", carNo)
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postRequestVehicleInfo(it))
        }
    }

    suspend fun postRequestVoiceSend(
        content: String?,
        reasonCode: Int,
        riskId: Long,
        tid: Long
    ): FawResult<Any> {
        val map = HashMap<String, Any?>(4).apply {
            put("content", content)
            put("reasonCode", reasonCode)
            put("riskId", riskId)
            put("tid", tid)
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postRequestVoiceSend(it))
        }
    }

    suspend fun postRequestWeChatBindStatus(): FawResult<String> {
        val map = HashMap<String, Any?>(1).apply {
            // platform is fixed at 4 for every call; no parameter changes it.
            put("platform", 4)
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postRequestWeChatBindStatus(it))
        }
    }

    suspend fun postResetPwd(
        phone: String?,
        code: String?,
        password: String?
    ): FawResult<Any> {
        val map = HashMap<String, Any?>(2).apply {
            put("phone", phone)
            put("code", code)
            put("password", password)
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postResetPwd(it))
        }
    }

    suspend fun postRiskEventShare(
        address: String?,
        carNo: String?,
        driverName: String?,
        photoUrl: String?,
        speed: String?,
        tagName: String?,
        time: String?,
        vedioUrl: String?
    ): FawResult<RiskEventShareEntity> {
        val map = HashMap<String, Any?>(4).apply {
            put("address", address)
            put("carNo", carNo)
            put("driverName", driverName)
            put("photoUrl", photoUrl)
            put("speed", speed)
            put("tagName", tagName)
            put("time", time)
            put("vedioUrl", vedioUrl)
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postRiskEventShare(it))
        }
    }
}
