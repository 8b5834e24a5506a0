package com.rendara.superapp.net

import app.util.net.request.createRequestBody
import com.rendara.superapp.ui.monitor.entity.AllCarBean
import com.rendara.superapp.ui.monitor.entity.MonitorListBean
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity
import com.rendara.superapp.ui.workbench.entity.RiskEventShareEntity

/**
 * Each call copies its arguments into a map, wraps the map with createRequestBody and turns the
 * service response into a FawResult. Every call throws NullPointerException through !! if
 * getMApiService() returns null.
 */
class CommonApiRepo {

    suspend fun postEditUserInfo(
        avatar: String?,
        gender: Int?,
        name: String?,
        oldUserPwd: String?,
        userPwd: String?,
    ): FawResult<Any?> {

        // Null arguments are left out of the body instead of being sent as null, so passing null
        // cannot clear a field on the server. Only the non-null ones are sent.
        val params = HashMap<String, Any>(4)
        avatar?.let {
            params["avatar"] = it
        }
        gender?.let {
            params["gender"] = it
        }
        name?.let {
            params["name"] = it
        }
        oldUserPwd?.let {
            params["oldUserPwd"] = it
        }
        userPwd?.let {
            params["userPwd"] = it
        }
        return FawResult(getMApiService()!!.postEditUserInfo(createRequestBody(params)))

    }

    suspend fun postFreightCancelByCode(
        id: String,
    ): FawResult<Boolean> {

        val params = HashMap<String, Any>(1)
        params["id"] = id
        return FawResult(getMApiService()!!.postFreightCancelByCode(createRequestBody(params)))

    }

    // 处理车机事务
    suspend fun postHandleCarAffair(
        expirationNewDate: String,
        id: String,
        picUrl: String?
    ): FawResult<Boolean> {
        val params = HashMap<String, Any>(3)

        params["expirationNewDate"] = expirationNewDate
        params["id"] = id
        picUrl?.let {
            params["picUrl"] = it
        }

        return FawResult(getMApiService()!!.postHandleCarAffair(createRequestBody(params)))

    }

    /**
     * 实时当前定位分享链接
     * @param carNo 车牌
     * @param address: string
     * @param latitude: number
     * @param longitude: number
     */
    suspend fun postLiveTrackCurrentShare(
        carNo: String,
        address: String,
        latitude: Double,
        longitude: Double
    ): FawResult<RiskEventShareEntity>{

        val params = HashMap<String, Any>(4)

        params["carNo"] = carNo
        params["address"] = address
        // Latitude and longitude go into the body as Double values, not strings.
        params["latitude"] = latitude
        params["longitude"] = longitude

        return FawResult(getMApiService()!!.postLiveTrackCurrentShare(createRequestBody(params)))

    }

    // 获取实时分享链接
    suspend fun postLiveTrackRealShare(
        carId: String,
        validTimes: Int,
        timeType: Int
    ): FawResult<RiskEventShareEntity> {

        val params = HashMap<String, Any>(3)

        params["carId"] = carId
        params["validTimes"] = validTimes
        params["timeType"] = timeType

        return FawResult(getMApiService()!!.postLiveTrackRealShare(createRequestBody(params)))

    }

    // 退出登陆
    suspend fun postLogout(): FawResult<Any?> {

        // No fields are added, so logout always sends a body built from an empty map.
        val params = HashMap<String, Any>(1)

        return FawResult(getMApiService()!!.postLogout(createRequestBody(params)))

    }

    // 切换商家
    suspend fun postPickMerchant(
        groupIds: String,
    ): FawResult<Any?> {

        val params = HashMap<String, Any>(2)


        params["groupIds"] = groupIds

        return FawResult(getMApiService()!!.postPickMerchant(createRequestBody(params)))

    }

    // 实时监控列表接口:
    suspend fun postRequestAllLocal(
        selector: String?,
        teamCodeList: MutableList<String>,
    ): FawResult<AllCarBean> {

        val params = HashMap<String, Any>(2)

        selector?.let {
            params["selector"] = it
        }
        // An empty list is left out entirely rather than sent as an empty array. The server
        // therefore sees the same request as when no team filter is given.
        if (teamCodeList.isNotEmpty()) {
            params["teamCodeList"] = teamCodeList
        }
        return FawResult(getMApiService()!!.postRequestAllLocal(createRequestBody(params)))

    }

    suspend fun postRequestAllLocalNew(
        selector: String?,
        teamCodeList: MutableList<String>,
    ): FawResult<MonitorListBean> {

        val params = HashMap<String, Any>(2)

        selector?.let {
            params["selector"] = it
        }
        if (teamCodeList.isNotEmpty()) {
            params["teamCodeList"] = teamCodeList
        }
        return FawResult(getMApiService()!!.postRequestAllLocalNew(createRequestBody(params)))

    }

    /**车机事务历史消息
     *  @param endHandleTime 结束时间
     * @param pageNum 页码
     * @param startHandleTime 开始时间
     * @param title 搜索关键词
     */
    suspend fun postRequestCarBoardHistoryList(
        pageNum: Int,
        startHandleTime: String?,
        endHandleTime: String?,
        title: String?
    ): FawResult<CarBoardListEntity> {

        val params = HashMap<String, Any>(4)

        // Page size is fixed at 10 here, so callers can only choose the page. For example, 35
        // records span four pages.
        params["pageSize"] = 10
        params["pageNum"] = pageNum
        startHandleTime?.let {
            params["startHandleTime"] = it
        }
        endHandleTime?.let {
            params["endHandleTime"] = it
        }
        title?.let {
            params["title"] = it
        }
        return FawResult(getMApiService()!!.postRequestCarBoardHistoryList(createRequestBody(params)))

    }

}
