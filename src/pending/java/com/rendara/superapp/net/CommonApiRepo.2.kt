package com.rendara.superapp.net

import com.rendara.superapp.ui.data.entity.EnergyExistsEntity
import com.rendara.superapp.ui.data.entity.TeamTreeEntity
import com.rendara.superapp.ui.driver.entity.TeamDriverList
import com.rendara.superapp.ui.monitor.entity.AllCarBean
import com.rendara.superapp.ui.monitor.entity.BannerBean
import com.rendara.superapp.ui.workbench.entity.CarCombineInfo
import com.rendara.superapp.ui.workbench.entity.CarKanbanBean
import com.rendara.superapp.ui.workbench.entity.FreightInfoEntity
import com.rendara.superapp.ui.workbench.entity.InterveneRecordEntity

// This file shows part of the class CommonApiRepo. It holds the suspend calls that
// fetch dashboard, team, driver, freight, risk and car data from the API service
// and wrap each response in a FawResult.
// Used here, declared in other parts:
//   private val mApiService: VmApiService?
class CommonApiRepo {

    /**
     * Like every call in this part, this dereferences mApiService with !!, so a null service
     * throws NullPointerException before any FawResult is built, and the exception reaches the
     * caller.
     */
    suspend fun getBanner(): FawResult<ArrayList<BannerBean>> =
        FawResult(mApiService!!.getBanner())

    suspend fun getCarBoard(): FawResult<CarKanbanBean> =
        FawResult(mApiService!!.getCarBoard())

    suspend fun getCarCombineInfo(vin: String?): FawResult<CarCombineInfo> =
        FawResult(mApiService!!.getCarCombineInfo(vin))

    suspend fun getEnergyExistsResourceData(vin: String?): FawResult<EnergyExistsEntity> =
        FawResult(mApiService!!.getEnergyExistsResourceData(vin))

    suspend fun getCommonTeamTree(): FawResult<ArrayList<TeamTreeEntity>> =
        FawResult(mApiService!!.getCommonTeamTree())

    suspend fun getDealRisk(riskId: Long): FawResult<String> =
        FawResult(mApiService!!.getDealRisk(riskId))

    /**
     * Only page is required. A null pageSize, name or teamId is passed to the service unchanged,
     * with no default filled in here.
     */
    suspend fun getDriverListByName(page: Int, pageSize: Int?, name: String?, teamId: String?): FawResult<TeamDriverList> =
        FawResult(mApiService!!.getDriverListByName(page, pageSize, name, teamId))

    suspend fun getFreightInfoByCode(code: String): FawResult<FreightInfoEntity> =
        FawResult(mApiService!!.getFreightInfoByCode(code))

    /**
     * This delegates to postRequestFreightBackInfo, not to a get-named service method, so
     * signature changes must be matched there.
     */
    suspend fun getFreightBackInfo(code: String?): FawResult<FreightInfoEntity> =
        FawResult(mApiService!!.postRequestFreightBackInfo(code))

    suspend fun getInterveneRecordList(id: Long, shouldType: Int): FawResult<ArrayList<InterveneRecordEntity>> =
        FawResult(mApiService!!.getInterveneRecordList(id, shouldType))

    suspend fun getLocalTruckList(): FawResult<AllCarBean> =
        FawResult(mApiService!!.getLocalTruckList())

    suspend fun getHandleCarAffairStatus(vin: String?): FawResult<Boolean> =
        FawResult(mApiService!!.getHandleCarAffairStatus(vin))
}
