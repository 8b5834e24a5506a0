package com.rendara.superapp.net

import com.rendara.superapp.ui.data.entity.FuelAnalysisListBean
import com.rendara.superapp.ui.data.entity.FuelDetailBean
import com.rendara.superapp.ui.data.entity.MileageRankEntity
import com.rendara.superapp.ui.workbench.entity.FreightOrderListEntity
import com.rendara.superapp.ui.workbench.entity.RoadLineListEntity
import app.util.RequestBodyUtils
import java.util.HashMap

/**
 * 文    件描述:公共接口
 */
class CommonApiRepo {
    /** 运单列表 */
    suspend fun postRequestFreightOrderList(
            pageNum: Int,
            arrivalTimeStart: String?,
            arrivalTimeEnd: String?,
            status: Int?,
            brandTypeCode: String?
    ): FawResult<FreightOrderListEntity> {
        // The capacity is only an initial size. Up to six keys may be added, and the map grows as
        // needed.
        val dealTimeMap: MutableMap<String, Any?> = HashMap(4)
        // Page size is fixed at 20, so callers only choose pageNum.
        dealTimeMap["pageSize"] = 20
        dealTimeMap["pageNum"] = pageNum
        if (arrivalTimeStart != null) {
            // Arrival times are sent as createTimeStart and createTimeEnd. A null bound is left
            // out, but an empty string is still sent.
            dealTimeMap["createTimeStart"] = arrivalTimeStart
        }
        if (arrivalTimeEnd != null) {
            dealTimeMap["createTimeEnd"] = arrivalTimeEnd
        }
        if (status != null) {
            dealTimeMap["status"] = status.toInt()
        }
        if (brandTypeCode != null) {
            // The brand type code is sent under the key "carNo"; no separate brand key goes out.
            dealTimeMap["carNo"] = brandTypeCode
        }
        // Throws NullPointerException if mApiService is still null when this runs.
        return FawResult(mApiService!!.postRequestFreightOrderList(RequestBodyUtils.createRequestBody(dealTimeMap)))
    }

    /** 线路列表 */
    suspend fun postRequestFreightRoadLineList(
            pageNum: Int,
            lineCode: String?,
            customerId: String?
    ): FawResult<RoadLineListEntity> {
        val dealTimeMap: MutableMap<String, Any?> = HashMap(5)
        dealTimeMap["pageSize"] = 20
        dealTimeMap["pageNum"] = pageNum
        // validFlag is always 1 for this list.
        dealTimeMap["validFlag"] = 1
        // Unlike the freight order list, both null and empty strings are dropped here. The line
        // code is sent as "lineName".
        if (lineCode.isNullOrEmpty().not()) {
            dealTimeMap["lineName"] = lineCode
        }
        if (customerId.isNullOrEmpty().not()) {
            dealTimeMap["customerId"] = customerId
        }
        return FawResult(mApiService!!.postRequestFreightRoadLineList(RequestBodyUtils.createRequestBody(dealTimeMap)))
    }

    suspend fun postRequestFuelAnalyseList(startTime: String, endTime: String, carNo: String): FawResult<FuelAnalysisListBean> {
        val dealTimeMap: MutableMap<String, Any?> = HashMap(3)
        dealTimeMap["startTime"] = startTime
        dealTimeMap["endTime"] = endTime
        dealTimeMap["carNo"] = carNo
        return FawResult(mApiService!!.postRequestFuelAnalyseList(RequestBodyUtils.createRequestBody(dealTimeMap)))
    }

    /** 电车排名：seriesCode 车型编码 **/
    suspend fun postRequestFuelCostTrendElectricity(
            timeType: String,
            seriesCode: String,
            startTime: String,
            endTime: String,
            teamCode: String?
    ):  FawResult<MileageRankEntity> {
        val body = HashMap<String, Any?>(4)
        body["timeType"] = timeType
        body["seriesCode"] = seriesCode
        body["startTime"] = startTime
        body["endTime"] = endTime
        // teamCode is added only when non-null. An empty string is still sent.
        teamCode?.let { body["teamCode"] = it }
        return FawResult(mApiService!!.postRequestFuelCostTrendElectricity(RequestBodyUtils.createRequestBody(body)))
    }

    /** 气车排名：seriesCode 车型编码 **/
    suspend fun postRequestFuelCostTrendGas(
            timeType: String,
            seriesCode: String,
            startTime: String,
            endTime: String,
            teamCode: String?
    ):  FawResult<MileageRankEntity> {
        val body = HashMap<String, Any?>(4)
        body["timeType"] = timeType
        body["seriesCode"] = seriesCode
        body["startTime"] = startTime
        body["endTime"] = endTime
        teamCode?.let { body["teamCode"] = it }
        return FawResult(mApiService!!.postRequestFuelCostTrendGas(RequestBodyUtils.createRequestBody(body)))
    }

    /** 怠速排名 **/
    suspend fun postRequestFuelCostTrendIdle(
            timeType: String,
            startTime: String,
            endTime: String
    ):  FawResult<MileageRankEntity> {
        // The idle ranking sends no seriesCode or teamCode, unlike the electric, gas and oil
        // rankings.
        val body = HashMap<String, Any?>(3)
        body["timeType"] = timeType
        body["startTime"] = startTime
        body["endTime"] = endTime
        return FawResult(mApiService!!.postRequestFuelCostTrendIdle(RequestBodyUtils.createRequestBody(body)))
    }

    /** 油车排名：seriesCode 车型编码 **/
    suspend fun postRequestFuelCostTrendOil(
            timeType: String,
            seriesCode: String,
            startTime: String,
            endTime: String,
            teamCode: String?
    ):  FawResult<MileageRankEntity> {
        val body = HashMap<String, Any?>(4)
        body["timeType"] = timeType
        body["seriesCode"] = seriesCode
        body["startTime"] = startTime
        body["endTime"] = endTime
        teamCode?.let { body["teamCode"] = it }
        return FawResult(mApiService!!.postRequestFuelCostTrendOil(RequestBodyUtils.createRequestBody(body)))
    }

    /**
     * 油耗记录表
     */
    suspend fun postRequestFuelList(
            dateStart: String,
            dateEnd: String,
            sortField: Int,
            sortType: Int,
            fuelType: Int?,
            team: String?
    ): FawResult<FuelDetailBean> {
        val body = HashMap<String, Any?>(5)
        body["startTime"] = dateStart
        body["endTime"] = dateEnd
        // "page" is always false, and no pageNum or pageSize is added, so this request carries no
        // paging values.
        body["page"] = false
        body["sortField"] = sortField
        body["sortType"] = sortType
        if (fuelType != null) {
            body["fuelType"] = fuelType.toInt()
        }
        if (team != null) {
            body["teamCode"] = team
        }
        return FawResult(mApiService!!.postRequestFuelList(RequestBodyUtils.createRequestBody(body)))
    }

    /** 油耗排名 **/
    suspend fun postRequestFuelRankList(
            dateStart: String,
            dateEnd: String,
            fuelType: String,
            carryVehModel:String,
            team: String?
    ): FawResult<MileageRankEntity> {
        val body = HashMap<String, Any?>(4)
        body["startTime"] = dateStart
        body["endTime"] = dateEnd
        body["fuelType"] = fuelType
        // The carried vehicle model goes out as "seriesCode", the same key the other ranking
        // requests use.
        body["seriesCode"] = carryVehModel
        if (team != null) {
            body["teamCode"] = team
        }
        return FawResult(mApiService!!.postRequestFuelRankList(RequestBodyUtils.createRequestBody(body)))
    }

}
