package com.rendara.superapp.net

import app.util.RequestBodyUtils
import com.rendara.superapp.ui.function.entity.FaultDetailEntity
import com.rendara.superapp.ui.function.entity.OneKeyListEntity
import com.rendara.superapp.ui.monitor.entity.StationCategoryEntity
import com.rendara.superapp.ui.monitor.entity.TeamCarCountEntity
import com.rendara.superapp.ui.risk.entity.DetailVideoBean
import com.rendara.superapp.ui.truck.entity.TruckCarList
import com.rendara.superapp.ui.truck.entity.TruckInfo
import com.rendara.superapp.ui.truck.entity.TruckServeListBean
import com.rendara.superapp.ui.truck.entity.TruckTeamList
import com.rendara.superapp.ui.workbench.entity.RiskLabelEntity
import com.rendara.superapp.ui.workbench.entity.RiskWordsEntity

// Suspend repository calls that wrap VmApiService requests and return their results as FawResult values.
class CommonApiRepo {



    /**
     * Every call here uses !! on getMApiService(), so it throws NullPointerException if that
     * returns null.
     */
    suspend fun getRiskEventVideo(eventId: String?): FawResult<DetailVideoBean> =
        getMApiService()!!.getRiskEventVideo(eventId).run { FawResult(this) }

    suspend fun getRiskMonitorSetting(): FawResult<ArrayList<Int>> =
        getMApiService()!!.getRiskMonitorSetting().run { FawResult(this) }

    suspend fun getRiskLabelList(): FawResult<ArrayList<RiskLabelEntity>> =
        getMApiService()!!.getRiskLabelList().run { FawResult(this) }

    suspend fun getRiskWordList(riskLabelId: Int): FawResult<ArrayList<RiskWordsEntity>> =
        getMApiService()!!.getRiskWordList(riskLabelId).run { FawResult(this) }

    suspend fun getTeamList(page: Int, pageSize: Int): FawResult<TruckTeamList> =
        getMApiService()!!.getTeamList(page, pageSize).run { FawResult(this) }

    suspend fun getTeamCarCount(): FawResult<TeamCarCountEntity> =
        getMApiService()!!.getTeamCarCount().run { FawResult(this) }

    suspend fun getStationCategoryList(): FawResult<ArrayList<StationCategoryEntity>> =
        getMApiService()!!.getStationCategoryList().run { FawResult(this) }

    suspend fun getTruckCarList(
        page: Int,
        pageSize: Int,
        carNo: String?,
        teamCode: String?,
        vin: String?,
        status: Int
    ): FawResult<TruckCarList> =
        getMApiService()!!.getTruckCarList(page, pageSize, carNo, teamCode, vin, status).run { FawResult(this) }

    suspend fun getTruckInfo(vin: String?): FawResult<TruckInfo> =
        getMApiService()!!.getTruckInfo(vin).run { FawResult(this) }

    suspend fun getTruckServeCarList(fid: Int): FawResult<TruckServeListBean> =
        getMApiService()!!.getTruckServeCarList(fid).run { FawResult(this) }

    suspend fun getOneKeyFaultDetail(carNo: String?, teamCode: String?, vin: String?): FawResult<FaultDetailEntity> =
        getMApiService()!!.getOneKeyFaultDetail(carNo, teamCode, vin).run { FawResult(this) }

    /**
     * Unlike the other calls, this one sends its filters as a request body built from a map with
     * at most four keys. That is why the initial capacity is 4.
     */
    suspend fun getOneKeyList(carNo: String?, teamCode: String?, vin: String?): FawResult<OneKeyListEntity> =
        getMApiService()!!.getOneKeyList(RequestBodyUtils.createRequestBody(HashMap<String, Any?>(4).apply {
            // A null carNo leaves "carNoList" out of the body entirely rather than sending an
            // empty or null list. A non-null value goes in as a one-element array.
            carNo?.run {
                put("carNoList", arrayOf(carNo))
            }
            // The "page" flag is always sent as false, whatever the filters.
            put("page", false)
            teamCode?.run {
                put("teamCodeList", arrayOf(teamCode))
            }
            // The "vin" key is always put, even when vin is null.
            put("vin", vin)
        })).run { FawResult(this) }

}
