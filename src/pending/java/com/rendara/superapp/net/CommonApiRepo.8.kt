package com.rendara.superapp.net

import app.util.RequestBodyUtils.createRequestBody
import com.rendara.superapp.ui.data.entity.MileageAvgBean
import com.rendara.superapp.ui.data.entity.MileageDetailItemBean
import com.rendara.superapp.ui.data.entity.MileageRankEntity
import com.rendara.superapp.ui.data.entity.MileageTrendEntity
import com.rendara.superapp.ui.monitor.entity.MonitorSearchEntity
import com.rendara.superapp.ui.workbench.entity.RiskListEntity
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem
import com.rendara.superapp.ui.workbench.entity.RoadLineItemBean
import java.util.ArrayList
import java.util.HashMap

/**
 * Each call builds a parameter map, turns it into a body with createRequestBody, and wraps the
 * service reply in FawResult.
 */
class CommonApiRepo {

    suspend fun postRequestGoodsNameList(id: String?): FawResult<ArrayList<String>> {
        val reqMap = HashMap<String, Any?>(1).apply {
            // The "id" key is left out when id is null or empty, so the request body can be an
            // empty map.
            if (!id.isNullOrEmpty()) put("id", id)
        }
        // Throws NullPointerException if mApiService is null. Every method here does the same.
        val result = mApiService!!.postRequestGoodsNameList(createRequestBody(reqMap))
        return FawResult(result)
    }

    // 历史预警 分页查询
    suspend fun postRequestHistoryRiskList(
        pageNum: Int,
        startTime: String?,
        endTime: String?,
        riskLevel: Int?
    ): FawResult<RiskListEntity?> {
        val reqMap = HashMap<String, Any?>(4)
        reqMap.put("startTime", startTime)
        reqMap.put("endTime", endTime)
        // Page size is fixed at 10 here, while the monitor search uses 20 and the live list takes
        // it from the caller.
        reqMap.put("pageSize", 10)
        reqMap.put("pageNum", pageNum)
        // A null riskLevel leaves the key out, but null startTime and endTime are still put into
        // the map as null values.
        riskLevel?.let {
            reqMap.put("riskLevel", it)
        }
        val result = mApiService!!.postRequestHistoryRiskList(
            createRequestBody(
                reqMap
            )
        )
        return FawResult(result)
    }

    // 线路详情
    suspend fun postRequestLineInfo(id: String?): FawResult<RoadLineItemBean?> {
        val reqMap = HashMap<String, Any?>(1)
        reqMap.put("id", id)
        val result = mApiService!!.postRequestLineInfo(createRequestBody(reqMap))
        return FawResult(result)
    }

    // 实时预警 详情
    suspend fun postRequestLiveRiskDetail(
        bd09Lat: Double,
        bd09Lng: Double,
        tid: Long
    ): FawResult<RiskMonitorItem?> {
        val reqMap = HashMap<String, Any?>(4)
        reqMap.put("bd09Lat", bd09Lat)
        reqMap.put("bd09Lng", bd09Lng)
        reqMap.put("tid", tid)
        val result = mApiService!!.postRequestLiveRiskDetail(createRequestBody(reqMap))
        return FawResult(result)
    }

    // 实时预警 分页查询
    suspend fun postRequestLiveRiskList(pageNum: Int, pageSize: Int): FawResult<RiskListEntity?> {
        val reqMap = HashMap<String, Any?>(4)
        reqMap.put("pageSize", pageSize)
        reqMap.put("pageNum", pageNum)
        val result = mApiService!!.postRequestLiveRiskList(createRequestBody(reqMap))
        return FawResult(result)
    }

    // 里程列表
    suspend fun postRequestMileList(
        startTime: String?,
        endTime: String?,
        sortField: Int,
        sortType: Int,
        fuelType: Int?,
        teamCode: String?
    ): FawResult<ArrayList<MileageDetailItemBean>?> {
        val reqMap = HashMap<String, Any?>(6)
        reqMap.put("startTime", startTime)
        reqMap.put("endTime", endTime)
        // Sends "page" as false and no pageNum or pageSize, unlike the paged queries.
        reqMap.put("page", false)
        reqMap.put("sortField", sortField)
        reqMap.put("sortType", sortType)
        // fuelType and teamCode are added only when non-null. The other four keys are always
        // present.
        fuelType?.let {
            reqMap.put("fuelType", it)
        }
        teamCode?.let {
            reqMap.put("teamCode", it)
        }
        val result = mApiService!!.postRequestMileList(createRequestBody(reqMap))
        return FawResult(result)
    }

    // 里程排名
    suspend fun postRequestMileRankList(
        startTime: String?,
        endTime: String?,
        teamCode: String?
    ): FawResult<MileageRankEntity?> {
        val reqMap = HashMap<String, Any?>(3)
        reqMap.put("startTime", startTime)
        reqMap.put("endTime", endTime)
        teamCode?.let {
            reqMap.put("teamCode", it)
        }
        val result = mApiService!!.postRequestMileRankList(createRequestBody(reqMap))
        return FawResult(result)
    }

    // 平均里程
    suspend fun postRequestMileStatisticList(
        startTime: String?,
        endTime: String?,
        fuelType: Int?,
        teamCode: String?
    ): FawResult<MileageAvgBean?> {
        val reqMap = HashMap<String, Any?>(4)
        reqMap.put("startTime", startTime)
        reqMap.put("endTime", endTime)
        fuelType?.let {
            reqMap.put("fuelType", it)
        }
        teamCode?.let {
            reqMap.put("teamCode", it)
        }
        val result = mApiService!!.postRequestMileStatisticList(createRequestBody(reqMap))
        return FawResult(result)
    }

    // 统计趋势
    suspend fun postRequestMileageTrend(
        carNo: String?,
        timeType: String?,
        startTime: String?,
        endTime: String?
    ): FawResult<MileageTrendEntity?> {
        val reqMap = HashMap<String, Any?>(4)
        // All four keys are always put, even when their values are null.
        reqMap.put("carNo", carNo)
        reqMap.put("timeType", timeType)
        reqMap.put("startTime", startTime)
        reqMap.put("endTime", endTime)
        val result = mApiService!!.postRequestMileageTrend(createRequestBody(reqMap))
        return FawResult(result)
    }

    // 监管 车辆查询
    suspend fun postRequestMonitorSearch(
        pageNum: Int,
        carNoOrVin: String?
    ): FawResult<MonitorSearchEntity?> {
        val reqMap = HashMap<String, Any?>(3)
        // Page size is fixed at 20 and only pageNum comes from the caller.
        reqMap.put("pageSize", 20)
        reqMap.put("pageNum", pageNum)
        reqMap.put("carNoOrVin", carNoOrVin)
        val result = mApiService!!.postRequestMonitorSearch(createRequestBody(reqMap))
        return FawResult(result)
    }


}
