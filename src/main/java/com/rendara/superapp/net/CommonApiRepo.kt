/*
 * Gathers the app's remote calls into one singleton object. Each suspend method either passes its
 * arguments straight to the matching VmApiService method or packs them into a HashMap, which
 * RequestBodyUtils turns into a RequestBody. The service reply is then wrapped in a FawResult. Two
 * service instances are the only shared state, and both are created lazily on first use: one built
 * from Net.apiService() (or from a mock base address when MOCK is true) and one from
 * Net.tcoApiService(), which only the height-oil, idle and TCO workbench queries use. Nothing here
 * catches exceptions, so a failing service call or a null service propagates straight out to the
 * caller.
 */
package com.rendara.superapp.net

import com.rendara.superapp.net.api.VmApiService
import com.rendara.superapp.ui.driver.entity.AllTeamList
import com.rendara.superapp.ui.function.entity.AIChatBean
import com.rendara.superapp.ui.function.entity.MessageEntity
import com.rendara.superapp.ui.function.entity.OneKeyCleanBean
import com.rendara.superapp.ui.risk.entity.AdasStatusBean
import app.util.RequestBodyUtils
import com.rendara.superapp.ui.data.entity.EnergyExistsEntity
import com.rendara.superapp.ui.data.entity.TeamTreeEntity
import com.rendara.superapp.ui.driver.entity.TeamDriverList
import com.rendara.superapp.ui.monitor.entity.AllCarBean
import com.rendara.superapp.ui.monitor.entity.BannerBean
import com.rendara.superapp.ui.workbench.entity.CarCombineInfo
import com.rendara.superapp.ui.workbench.entity.CarKanbanBean
import com.rendara.superapp.ui.workbench.entity.FreightInfoEntity
import com.rendara.superapp.ui.workbench.entity.InterveneRecordEntity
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
import app.util.RequestBodyUtils.createRequestBody
import com.rendara.superapp.ui.login.entity.LoginEntity
import com.rendara.superapp.ui.mine.entity.VersionCheckBean
import com.rendara.superapp.ui.monitor.entity.TrackCarInfo
import com.rendara.superapp.ui.monitor.entity.TrackHistoryBean
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean
import com.rendara.superapp.ui.workbench.entity.FreightOrderCreateBody
import com.rendara.superapp.ui.workbench.entity.RunningCarBean
import java.util.HashMap
import com.rendara.superapp.ui.monitor.entity.MonitorListBean
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity
import com.rendara.superapp.ui.workbench.entity.RiskEventShareEntity
import com.rendara.superapp.ui.data.entity.ChargingRecordListEntity
import com.rendara.superapp.ui.data.entity.DatumReportEntity
import com.rendara.superapp.ui.data.entity.DriveAnalyseEntity
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean
import com.rendara.superapp.ui.truck.entity.CarDetailBean
import com.rendara.superapp.ui.workbench.entity.CustomerListEntity
import com.rendara.superapp.ui.data.entity.FuelAnalysisListBean
import com.rendara.superapp.ui.data.entity.FuelDetailBean
import com.rendara.superapp.ui.data.entity.MileageRankEntity
import com.rendara.superapp.ui.workbench.entity.FreightOrderListEntity
import com.rendara.superapp.ui.workbench.entity.RoadLineListEntity
import com.rendara.superapp.ui.data.entity.MileageAvgBean
import com.rendara.superapp.ui.data.entity.MileageDetailItemBean
import com.rendara.superapp.ui.data.entity.MileageTrendEntity
import com.rendara.superapp.ui.monitor.entity.MonitorSearchEntity
import com.rendara.superapp.ui.workbench.entity.RiskListEntity
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem
import com.rendara.superapp.ui.workbench.entity.RoadLineItemBean
import java.util.ArrayList
import android.text.TextUtils
import app.util.PrefsHelper
import com.rendara.superapp.ui.data.entity.DrivingScoreEntity
import com.rendara.superapp.ui.data.entity.ScoreStatisticsEntity
import com.rendara.superapp.ui.data.entity.SingleTruckOperateEntity
import com.rendara.superapp.ui.monitor.entity.StationRailBean
import com.rendara.superapp.ui.workbench.entity.RiskEventListEntity
import com.rendara.superapp.ui.workbench.entity.RoadLineEchoInfo
import okhttp3.RequestBody
import com.rendara.superapp.base.body.BaseBody
import com.rendara.superapp.ui.data.entity.Detail
import com.rendara.superapp.ui.data.entity.TeamOperateTrendEntity
import com.rendara.superapp.ui.mine.entity.UserInfoEntity
import com.rendara.superapp.ui.monitor.entity.PreciseSaveBody
import com.rendara.superapp.ui.monitor.entity.StopPointListEntity
import com.rendara.superapp.ui.risk.entity.RiskReportEntity
import com.rendara.superapp.ui.risk.entity.VideoUrlBean
import com.rendara.superapp.ui.workbench.entity.AuditBean
import com.rendara.superapp.ui.workbench.entity.AuditDetailBean
import com.rendara.superapp.ui.workbench.entity.CarWarnBean
import com.rendara.superapp.ui.workbench.entity.CarWarnSetBeanItem
import com.rendara.superapp.ui.workbench.entity.HeightOilBean
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleBean
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleItemBean
import com.rendara.superapp.ui.login.entity.TeamChangeDataItem
import com.rendara.superapp.ui.mine.entity.ProblemBean
import com.rendara.superapp.ui.oil.entity.OilTrendEntity
import com.rendara.superapp.ui.workbench.entity.CarAbnormalBean
import com.rendara.superapp.ui.workbench.entity.CarWarnItemJGBean
import com.rendara.superapp.ui.workbench.entity.TcoWorkbenchCountBean
import com.rendara.superapp.ui.workbench.entity.UpdateCarWarnSetBean
import app.util.RequestBodyUtils.convertRequestBody
import app.util.RequestBodyUtils.uploadFileSingle
import com.google.gson.JsonObject
import java.io.File

/**
 * 通用接口仓库
 */
object CommonApiRepo {

    /**
     * Compile-time switch that picks which base address mApiService is built with. Because it is
     * const, a change only takes effect after a rebuild. It has no effect on tcoApiService.
     */
    const val MOCK = false

    /**
     * Created on first access and then reused by nearly every method in this object. Kotlin's
     * default lazy is synchronized, so concurrent first calls share one instance. If the
     * initializer throws, nothing is cached and the next access tries again.
     */
    private val mApiService: VmApiService? by lazy {
        // With MOCK false the else branch runs and Net.apiService() is called with no argument.
        // The mock branch differs only in passing an explicit base address.
        if (MOCK) Net.apiService("https://mock.api.example/hh/v2/")
            .create(VmApiService::class.java) else Net.apiService().create(VmApiService::class.java)
    }

    /**
     * Separate service used only by queryHeightOilList, queryIdleDetailList, queryIdleList and
     * queryTcoWorkbenchCount. Like mApiService it is built once, on first use.
     */
    private val tcoApiService: VmApiService? by lazy {
        Net.tcoApiService().create(VmApiService::class.java)
    }

    //AI对话接口
    suspend fun chat(id: String?, messages: List<MessageEntity>?, payload: Any?): FawResult<AIChatBean> {
        // Capacity 3 matches the three keys. A null id, messages or payload is still stored under
        // its key, so how a null appears in the body is left to createRequestBody.
        val map = HashMap<String, Any?>(3)
        map["id"] = id
        map["messages"] = messages
        map["payload"] = payload
        // The messages list and the payload go into the map as the objects themselves. They are
        // only turned into request content when createRequestBody serializes the map.
        return FawResult(
            mApiService!!.aiChat(
                RequestBodyUtils.createRequestBody(map)
            )
        )
    }

    //一键清洁
    suspend fun clean(vin: String?): FawResult<OneKeyCleanBean> {
        // A null vin is still stored under the key. Many later methods instead leave a null
        // argument out of the body.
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
        // alarmVoice is a non-null Int, so it is always present. subCodes may be null and is
        // stored either way.
        val map = HashMap<String, Any?>(2)
        map["alarmVoice"] = alarmVoice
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
        // vin is passed as a call argument rather than in a body, and a null vin is forwarded
        // unchanged.
        return FawResult(mApiService!!.getAdasStatus(vin))
    }

    //通过经纬度获取地址
    suspend fun getAddressFromLatitude(latitude: String?, longitude: String?): FawResult<String> {
        // Coordinates arrive as strings and are forwarded with no parsing or range check.
        // Validating them is left to the caller or the server.
        return FawResult(mApiService!!.getAddressFromLatitude(latitude, longitude))
    }

    //分页获取全部车队列表
    suspend fun getAllTeamList(pageIndex: Int, pageSize: Int): FawResult<AllTeamList> {
        // Paging values are forwarded as given. Nothing here checks that pageIndex or pageSize is
        // positive.
        return FawResult(mApiService!!.getAllTeamList(pageIndex, pageSize))
    }

    // This file shows part of the class CommonApiRepo. It holds the suspend calls that
    // fetch dashboard, team, driver, freight, risk and car data from the API service
    // and wrap each response in a FawResult.
    // Used here, declared in other parts:
    //   private val mApiService: VmApiService?
    suspend fun getBanner(): FawResult<ArrayList<BannerBean>> =
        FawResult(mApiService!!.getBanner())

    /**
     * Takes no arguments. The reply is wrapped in FawResult without any checks here.
     */
    suspend fun getCarBoard(): FawResult<CarKanbanBean> =
        FawResult(mApiService!!.getCarBoard())

    /**
     * vin is forwarded as a call argument, and a null vin goes through unchanged.
     */
    suspend fun getCarCombineInfo(vin: String?): FawResult<CarCombineInfo> =
        FawResult(mApiService!!.getCarCombineInfo(vin))

    /**
     * Same shape as getCarCombineInfo: a nullable vin is forwarded and only the reply type
     * differs.
     */
    suspend fun getEnergyExistsResourceData(vin: String?): FawResult<EnergyExistsEntity> =
        FawResult(mApiService!!.getEnergyExistsResourceData(vin))

    /**
     * Takes no arguments. It returns the full team tree as one list, with no paging parameters.
     */
    suspend fun getCommonTeamTree(): FawResult<ArrayList<TeamTreeEntity>> =
        FawResult(mApiService!!.getCommonTeamTree())

    /**
     * riskId is a non-null Long, so a risk must be identified before this call can be made.
     */
    suspend fun getDealRisk(riskId: Long): FawResult<String> =
        FawResult(mApiService!!.getDealRisk(riskId))

    /**
     * page is required but pageSize is nullable, so a caller can leave the size to the service.
     * name and teamId are forwarded even when null.
     */
    suspend fun getDriverListByName(page: Int, pageSize: Int?, name: String?, teamId: String?): FawResult<TeamDriverList> =
        FawResult(mApiService!!.getDriverListByName(page, pageSize, name, teamId))

    /**
     * Unlike getFreightBackInfo, the code here is a non-null String.
     */
    suspend fun getFreightInfoByCode(code: String): FawResult<FreightInfoEntity> =
        FawResult(mApiService!!.getFreightInfoByCode(code))

    /**
     * Calls the service method postRequestFreightBackInfo and returns the same FreightInfoEntity
     * type as getFreightInfoByCode. code may be null.
     */
    suspend fun getFreightBackInfo(code: String?): FawResult<FreightInfoEntity> =
        FawResult(mApiService!!.postRequestFreightBackInfo(code))

    /**
     * Both the id and shouldType are forwarded positionally, so their order must match
     * VmApiService.getInterveneRecordList.
     */
    suspend fun getInterveneRecordList(id: Long, shouldType: Int): FawResult<ArrayList<InterveneRecordEntity>> =
        FawResult(mApiService!!.getInterveneRecordList(id, shouldType))

    /**
     * Returns AllCarBean, the same reply type postRequestAllLocal gets from its filtered request.
     */
    suspend fun getLocalTruckList(): FawResult<AllCarBean> =
        FawResult(mApiService!!.getLocalTruckList())

    /**
     * The reply is a plain Boolean status for the given vin.
     */
    suspend fun getHandleCarAffairStatus(vin: String?): FawResult<Boolean> =
        FawResult(mApiService!!.getHandleCarAffairStatus(vin))

    // Suspend repository calls that wrap VmApiService requests and return their results as FawResult values.
    suspend fun getRiskEventVideo(eventId: String?): FawResult<DetailVideoBean> =
        mApiService!!.getRiskEventVideo(eventId).run { FawResult(this) }

    /**
     * run { FawResult(this) } makes the service result the receiver and wraps it. This is
     * equivalent to the FawResult(...) form used elsewhere in this object.
     */
    suspend fun getRiskMonitorSetting(): FawResult<ArrayList<Int>> =
        mApiService!!.getRiskMonitorSetting().run { FawResult(this) }

    /**
     * Takes no arguments. Its label ids feed getRiskWordList below.
     */
    suspend fun getRiskLabelList(): FawResult<ArrayList<RiskLabelEntity>> =
        mApiService!!.getRiskLabelList().run { FawResult(this) }

    /**
     * riskLabelId is a non-null Int, so a label must be chosen before its words can be requested.
     */
    suspend fun getRiskWordList(riskLabelId: Int): FawResult<ArrayList<RiskWordsEntity>> =
        mApiService!!.getRiskWordList(riskLabelId).run { FawResult(this) }

    /**
     * Paging values are forwarded as given, with no validation here.
     */
    suspend fun getTeamList(page: Int, pageSize: Int): FawResult<TruckTeamList> =
        mApiService!!.getTeamList(page, pageSize).run { FawResult(this) }

    /**
     * Takes no arguments and returns counts as one entity.
     */
    suspend fun getTeamCarCount(): FawResult<TeamCarCountEntity> =
        mApiService!!.getTeamCarCount().run { FawResult(this) }

    /**
     * Takes no arguments and returns the whole category list, with no paging.
     */
    suspend fun getStationCategoryList(): FawResult<ArrayList<StationCategoryEntity>> =
        mApiService!!.getStationCategoryList().run { FawResult(this) }

    /**
     * status is a required Int while the text filters are nullable. All six values are passed
     * positionally, so reordering parameters here must be mirrored in
     * VmApiService.getTruckCarList.
     */
    suspend fun getTruckCarList(
        page: Int,
        pageSize: Int,
        carNo: String?,
        teamCode: String?,
        vin: String?,
        status: Int
    ): FawResult<TruckCarList> =
        mApiService!!.getTruckCarList(page, pageSize, carNo, teamCode, vin, status).run { FawResult(this) }

    /**
     * vin is forwarded as a call argument, and a null vin goes through unchanged.
     */
    suspend fun getTruckInfo(vin: String?): FawResult<TruckInfo> =
        mApiService!!.getTruckInfo(vin).run { FawResult(this) }

    /**
     * fid is a non-null Int forwarded as the only argument.
     */
    suspend fun getTruckServeCarList(fid: Int): FawResult<TruckServeListBean> =
        mApiService!!.getTruckServeCarList(fid).run { FawResult(this) }

    /**
     * The three filters go as call arguments. getOneKeyList below sends the same three filters
     * inside a request body instead.
     */
    suspend fun getOneKeyFaultDetail(carNo: String?, teamCode: String?, vin: String?): FawResult<FaultDetailEntity> =
        mApiService!!.getOneKeyFaultDetail(carNo, teamCode, vin).run { FawResult(this) }

    /**
     * Builds the body inline in apply. The map's capacity of 4 matches the most keys it can hold.
     */
    suspend fun getOneKeyList(carNo: String?, teamCode: String?, vin: String?): FawResult<OneKeyListEntity> =
        mApiService!!.getOneKeyList(RequestBodyUtils.createRequestBody(HashMap<String, Any?>(4).apply {
            // A null carNo leaves carNoList out entirely. A non-null one is wrapped in a
            // one-element array; for example, carNo "A1" becomes carNoList ["A1"].
            carNo?.run {
                put("carNoList", arrayOf(carNo))
            }
            // page is fixed to false, the same flag postRequestDrivingScoreListByTeamCode sets for
            // its unpaged request.
            put("page", false)
            // Same pattern as carNo: a null teamCode sends no teamCodeList, and a non-null one
            // becomes a one-element array.
            teamCode?.run {
                put("teamCodeList", arrayOf(teamCode))
            }
            // vin is stored even when null, unlike carNo and teamCode above.
            put("vin", vin)
        })).run { FawResult(this) }

    suspend fun handlerDriveAlarm(time: String, messageId: Int,): FawResult<Any> {
        // The map is typed HashMap<String, Any>, so only non-null values fit. Both arguments are
        // non-null, which is why they can go in unchecked.
        val map: HashMap<String, Any> = HashMap(2)
        map.put("alarmTime", time)
        map.put("messageId", messageId)
        return FawResult(mApiService!!.handlerDriveAlarm(createRequestBody(map)))
    }


    suspend fun postAccountLogin(name: String, pwd: String): FawResult<LoginEntity> {
        // Username and password go into the body exactly as given. Nothing here trims or checks
        // them.
        val map: HashMap<String, Any> = HashMap(2)
        map.put("username", name)
        map.put("password", pwd)
        return FawResult(mApiService!!.postAccountLogin(createRequestBody(map)))
    }


    suspend fun postCarTrackHistory(beginTime: String, endTime: String, vin: String): FawResult<List<TrackHistoryBean>> {
        // Capacity 3 is only a starting size; the map grows to hold the fourth key added below.
        val map: HashMap<String, Any> = HashMap(3)
        map.put("beginTime", beginTime)
        map.put("endTime", endTime)
        map.put("vin", vin)
        // thin is fixed to true and is not exposed as a parameter. postTrackPlayShare sets the
        // same flag, while postCarTrackInfo does not send it.
        map.put("thin", true)
        return FawResult(mApiService!!.postCarTrackHistory(createRequestBody(map)))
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
        // bind true maps to bindingType 1 and false maps to 2. The query value 0 listed in the doc
        // above is never produced by this method.
        map.put("bindingType", if (bind) 1 else 2)
        map.put("businessLineType", 1)
        // code and openId are each added only when non-null. The doc expects one or the other, but
        // nothing here enforces that, so both or neither can be sent.
        code?.let { map["code"] = code }
        openId?.let { map["openId"] = openId }
        // businessLineType and platform are literals matching the values the doc above assigns to
        // this business line and this app.
        map.put("platform", 4)
        return FawResult(mApiService!!.postBindUnbindWeChat(createRequestBody(map)))
    }


    /**
     * The typed body object is passed directly, with no map or RequestBody step.
     */
    suspend fun postCreateFreightOrder(body: FreightOrderCreateBody): FawResult<Boolean> {
        //发布空单
        return FawResult(mApiService!!.postCreateFreightOrder(body))
    }

    /**
     * Takes the same FreightOrderCreateBody type as postCreateFreightOrder but calls a different
     * service method.
     */
    suspend fun postCreateFreightOrderBack(body: FreightOrderCreateBody): FawResult<Boolean> {
        //发布回程单
        return FawResult(mApiService!!.postCreateFreightOrderBack(body))
    }


    suspend fun getVideoStatus(vin: String): FawResult<AdasStatusBean> {
        // Returns the same AdasStatusBean type as getAdasStatus, but vin must be non-null here.
        return FawResult(mApiService!!.getVideoStatus(vin))
    }

    suspend fun postCarTrackInfo(beginTime: String, endTime: String, vin: String): FawResult<TrackCarInfo> {
        // Sends the same three keys as postCarTrackHistory, but without the thin flag, and gets a
        // single TrackCarInfo back.
        val map: HashMap<String, Any> = HashMap(3)
        map.put("beginTime", beginTime)
        map.put("endTime", endTime)
        map.put("vin", vin)
        return FawResult(mApiService!!.postCarTrackInfo(createRequestBody(map)))
    }

    suspend fun postCheckUpdate(): FawResult<VersionCheckBean> {
        // All three values are string literals set in this method, not read from the device or
        // package at runtime. Changing the reported identity therefore means editing this code.
        val map: HashMap<String, Any> = HashMap(4)
        map.put("appId", "com.rendara.superapp")
        map.put("deviceId", "1")
        map.put("versionCode", "2.9.7")
        return FawResult(mApiService!!.postCheckUpdate(createRequestBody(map)))
    }

    suspend fun getWorkBoard(): FawResult<RunningCarBean> {

        // Takes no arguments and wraps the running-car reply.
        return FawResult(mApiService!!.getWorkBoard())
    }

    suspend fun getTruckServeCarListSearch(page: Int, keywords: String?): FawResult<TruckSearchListBean> {
        // page is required and keywords may be null. Both are forwarded as call arguments.
        return FawResult(mApiService!!.getTruckServeCarListSearch(page, keywords))
    }

    suspend fun postEditUserInfo(
        avatar: String?,
        gender: Int?,
        name: String?,
        oldUserPwd: String?,
        userPwd: String?,
    ): FawResult<Any?> {

        // Each of the five fields is added only when non-null, so the body carries just what the
        // caller wants changed. For example, passing only name = "n1" yields a body with the
        // single key name. The capacity of 4 is only a hint; five entries make the map grow.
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
        return FawResult(mApiService!!.postEditUserInfo(createRequestBody(params)))

    }

    suspend fun postFreightCancelByCode(
        id: String,
    ): FawResult<Boolean> {

        // The value is sent under the key id; the method name refers to a code.
        val params = HashMap<String, Any>(1)
        params["id"] = id
        return FawResult(mApiService!!.postFreightCancelByCode(createRequestBody(params)))

    }

    // 处理车机事务
    suspend fun postHandleCarAffair(
        expirationNewDate: String,
        id: String,
        picUrl: String?
    ): FawResult<Boolean> {
        // expirationNewDate and id are required and always sent. picUrl is optional and is left
        // out when null.
        val params = HashMap<String, Any>(3)

        params["expirationNewDate"] = expirationNewDate
        params["id"] = id
        picUrl?.let {
            params["picUrl"] = it
        }

        return FawResult(mApiService!!.postHandleCarAffair(createRequestBody(params)))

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

        // The two Double coordinates are boxed into the Any-typed map. All four values are
        // non-null, so every key is always present.
        val params = HashMap<String, Any>(4)

        params["carNo"] = carNo
        params["address"] = address
        params["latitude"] = latitude
        params["longitude"] = longitude

        return FawResult(mApiService!!.postLiveTrackCurrentShare(createRequestBody(params)))

    }

    // 获取实时分享链接
    suspend fun postLiveTrackRealShare(
        carId: String,
        validTimes: Int,
        timeType: Int
    ): FawResult<RiskEventShareEntity> {

        // All three values are non-null and always sent. The reply type RiskEventShareEntity is
        // shared by the other share methods.
        val params = HashMap<String, Any>(3)

        params["carId"] = carId
        params["validTimes"] = validTimes
        params["timeType"] = timeType

        return FawResult(mApiService!!.postLiveTrackRealShare(createRequestBody(params)))

    }

    // 退出登陆
    suspend fun postLogout(): FawResult<Any?> {

        // The map stays empty, so the service receives whatever body createRequestBody produces
        // for an empty map.
        val params = HashMap<String, Any>(1)

        return FawResult(mApiService!!.postLogout(createRequestBody(params)))

    }

    // 切换商家
    suspend fun postPickMerchant(
        groupIds: String,
    ): FawResult<Any?> {

        // groupIds is one String, not a list. It is sent unchanged under its own name.
        val params = HashMap<String, Any>(2)


        params["groupIds"] = groupIds

        return FawResult(mApiService!!.postPickMerchant(createRequestBody(params)))

    }

    // 实时监控列表接口:
    suspend fun postRequestAllLocal(
        selector: String?,
        teamCodeList: MutableList<String>,
    ): FawResult<AllCarBean> {

        // Only the keys that pass the checks below are added, so the body can end up empty.
        val params = HashMap<String, Any>(2)

        // A null selector leaves the key out rather than storing null.
        selector?.let {
            params["selector"] = it
        }
        // An empty team list is left out rather than sent as an empty array. For example, [] sends
        // only the selector, while ["T1"] adds teamCodeList ["T1"].
        if (teamCodeList.isNotEmpty()) {
            params["teamCodeList"] = teamCodeList
        }
        return FawResult(mApiService!!.postRequestAllLocal(createRequestBody(params)))

    }

    suspend fun postRequestAllLocalNew(
        selector: String?,
        teamCodeList: MutableList<String>,
    ): FawResult<MonitorListBean> {

        // Builds the same body as postRequestAllLocal but calls a different endpoint and reads a
        // MonitorListBean. postSearchCarList reuses this endpoint with only a vin key.
        val params = HashMap<String, Any>(2)

        selector?.let {
            params["selector"] = it
        }
        if (teamCodeList.isNotEmpty()) {
            params["teamCodeList"] = teamCodeList
        }
        return FawResult(mApiService!!.postRequestAllLocalNew(createRequestBody(params)))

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

        // The page size is fixed at 10, so callers page only through pageNum.
        params["pageSize"] = 10
        params["pageNum"] = pageNum
        // Each filter is added only when non-null. With all three null, the body holds just the
        // two paging keys.
        startHandleTime?.let {
            params["startHandleTime"] = it
        }
        endHandleTime?.let {
            params["endHandleTime"] = it
        }
        title?.let {
            params["title"] = it
        }
        return FawResult(mApiService!!.postRequestCarBoardHistoryList(createRequestBody(params)))

    }

    /**
     * 数据仓库 公共接口
     */
   /**
    * 车辆大屏车辆信息列表
    * @param pageNum Int
    * @return FawResult<CarBoardListEntity>
    */
   suspend fun postRequestCarBoardList(pageNum: Int): FawResult<CarBoardListEntity> {
      // Uses the same fixed page size of 10 as postRequestCarBoardHistoryList, but sends no
      // filters.
      val param = HashMap<String, Any?>(4).apply {
         this["pageSize"] = 10
         this["pageNum"] = pageNum
      }
      val data = mApiService!!.postRequestCarBoardList(createRequestBody(param))
      return FawResult(data)
   }


   /**
    * 车辆详情
    * @param vin String?
    * @return FawResult<CarDetailBean>
    */
   suspend fun postRequestCarDetail(vin: String?): FawResult<CarDetailBean> {
      // vin is stored even when null. The body goes to the service method getCarDetail, whose name
      // differs from this wrapper's.
      val param = HashMap<String, Any?>(1).apply {
         this["vin"] = vin
      }
      val data = mApiService!!.getCarDetail(createRequestBody(param))
      return FawResult(data)
   }



   /**
    * 充电记录
    * @param pageNum Int
    * @param carNo String?
    * @param startTime String?
    * @param endTime String?
    * @return FawResult<ChargingRecordListEntity>
    */
   suspend fun postRequestChargingRecord(pageNum: Int, carNo: String?,
                                         startTime: String?, endTime: String?,teamCodeList:String?): FawResult<ChargingRecordListEntity> {
      val param = HashMap<String, Any?>(5).apply {
         // Page size is fixed at 20. carNo, startTime and endTime are stored even when null.
         this["pageSize"] = 20
         this["pageNum"] = pageNum
         this["carNo"] = carNo
         this["startTime"] = startTime
         this["endTime"] = endTime
         if(teamCodeList!=null)
         {
            // The single team code is wrapped in a one-element array, for example "T1" becomes
            // ["T1"]. A null code leaves the key out.
            this.put("teamCodeList",Array<String>(1){teamCodeList})
         }
      }
      val data = mApiService!!.postRequestChargingRecord(createRequestBody(param))
      return FawResult(data)
   }


   /**
    * 统计报表
    * @param startTime String?
    * @param endTime String?
    * @param teamCode String?
    * @return FawResult<DatumReportEntity>
    */
   suspend fun postRequestDatumReport(startTime: String?, endTime: String?, teamCode: String?): FawResult<DatumReportEntity> {
      // Capacity 2 is only a starting size; adding teamCode makes the map grow.
      val param = HashMap<String, Any?>(2).apply {
         this["startTime"] = startTime
         this["endTime"] = endTime
         if(teamCode!=null)
         {
            this.put("teamCode",teamCode)//车队code有值的话才传，无值的话就不传
         }
      }
      val data = mApiService!!.postRequestDatumReport(createRequestBody(param))
      return FawResult(data)
   }

   /**
    * 放电记录
    * @param pageNum Int
    * @param carNo String?
    * @param startTime String?
    * @param endTime String?
    * @return FawResult<ChargingRecordListEntity>
    */
   suspend fun postRequestDischargingRecord(pageNum: Int, carNo: String?,
                                            startTime: String?, endTime: String?,teamCodeList:String?): FawResult<ChargingRecordListEntity> {
      val param = HashMap<String, Any?>(5).apply {
         // Builds the same body as postRequestChargingRecord, with a page size of 20 and
         // teamCodeList wrapped the same way, but calls postRequestdischargingRecord.
         this["pageSize"] = 20
         this["pageNum"] = pageNum
         this["carNo"] = carNo
         this["startTime"] = startTime
         this["endTime"] = endTime
         if(teamCodeList!=null)
         {
            this.put("teamCodeList",Array<String>(1){teamCodeList})
         }
      }
      val data = mApiService!!.postRequestdischargingRecord(createRequestBody(param))
      return FawResult(data)
   }


   /**
    * 驾驶分析
    * @param carNo String?
    * @param timeType String?
    * @param startTime String?
    * @param endTime String?
    * @return FawResult<ArrayList<DriveAnalyseEntity>>
    */
   suspend fun postRequestDrivingAnalyse(carNo: String?, timeType: String?, startTime: String?, endTime: String?): FawResult<ArrayList<DriveAnalyseEntity>> {
      // All four values are stored even when null, so the body always has four keys.
      val param = HashMap<String, Any?>(4).apply {
         this["carNo"] = carNo
         this["timeType"] = timeType
         this["startTime"] = startTime
         this["endTime"] = endTime
      }
      val data = mApiService!!.postRequestDrivingAnalyse(createRequestBody(param))
      return FawResult(data)
   }



   /**
    * 驾驶评分
    * @param carNo String?
    * @param startTime String?
    * @param endTime String?
    * @return FawResult<ArrayList<DrivingScoreItemBean>>
    */
   suspend fun postRequestDrivingScoreList(carNo: String?, startTime: String?, endTime: String?): FawResult<ArrayList<DrivingScoreItemBean>> {
      val param = HashMap<String, Any?>(3).apply {
         // listOf(carNo) gives a one-element list even for a null carNo, so null becomes [null]
         // rather than a missing or empty list.
         this["carNoList"] = listOf(carNo)
         this["startTime"] = startTime
         this["endTime"] = endTime
      }
      val data = mApiService!!.postRequestDrivingScoreList(createRequestBody(param))
      return FawResult(data)
   }



   /**
    * 按车队查询驾驶评分（不分页）
    */
   suspend fun postRequestDrivingScoreListByTeamCode(startTime: String?, endTime: String?
   , teamCode: String?):
   FawResult<ArrayList<DrivingScoreItemBean>> {
      // Calls the same service method as postRequestDrivingScoreList, but sends no carNoList and
      // sets page to false. teamCode is added only when non-null.
      val param = HashMap<String, Any?>(3).apply {
         this["startTime"] = startTime
         this["endTime"] = endTime
         this["page"] = false
         if (teamCode != null) {
            this.put("teamCode",teamCode)
         }

      }
      val data = mApiService!!.postRequestDrivingScoreList(createRequestBody(param))
      return FawResult(data)
   }


   /**
    * 货运委托客户列表
    * @param pageNum Int
    * @param customerName String?
    * @return FawResult<CustomerListEntity>
    */
   suspend fun postRequestFreightCustomerList(pageNum: Int, customerName: String?): FawResult<CustomerListEntity> {
      val param = HashMap<String, Any?>(4).apply {
         // Page size is fixed at 20.
         this["pageSize"] = 20
         this["pageNum"] = pageNum
         // Both a null and an empty name leave the key out, so blank search text sends no name
         // filter at all.
         if (customerName != null && customerName.isNotEmpty()){
            this["customerName"] = customerName
         }
      }
      val data=mApiService!!.postRequestFreightCustomerList(createRequestBody(param))
      return FawResult(data)
   }



   /**
    * 货运单详情
    * @param id String?
    * @return FawResult<FreightInfoEntity>
    */
   suspend fun postRequestFreightInfo(id: String?): FawResult<FreightInfoEntity> {
      // id is stored even when null.
      val param = HashMap<String, Any?>(1).apply {
         this["id"] = id
      }
      val data=mApiService!!.postRequestFreightInfo(createRequestBody(param))
      return FawResult(data)
   }

    /**
     * 文    件描述:公共接口
     */
    /** 运单列表 */
    suspend fun postRequestFreightOrderList(
            pageNum: Int,
            arrivalTimeStart: String?,
            arrivalTimeEnd: String?,
            status: Int?,
            brandTypeCode: String?
    ): FawResult<FreightOrderListEntity> {
        val dealTimeMap: MutableMap<String, Any?> = HashMap(4)
        // Page size is fixed at 20. Each of the four filters below is added only when non-null.
        dealTimeMap["pageSize"] = 20
        dealTimeMap["pageNum"] = pageNum
        if (arrivalTimeStart != null) {
            dealTimeMap["createTimeStart"] = arrivalTimeStart
        }
        if (arrivalTimeEnd != null) {
            dealTimeMap["createTimeEnd"] = arrivalTimeEnd
        }
        if (status != null) {
            // status is already an Int, so toInt() returns the same value.
            dealTimeMap["status"] = status.toInt()
        }
        if (brandTypeCode != null) {
            dealTimeMap["carNo"] = brandTypeCode
        }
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
        // validFlag is always 1; callers cannot change it.
        dealTimeMap["validFlag"] = 1
        // isNullOrEmpty().not() skips both null and empty strings, so blank text adds no filter.
        // lineCode is sent under lineName.
        if (lineCode.isNullOrEmpty().not()) {
            dealTimeMap["lineName"] = lineCode
        }
        if (customerId.isNullOrEmpty().not()) {
            dealTimeMap["customerId"] = customerId
        }
        return FawResult(mApiService!!.postRequestFreightRoadLineList(RequestBodyUtils.createRequestBody(dealTimeMap)))
    }

    suspend fun postRequestFuelAnalyseList(startTime: String, endTime: String, carNo: String): FawResult<FuelAnalysisListBean> {
        // All three values are non-null and always sent.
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
        // The same four required keys plus an optional teamCode are used by the gas and oil
        // rankings. Only the endpoint differs.
        val body = HashMap<String, Any?>(4)
        body["timeType"] = timeType
        body["seriesCode"] = seriesCode
        body["startTime"] = startTime
        body["endTime"] = endTime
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
        // Same body shape as postRequestFuelCostTrendElectricity, but it calls the gas endpoint.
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
            endTime: String,
            teamCode: String?
    ):  FawResult<MileageRankEntity> {
        // The idle ranking sends no seriesCode, unlike the electric, gas and oil rankings.
        val body = HashMap<String, Any?>(4)
        body["timeType"] = timeType
        body["startTime"] = startTime
        body["endTime"] = endTime
        teamCode?.let { body["teamCode"] = it }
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
        // Same body shape as the electric and gas rankings, but it calls the oil endpoint.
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
        // The start and end parameters go under startTime and endTime. page false marks an unpaged
        // request, and the two sort values are always sent.
        body["startTime"] = dateStart
        body["endTime"] = dateEnd
        body["page"] = false
        body["sortField"] = sortField
        body["sortType"] = sortType
        // fuelType is added only when non-null, and toInt() on an Int returns the same value.
        if (fuelType != null) {
            body["fuelType"] = fuelType.toInt()
        }
        // A null team leaves teamCode out.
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
        // Here fuelType is a required String, whereas postRequestFuelList takes a nullable Int for
        // it.
        val body = HashMap<String, Any?>(4)
        body["startTime"] = dateStart
        body["endTime"] = dateEnd
        body["fuelType"] = fuelType
        // carryVehModel is sent under the key seriesCode, the same key the per-fuel rankings use.
        body["seriesCode"] = carryVehModel
        if (team != null) {
            body["teamCode"] = team
        }
        return FawResult(mApiService!!.postRequestFuelRankList(RequestBodyUtils.createRequestBody(body)))
    }

    suspend fun postRequestGoodsNameList(id: String?): FawResult<ArrayList<String>> {
        // Only a non-empty id is added. A null or empty id yields an empty map, and so a body with
        // no id.
        val reqMap = HashMap<String, Any?>(1).apply {
            if (!id.isNullOrEmpty()) put("id", id)
        }
        val result = mApiService!!.postRequestGoodsNameList(createRequestBody(reqMap))
        return FawResult(result)
    }

    // 历史预警 分页查询
    suspend fun postRequestHistoryRiskList(
        pageNum: Int,
        startTime: String?,
        endTime: String?,
        riskLevel: Int?
    ): FawResult<RiskListEntity> {
        // Page size is fixed at 10. startTime and endTime are stored even when null, while
        // riskLevel is added only when non-null.
        val reqMap = HashMap<String, Any?>(4)
        reqMap.put("startTime", startTime)
        reqMap.put("endTime", endTime)
        reqMap.put("pageSize", 10)
        reqMap.put("pageNum", pageNum)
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
        // id is stored even when null. The reply type is declared nullable inside FawResult.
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
    ): FawResult<RiskMonitorItem> {
        // The three values are non-null and always sent. The coordinates keep their Double form in
        // the map.
        val reqMap = HashMap<String, Any?>(4)
        reqMap.put("bd09Lat", bd09Lat)
        reqMap.put("bd09Lng", bd09Lng)
        reqMap.put("tid", tid)
        val result = mApiService!!.postRequestLiveRiskDetail(createRequestBody(reqMap))
        return FawResult(result)
    }

    // 实时预警 分页查询
    suspend fun postRequestLiveRiskList(pageNum: Int, pageSize: Int): FawResult<RiskListEntity> {
        // Unlike postRequestHistoryRiskList, the page size comes from the caller here.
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
        // page false together with the two sort values is always sent. fuelType and teamCode are
        // added only when non-null.
        val reqMap = HashMap<String, Any?>(6)
        reqMap.put("startTime", startTime)
        reqMap.put("endTime", endTime)
        reqMap.put("page", false)
        reqMap.put("sortField", sortField)
        reqMap.put("sortType", sortType)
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
        // The time range is stored even when null. teamCode is added only when non-null.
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
        // Same optional fuelType and teamCode rule as postRequestMileList, but without paging or
        // sort keys.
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
        // All four values are stored even when null, so the body always has four keys.
        val reqMap = HashMap<String, Any?>(4)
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
        // Page size is fixed at 20. carNoOrVin is stored even when null, and the service decides
        // how a missing term is handled.
        reqMap.put("pageSize", 20)
        reqMap.put("pageNum", pageNum)
        reqMap.put("carNoOrVin", carNoOrVin)
        val result = mApiService!!.postRequestMonitorSearch(createRequestBody(reqMap))
        return FawResult(result)
    }

    // Suspend functions that post requests to the API and wrap each reply in a FawResult.
    suspend fun postRequestSmsCode(account: String?, smsType: Int) = run {
        // account is sent under the key phone. The function's return type is inferred from the run
        // block as the FawResult built on the last line.
        val map: MutableMap<String, Any?> = HashMap(2)
        map["phone"] = account
        map["type"] = smsType
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestSmsCode(body))
    }

    suspend fun postRequestReportStopTrend(carNo: String?, timeType: String?, startTime: String?, endTime: String?) = run {
        // All four values are stored even when null.
        val map: MutableMap<String, Any?> = HashMap(4)
        map["carNo"] = carNo
        map["timeType"] = timeType
        map["startTime"] = startTime
        map["endTime"] = endTime
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestReportStopTrend(body))
    }

    suspend fun postRequestSingleTruckOperate(carNo: String?, startTime: String?, endTime: String?) = run {
        // All three values are stored even when null.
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
        // carNo goes into a fresh one-element list even when null, so a null carNo sends [null].
        // This matches what listOf does in postRequestDrivingScoreList.
        val carNoList: MutableList<String?> = ArrayList()
        carNoList.add(carNo)
        map["carNoList"] = carNoList
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestNewEnergyDrivingScoreList(body))
    }

    suspend fun postRequestNewEnergyDrivingScoreListByTeamCode(startTime: String?, endTime: String?, teamCode: String?) = run {
        // Uses the same endpoint as postRequestNewEnergyDrivingScoreList, but sends no carNoList,
        // and teamCode is added only when non-null.
        val map: MutableMap<String, Any?> = HashMap(3)
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["page"] = false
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
        // carNo may be null and is stored anyway. riskId is a non-null Long.
        val map: MutableMap<String, Any?> = HashMap(4)
        map["carNo"] = carNo
        map["riskId"] = riskId
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestRiskEventList(body))
    }

    /**
     * id is stored even when null.
     */
    suspend fun postRequestRoadLineEchoInfo(id: String?, goodsName : String?) = run {
        val map: MutableMap<String, Any?> = HashMap(2)
        map["id"] = id
        // TextUtils.isEmpty is true for both null and "", so goodsName is added only when it has
        // characters.
        if(!TextUtils.isEmpty(goodsName)){
            map["goodsName"] = goodsName
        }
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestRoadLineEchoInfo(body))
    }

    suspend fun postRequestStationList() = run {
        val map: MutableMap<String, Any?> = HashMap(1)
        val list= ArrayList<String?>()
        // The team code is read from PrefsHelper at call time, so the list follows whichever
        // LOGIN_TEAM_CODE was saved last. When none is saved, the default is added instead, so the
        // list always holds exactly one entry.
        val teamCode = PrefsHelper.getInstance().getStringWithDefault("LOGIN_TEAM_CODE", "");
        list.add(teamCode)
        map["teamCodes"] = list
        val body: RequestBody = RequestBodyUtils.createRequestBody(map)
        FawResult(mApiService!!.postRequestStationList(body))
    }

    suspend fun postRequestTeamOperateTrend(
        timeType: String?,
        startTime: String?,
        endTime: String?,
        teamCode: String?
    ): FawResult<TeamOperateTrendEntity> {
        // The time fields are stored even when null, and teamCode is added only when non-null.
        // Capacity 3 is a hint that a fourth key outgrows.
        val map = HashMap<String, Any?>(3).apply {
            put("timeType", timeType)
            put("startTime", startTime)
            put("endTime", endTime)
            teamCode?.let { put("teamCode", it) }
        }
        // let passes the built RequestBody to the service call. This is the same as passing
        // createRequestBody(map) directly.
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
        // Builds the same body as postRequestTeamOperateTrend, but calls the stop-trend endpoint
        // and reads a MileageRankEntity.
        val map = HashMap<String, Any?>(3).apply {
            put("timeType", timeType)
            put("startTime", startTime)
            put("endTime", endTime)
            teamCode?.let { put("teamCode", it) }
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postRequestTeamStopTrend(it))
        }
    }

    suspend fun postRequestTruckModelList(): FawResult<ArrayList<String>> {
        // A BaseBody instance is passed directly, with no map or RequestBody step.
        // queryMerchantList sends the same kind of body.
        val map = BaseBody()
        return map.let {
            FawResult(mApiService!!.postRequestTruckModelList(it))
        }
    }

    suspend fun postRequestUpdateRiskSetting(codes: ArrayList<Int>?): FawResult<Any> {
        // codes is stored even when null.
        val map = HashMap<String, Any?>(4).apply {
            put("codes", codes)
        }
        return RequestBodyUtils.createRequestBody(map).let {
            FawResult(mApiService!!.postRequestUpdateRiskSetting(it))
        }
    }

    suspend fun postRequestUserInfo(): FawResult<UserInfoEntity> {
        // The empty apply block leaves the map empty, so only createRequestBody's handling of an
        // empty map shapes the body.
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
        // All three identifiers are stored even when null, so callers set whichever ones they
        // have.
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
        // The content text and three numeric ids are stored together. content may be null.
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
        // platform 4 matches the value postBindUnbindWeChat sends.
        val map = HashMap<String, Any?>(1).apply {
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
        // Capacity 2 is only a starting size; the three keys make the map grow. All three values
        // are stored even when null.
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
        // All eight share fields are stored even when null. The capacity of 4 only sets the
        // starting size.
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

    suspend fun postWeChatLogin(code: String?):FawResult<LoginEntity>{
        // code is stored even when null, and the reply is the same LoginEntity type as the other
        // login methods.
        val map = HashMap<String, Any?>(1).apply {
            put("code", code)
        }
        // mApiService!! throws NullPointerException when no service is available, and every
        // method here relies on the same precondition.
        return FawResult(mApiService!!.postWeChatLogin(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postSmsLogin(phone: String?, code: String?):FawResult<LoginEntity>{
        // phone and code are both stored even when null.
        val map = HashMap<String, Any?>(2).apply {
            put("phone", phone)
            put("code", code)
        }
        return FawResult(mApiService!!.postSmsLogin(RequestBodyUtils.createRequestBody(map)))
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
        // Eleven keys go into a map sized for six, so it grows. requestTime is non-null here,
        // while the heartbeat and unsubscribe calls accept null.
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
        return FawResult(mApiService!!.postVideoSubscribe(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postVideoHeartBeat(
        channels: MutableList<Int>?,
        clientId: String?,
        encryptedData: String?,
        requestTime: String?,
        tid: Long,
        type: String?,
    ):FawResult<Any>{
        // Takes a list of channels, where subscribe and unsubscribe take a single channel. All six
        // values are stored even when null.
        val map = HashMap<String, Any?>(6).apply {
            put("channels", channels)
            put("clientId", clientId)
            put("encryptedData", encryptedData)
            put("requestTime", requestTime)
            put("tid", tid)
            put("type", type)
        }
        return FawResult(mApiService!!.postVideoHeartBeat(RequestBodyUtils.createRequestBody(map)))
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
        // Sends the same eleven keys as postVideoSubscribe. Only requestTime's nullability and the
        // Any reply type differ.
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
        return FawResult(mApiService!!.postVideoUnSubscribe(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postStopPointList(beginTime: String?, endTime: String?,vin: String?):FawResult<StopPointListEntity>{
        // page, filterTime and timeType are fixed in this method, and timeType goes as the string
        // "1". Only the time range and vin come from the caller.
        val map = HashMap<String, Any?>(6).apply {
            put("beginTime", beginTime)
            put("endTime", endTime)
            put("vin", vin)
            put("page", false)
            put("filterTime", 2)
            put("timeType", "1")
        }
        return FawResult(mApiService!!.postStopPointList(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postSaveTruckList(
        body: PreciseSaveBody?
    ):FawResult<Any?>{
        // body may be null and is forwarded to the service unchanged.
        return FawResult(mApiService!!.postSaveTruckList(body))
    }

    suspend fun postSearchCarList(plateName: String):FawResult<MonitorListBean>{
        // plateName is sent under vin to the same endpoint as postRequestAllLocalNew, with no
        // selector or teamCodeList.
        val map = HashMap<String, Any?>(1).apply {
            put("vin", plateName)
        }
        return FawResult(mApiService!!.postRequestAllLocalNew(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postTrackPlayShare(
        carId: String?,
        beginTime: String?,
        endTime: String?,
        filterTime: Int,
        timeType: Int,
    ):FawResult<RiskEventShareEntity>{
        // All values are stored even when null. thin is fixed to true, as in postCarTrackHistory.
        val map = HashMap<String, Any?>(5).apply {
            put("carId", carId)
            put("beginTime", beginTime)
            put("endTime", endTime)
            put("validTimes", filterTime)
            put("timeType", timeType)
            put("thin", true)
        }
        return FawResult(mApiService!!.postTrackPlayShare(RequestBodyUtils.createRequestBody(map)))
    }

    suspend fun postRiskReport(
        endTime: String?,
        startTime: String?,
        teamCode: String?,
        timeType: String?,
    ):FawResult<RiskReportEntity>{
        // teamCode is stored even when null here, whereas the other team reports in this object
        // leave it out.
        val map = HashMap<String, Any?>(4).apply {
            put("endTime", endTime)
            put("startTime", startTime)
            put("teamCode", teamCode)
            put("timeType", timeType)
        }
        return FawResult(mApiService!!.postRiskReport(RequestBodyUtils.createRequestBody(map)))
    }

    /*
     * Suspend queries that fetch alarm, audit, idle and height-oil data from the
     * API services and wrap each reply in a FawResult.
     */
    //订阅报警查询
    suspend fun queryAlarmSubscriptionConfig(): FawResult<ArrayList<String>> {
        // Takes no arguments. The reply is a list of strings.
        return FawResult(mApiService!!.queryAlarmSubscriptionConfig())
    }

    //审核单 审批
    suspend fun queryAuditApprove(
        approveId: Int,
        businessId: Int,
        approvalStatus: Int,
        approvalRemarks: String,
        categoryCode: String,
        num: String?,
        fee: String?,
        tareWeight: String?,
        tareWeightTime: String?,
        grossWeight: String?,
        grossWeightTime: String?,
        netWeight: String?,
        poundNo: String?,
        url: String?,
        modify: Boolean
    ): FawResult<Boolean> {
        // Capacity 1 is only a starting size; the map grows to hold up to 15 keys. The five fields
        // set first are always present.
        val hashMap = HashMap<String, Any>(1)
        hashMap["approveId"] = approveId
        hashMap["businessId"] = businessId
        hashMap["approvalStatus"] = approvalStatus
        hashMap["approvalRemarks"] = approvalRemarks
        hashMap["categoryCode"] = categoryCode

        // Each optional text field is added only when TextUtils.isEmpty is false. That rules out
        // null, so the !! that follows cannot throw, and empty strings are dropped too. For
        // example, a fee of "" sends no fee key.
        if (!TextUtils.isEmpty(num)) {
            hashMap["num"] = num!!
        }

        if (!TextUtils.isEmpty(fee)) {
            hashMap["fee"] = fee!!
        }

        if (!TextUtils.isEmpty(tareWeight)) {
            hashMap["tareWeight"] = tareWeight!!
        }

        if (!TextUtils.isEmpty(tareWeightTime)) {
            hashMap["tareWeightTime"] = tareWeightTime!!
        }

        if (!TextUtils.isEmpty(grossWeight)) {
            hashMap["grossWeight"] = grossWeight!!
        }

        if (!TextUtils.isEmpty(grossWeightTime)) {
            hashMap["grossWeightTime"] = grossWeightTime!!
        }

        if (!TextUtils.isEmpty(netWeight)) {
            hashMap["netWeight"] = netWeight!!
        }

        if (!TextUtils.isEmpty(poundNo)) {
            hashMap["poundNo"] = poundNo!!
        }

        // url is sent under the key picUrl.
        if (!TextUtils.isEmpty(url)) {
            hashMap["picUrl"] = url!!
        }

        // modify is always sent, whether true or false.
        hashMap["modify"] = modify

        return FawResult(mApiService!!.queryAuditApprove(RequestBodyUtils.createRequestBody(hashMap)))
    }

    //审核单 流程详情
    suspend fun queryAuditDetail(id: Int): FawResult<AuditDetailBean> {
        val hashMap = HashMap<String, Any>(1)
        // The id is a non-null Int, so this body always has exactly one key.
        hashMap["id"] = id
        return FawResult(mApiService!!.queryAuditDetail(RequestBodyUtils.createRequestBody(hashMap)))
    }

    //审核单列表
    suspend fun queryAuditList(
        pageNum: Int,
        pageSize: Int,
        startTime: String,
        endTime: String,
        categoryCode: String
    ): FawResult<AuditBean> {
        val hashMap = HashMap<String, Any>(6)

        // Empty strings leave startTime, endTime and categoryCode out, while the paging keys are
        // always sent.
        if (startTime.isNotEmpty()) {
            hashMap["startTime"] = startTime
        }

        if (endTime.isNotEmpty()) {
            hashMap["endTime"] = endTime
        }

        hashMap["pageSize"] = pageSize
        hashMap["pageNum"] = pageNum

        if (categoryCode.isNotEmpty()) {
            hashMap["categoryCode"] = categoryCode
        }

        return FawResult(mApiService!!.queryAuditList(RequestBodyUtils.createRequestBody(hashMap)))
    }

    //查询司机分配的报警
    suspend fun queryDriveAlarmSet(txtChecked: String, driveID: String): FawResult<ArrayList<CarWarnSetBeanItem>> {
        // The service switches to queryDriveAlarmSetALL, which takes no arguments, only when both
        // strings are empty. If either has text, both are forwarded as they are. For example, ("",
        // "7") calls queryDriveAlarmSet("", "7").
        return if (txtChecked.isEmpty() && driveID.isEmpty()) {
            FawResult(mApiService!!.queryDriveAlarmSetALL())
        } else FawResult(mApiService!!.queryDriveAlarmSet(txtChecked, driveID))
    }

    //车辆告警
    suspend fun queryDriveAlarms(
        pageNum: Int,
        carStartTime: String,
        carEndTime: String
    ): FawResult<CarWarnBean> {
        // Page size is fixed at 5 and processStatus at 1. The other queryDriveAlarms overload
        // instead uses a page size of 10 and leaves processStatus to the caller.
        val hashMap = HashMap<String, Any>(5)
        hashMap["startTime"] = carStartTime
        hashMap["endTime"] = carEndTime
        hashMap["pageSize"] = 5
        hashMap["pageNum"] = pageNum
        hashMap["processStatus"] = 1
        return FawResult(mApiService!!.queryDriveAlarms(RequestBodyUtils.createRequestBody(hashMap)))
    }

    //高油耗
    suspend fun queryHeightOilList(
        pageNum: Int,
        minTime: Int,
        date: String,
        teamId: Int = 0
    ): FawResult<HeightOilBean> {
        // Goes to tcoApiService. teamId is always sent, including its default of 0 when the caller
        // omits it.
        val hashMap = HashMap<String, Any>(5)
        hashMap["eventCusumTime"] = minTime
        hashMap["startTimeSDF"] = date
        hashMap["pageSize"] = 5
        hashMap["pageNum"] = pageNum
        hashMap["teamId"] = teamId
        return FawResult(tcoApiService!!.queryHeightOilList(RequestBodyUtils.createRequestBody(hashMap)))
    }

    //分项超时
    suspend fun queryIdleDetailList(
        start: String,
        end: String,
        code: Long
    ): FawResult<RealTimeIdleItemBean> {
        // Goes to tcoApiService with the three values as call arguments. code is a Long.
        return FawResult(tcoApiService!!.queryIdleDetailList(start, end, code))
    }

    //查询超时怠速
    suspend fun queryIdleList(
        pageNum: Int,
        idleLevel: Int,
        customerCode: Int
    ): FawResult<RealTimeIdleBean> {
        // The page size 5 is passed positionally between pageNum and idleLevel, so the argument
        // order must match the service signature.
        return FawResult(tcoApiService!!.queryIdleList(pageNum, 5, idleLevel, customerCode))
    }

    /**
     * TCO工作台数量
     */
    suspend fun queryTcoWorkbenchCount(time: String): FawResult<TcoWorkbenchCountBean> =
        FawResult(tcoApiService!!.queryTcoWorkbenchCount(time))

    /**
     * 商家列表
     */
    suspend fun queryMerchantList(): FawResult<ArrayList<TeamChangeDataItem>> =
        FawResult(mApiService!!.postMerchantList(BaseBody()))

    /**
     * 上传头像
     */
    suspend fun uploadAvatar(avatar: File): FawResult<JsonObject> = FawResult(mApiService!!
        .uploadAvatar(uploadFileSingle(avatar)))

    /**
     * 车辆预警配置
     */
    suspend fun updateVehicleAlarmSet(param:ArrayList<UpdateCarWarnSetBean>): FawResult<Any> {
        // The whole list is nested under the single key param rather than sent as the top-level
        // body.
        val map = HashMap<String, Any>(1).apply {
            this["param"] = param
        }
        return FawResult(mApiService!!
            .updateVehicleAlarmSet(createRequestBody(map)))
    }

    /**
     * 故障监控配置-查询
     */
    suspend fun queryVehicleExcSet(): FawResult<Int> = FawResult(mApiService!!
        .queryVehicleExcSet())

    /**
     * 故障监控配置
     */
    suspend fun updateVehicleExcSet(hours:Int): FawResult<Any> {
        // hours is the only key.
        val map = HashMap<String, Any>(1).apply {
            this["hours"] = hours
        }
        return FawResult(mApiService!!
            .updateVehicleExcSet(createRequestBody(map)))
    }


    /**
     * 车辆故障信息
     */
    suspend fun queryVehicleExcList(pageNum: Int, status: Int,pageSize: Int): FawResult<CarAbnormalBean> {
        val map = HashMap<String, Any>(3).apply {
            this["pageSize"] = pageSize
            // A status of 0 leaves type out, and any other value is sent as type. For example,
            // status 2 gives type 2. pageSize and pageNum are always sent.
            if(status != 0) this["type"] = status
            this["pageNum"] = pageNum
        }
        return FawResult(mApiService!!
            .queryVehicleExcList(createRequestBody(map)))
    }

    /**
     * 用户反馈
     */
    suspend fun submitProblemFeedBack(bean: ProblemBean): FawResult<Any> {
        // The bean is turned into a body by convertRequestBody rather than by building a map.
        return FawResult(mApiService!!
            .submitProblemFeedBack(convertRequestBody(bean)))
    }


    /**
     * 报警详情
     */
    suspend fun queryJgMessageDetail(messageType: Int,msgId:String,carNo:String,msgAlarmTime:String): FawResult<CarWarnItemJGBean> {
        // All four values are non-null and always sent.
        val map = HashMap<String, Any>(4).apply {
            this["messageType"] = messageType
            this["msgId"] = msgId
            this["carNo"] = carNo
            this["msgAlarmTime"] = msgAlarmTime
        }
        return FawResult(mApiService!!
            .queryJgMessageDetail(createRequestBody(map)))
    }


    /**
     * 历史油耗信息
     */
    suspend fun queryOilChangeHistory(month: String,vin:String,time:String): FawResult<ArrayList<OilTrendEntity>> {
        // month, vin and time are forwarded as call arguments in that order, with no body.
        return FawResult(mApiService!!
            .queryOilChangeHistory(month,vin,time))
    }

    /**
     * 获取报警数据
     */
    suspend fun queryDriveAlarms(pageNum: Int,startTime:String,endTime:String,status: Int?,type:Int?): FawResult<CarWarnBean> {
        // Page size is fixed at 10. status fills alarmType and type fills processStatus, and each
        // is added only when non-null, so passing null for both sends only the range and paging
        // keys.
        val map = HashMap<String, Any>(6).apply {
            this["startTime"] = startTime
            this["endTime"] = endTime
            this["pageSize"] = 10
            this["pageNum"] = pageNum
            status?.let {
                this["alarmType"] = status
            }
            type?.let {
                this["processStatus"] = type
            }
        }
        return FawResult(mApiService!!
            .queryDriveAlarms(createRequestBody(map)))
    }
}
