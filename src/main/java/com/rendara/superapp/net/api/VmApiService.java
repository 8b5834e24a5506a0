/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation at runtime from the annotations. Each method ends with a Kotlin Continuation, so
 * Retrofit runs it as a suspend call. The calling coroutine suspends until the response is parsed,
 * and the Object return is either that value or the coroutine suspension marker. Every response is
 * typed as an ApiMessage wrapping that endpoint's payload. Request bodies are either raw okhttp
 * RequestBody values sent untouched or model objects passed to the converter configured on the
 * Retrofit instance. The interface holds no state, and each call is an independent request.
 */
package com.rendara.superapp.net.api;

import com.rendara.superapp.base.body.BaseBody;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.ui.data.entity.ChargingRecordListEntity;
import com.rendara.superapp.ui.data.entity.DatumReportEntity;
import com.rendara.superapp.ui.data.entity.Detail;
import com.rendara.superapp.ui.data.entity.DriveAnalyseEntity;
import com.rendara.superapp.ui.data.entity.DrivingScoreEntity;
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean;
import com.rendara.superapp.ui.data.entity.EnergyExistsEntity;
import com.rendara.superapp.ui.data.entity.FuelAnalysisListBean;
import com.rendara.superapp.ui.data.entity.FuelDetailBean;
import com.rendara.superapp.ui.data.entity.MileageAvgBean;
import com.rendara.superapp.ui.data.entity.MileageDetailItemBean;
import com.rendara.superapp.ui.data.entity.MileageRankEntity;
import com.rendara.superapp.ui.data.entity.MileageTrendEntity;
import com.rendara.superapp.ui.data.entity.ScoreStatisticsEntity;
import com.rendara.superapp.ui.data.entity.SingleTruckOperateEntity;
import com.rendara.superapp.ui.data.entity.TeamOperateTrendEntity;
import com.rendara.superapp.ui.data.entity.TeamTreeEntity;
import com.rendara.superapp.ui.driver.entity.AllTeamList;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;
import com.rendara.superapp.ui.function.entity.AIChatBean;
import com.rendara.superapp.ui.function.entity.FaultDetailEntity;
import com.rendara.superapp.ui.function.entity.OneKeyCleanBean;
import com.rendara.superapp.ui.function.entity.OneKeyListEntity;
import com.rendara.superapp.ui.login.entity.LoginEntity;
import com.rendara.superapp.ui.login.entity.TeamChangeDataItem;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import com.rendara.superapp.ui.mine.entity.VersionCheckBean;
import com.rendara.superapp.ui.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.monitor.entity.BannerBean;
import com.rendara.superapp.ui.monitor.entity.MonitorListBean;
import com.rendara.superapp.ui.monitor.entity.MonitorSearchEntity;
import com.rendara.superapp.ui.monitor.entity.PreciseSaveBody;
import com.rendara.superapp.ui.monitor.entity.StationCategoryEntity;
import com.rendara.superapp.ui.monitor.entity.StationRailBean;
import com.rendara.superapp.ui.monitor.entity.StopPointListEntity;
import com.rendara.superapp.ui.monitor.entity.TeamCarCountEntity;
import com.rendara.superapp.ui.monitor.entity.TrackCarInfo;
import com.rendara.superapp.ui.monitor.entity.TrackHistoryBean;
import com.rendara.superapp.ui.oil.entity.OilTrendEntity;
import com.rendara.superapp.ui.risk.entity.AdasStatusBean;
import com.rendara.superapp.ui.risk.entity.DetailVideoBean;
import com.rendara.superapp.ui.risk.entity.RiskReportEntity;
import com.rendara.superapp.ui.risk.entity.VideoUrlBean;
import com.rendara.superapp.ui.truck.entity.CarDetailBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckInfo;
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean;
import com.rendara.superapp.ui.truck.entity.TruckServeListBean;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.workbench.entity.AuditBean;
import com.rendara.superapp.ui.workbench.entity.AuditDetailBean;
import com.rendara.superapp.ui.workbench.entity.CarAbnormalBean;
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity;
import com.rendara.superapp.ui.workbench.entity.CarCombineInfo;
import com.rendara.superapp.ui.workbench.entity.CarKanbanBean;
import com.rendara.superapp.ui.workbench.entity.CarWarnBean;
import com.rendara.superapp.ui.workbench.entity.CarWarnItemJGBean;
import com.rendara.superapp.ui.workbench.entity.CarWarnSetBeanItem;
import com.rendara.superapp.ui.workbench.entity.CustomerListEntity;
import com.rendara.superapp.ui.workbench.entity.FreightInfoEntity;
import com.rendara.superapp.ui.workbench.entity.FreightOrderCreateBody;
import com.rendara.superapp.ui.workbench.entity.FreightOrderListEntity;
import com.rendara.superapp.ui.workbench.entity.HeightOilBean;
import com.rendara.superapp.ui.workbench.entity.InterveneRecordEntity;
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleBean;
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleItemBean;
import com.rendara.superapp.ui.workbench.entity.RiskEventListEntity;
import com.rendara.superapp.ui.workbench.entity.RiskEventShareEntity;
import com.rendara.superapp.ui.workbench.entity.RiskLabelEntity;
import com.rendara.superapp.ui.workbench.entity.RiskListEntity;
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem;
import com.rendara.superapp.ui.workbench.entity.RiskWordsEntity;
import com.rendara.superapp.ui.workbench.entity.RoadLineEchoInfo;
import com.rendara.superapp.ui.workbench.entity.RoadLineItemBean;
import com.rendara.superapp.ui.workbench.entity.RoadLineListEntity;
import com.rendara.superapp.ui.workbench.entity.RunningCarBean;
import com.rendara.superapp.ui.workbench.entity.TcoWorkbenchCountBean;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths without a leading slash are resolved against the base URL passed to the Retrofit builder,
 * and the path segments that base ends with are kept. For example, a base path ending in "api/"
 * plus "link/monitor/banner/list" requests "api/link/monitor/banner/list". A leading slash would
 * instead resolve from the host root and drop that base path.
 */
public interface VmApiService {
    /**
     * 获取车辆详情页基础信息②
     */
    @GET("link/monitor/carCombineInfo/{carId}")
    Object getCarCombineInfo(@Path("carId") String carId, Continuation<? super ApiMessage<CarCombineInfo>> continuation);

    /**
     * Takes no arguments, so every call sends an identical GET. The payload is declared as a
     * concrete ArrayList of banner entries rather than a List.
     */
    @GET("link/monitor/banner/list")
    Object getBanner(Continuation<? super ApiMessage<ArrayList<BannerBean>>> continuation);

    @GET("app/fault/getFaultDetail")
    Object getOneKeyFaultDetail(
            @Query("engine") String engine,
            @Query("faultCode") String faultCode,
            @Query("faultController") String faultController,
            Continuation<? super ApiMessage<FaultDetailEntity>> continuation
    );
    /**
     * A RequestBody is written to the wire exactly as built, carrying its own content type. The
     * caller must therefore serialize the payload itself, because no converter touches it.
     */
    @POST("ai/chat")
    Object aiChat(@Body RequestBody body, Continuation<? super ApiMessage<AIChatBean>> continuation);

    /**
     * 监控接口
     */
    @POST("v2/link/monitor/car/info")
    Object getCarDetail(@Body RequestBody body, Continuation<? super ApiMessage<CarDetailBean>> continuation);

    /**
     * Takes a prebuilt raw body like most POSTs here. The caller is responsible for matching the
     * field names the server expects, since nothing in the signature constrains them.
     */
    @POST("app/fault/clean/operation")
    Object oneKeyClean(@Body RequestBody body, Continuation<? super ApiMessage<OneKeyCleanBean>> continuation);

    /**
     * Shares the raw-body request style of the clean operation above but parses into a separate
     * list entity.
     */
    @POST("app/fault/clean/list")
    Object getOneKeyList(@Body RequestBody body, Continuation<? super ApiMessage<OneKeyListEntity>> continuation);

    /**
     * Posts to the same path as the next method, so both hit one endpoint. They differ only in the
     * class the response JSON is parsed into: AllCarBean here, MonitorListBean below. A change to
     * that endpoint's response format can therefore break both.
     */
    @POST("v2/link/monitor/team/cars")
    Object postRequestAllLocal(@Body RequestBody body, Continuation<? super ApiMessage<AllCarBean>> mediatorLiveEntityApiMessageAllCarBean);

    /**
     * Use this variant when the caller needs the MonitorListBean shape. Because both variants
     * accept any RequestBody, the request format is kept consistent only by the callers.
     */
    @POST("v2/link/monitor/team/cars")
    Object postRequestAllLocalNew(@Body RequestBody body, Continuation<? super ApiMessage<MonitorListBean>> mediatorLiveEntityApiMessageAllCarBean);

    /**
     * The search criteria live entirely in the raw body, so an empty body is sent as-is without
     * any client-side check.
     */
    @POST("v2/link/monitor/carSearch")
    Object postRequestMonitorSearch(@Body RequestBody body, Continuation<? super ApiMessage<MonitorSearchEntity>> mediatorLiveEntityApiMessageMonitorSearchEntity);

    /**
     * Returns a statistics object for a track point. The criteria, such as which car and time
     * span, are encoded by the caller into the body.
     */
    @POST("v2/link/monitor/point/statistic")
    Object postCarTrackInfo(@Body RequestBody body, Continuation<? super ApiMessage<TrackCarInfo>> mediatorLiveEntityApiMessageTrackCarInfo);

    /**
     * The payload is declared as a List rather than the ArrayList used by most list payloads here,
     * so callers should rely only on the List contract.
     */
    @POST("v2/link/monitor/trail/history")
    Object postCarTrackHistory(@Body RequestBody body, Continuation<? super ApiMessage<List<TrackHistoryBean>>> mediatorLiveEntityApiMessageListTrackHistoryBean);

    /**
     * A parameterless GET; the team the counts belong to is not chosen by any argument here.
     */
    @GET("link/monitor/team/carCount")
    Object getTeamCarCount(Continuation<? super ApiMessage<TeamCarCountEntity>> mediatorLiveEntityApiMessageTeamCarCountEntity);

    /**
     * A parameterless GET that parses into RunningCarBean, separate from the car board call that
     * follows.
     */
    @GET("link/workbench/workBoard")
    Object getWorkBoard(Continuation<? super ApiMessage<RunningCarBean>> mediatorLiveEntityApiMessageRunningCarBean);

    /**
     * Like the work board call, this sends no arguments and parses into its own kanban type.
     */
    @GET("link/workbench/carBoard")
    Object getCarBoard(Continuation<? super ApiMessage<CarKanbanBean>> mediatorLiveEntityApiMessageCarKanbanBean);

    /**
     * The current list here and the history list below take the same raw-body request and parse
     * into the same CarBoardListEntity. One adapter can therefore display either list.
     */
    @POST("link/workbench/carBoardList")
    Object postRequestCarBoardList(@Body RequestBody body, Continuation<? super ApiMessage<CarBoardListEntity>> mediatorLiveEntityApiMessageCarBoardListEntity);

    /**
     * Differs from the current-list call only by path. Any field added to CarBoardListEntity must
     * make sense for both responses.
     */
    @POST("link/workbench/carBoardHistoryList")
    Object postRequestCarBoardHistoryList(@Body RequestBody body, Continuation<? super ApiMessage<CarBoardListEntity>> mediatorLiveEntityApiMessageCarBoardListEntity);

    /**
     * Returns a single-truck operating report. Which truck and period are chosen is decided by the
     * body the caller builds.
     */
    @POST("link/report/car")
    Object postRequestSingleTruckOperate(@Body RequestBody body, Continuation<? super ApiMessage<SingleTruckOperateEntity>> mediatorLiveEntityApiMessageSingleTruckOperateEntity);

    /**
     * Parses into MileageRankEntity, the type shared by seven calls: this stop trend, the fuel
     * rank, the four energy trends and the mile rank. A field change in that class affects all
     * seven.
     */
    @POST("link/report/operate/stop/trend")
    Object postRequestTeamStopTrend(@Body RequestBody body, Continuation<? super ApiMessage<MileageRankEntity>> mediatorLiveEntityApiMessageMileageRankEntity);

    /**
     * Team operating trend gets its own TeamOperateTrendEntity, unlike the stop trend above which
     * reuses the rank type.
     */
    @POST("link/report/operate/trend")
    Object postRequestTeamOperateTrend(@Body RequestBody body, Continuation<? super ApiMessage<TeamOperateTrendEntity>> mediatorLiveEntityApiMessageTeamOperateTrendEntity);

    /**
     * Fuel ranking shares MileageRankEntity with the mileage ranking, so both rankings must fit
     * the same JSON shape.
     */
    @POST("link/report/fuel/rank")
    Object postRequestFuelRankList(@Body RequestBody body, Continuation<? super ApiMessage<MileageRankEntity>> mediatorLiveEntityApiMessageMileageRankEntity);
    /**
     * The power, gas, oil and idle trend calls differ only in path. The caller picks the method
     * matching the energy type, and every response is read as a MileageRankEntity.
     */
    @POST("link/report/power/trend")
    Object postRequestFuelCostTrendElectricity(@Body RequestBody body, Continuation<? super ApiMessage<MileageRankEntity>> mediatorLiveEntityApiMessageMileageRankEntity);
    /**
     * Gas trend; same request style and response type as the power trend above.
     */
    @POST("link/report/gas/trend")
    Object postRequestFuelCostTrendGas(@Body RequestBody body, Continuation<? super ApiMessage<MileageRankEntity>> mediatorLiveEntityApiMessageMileageRankEntity);
    /**
     * Oil trend; same request style and response type as the power trend.
     */
    @POST("link/report/oil/trend")
    Object postRequestFuelCostTrendOil(@Body RequestBody body, Continuation<? super ApiMessage<MileageRankEntity>> mediatorLiveEntityApiMessageMileageRankEntity);
    /**
     * Idle trend, the last of the four; it also parses into the shared rank type.
     */
    @POST("link/report/idle/trend")
    Object postRequestFuelCostTrendIdle(@Body RequestBody body, Continuation<? super ApiMessage<MileageRankEntity>> mediatorLiveEntityApiMessageMileageRankEntity);

    /**
     * Returns a FuelAnalysisListBean wrapping the analysis rows, rather than a bare list as the
     * mileage list does.
     */
    @POST("link/report/fuel/analysis")
    Object postRequestFuelAnalyseList(@Body RequestBody body, Continuation<? super ApiMessage<FuelAnalysisListBean>> mediatorLiveEntityApiMessageFuelAnalysisListBean);

    /**
     * Fuel statistics arrive as one FuelDetailBean object, not a list.
     */
    @POST("link/report/fuel/statistic")
    Object postRequestFuelList(@Body RequestBody body, Continuation<? super ApiMessage<FuelDetailBean>> mediatorLiveEntityApiMessageFuelDetailBean);

    /**
     * Mileage and rate trends use their own MileageTrendEntity rather than the shared rank type.
     */
    @POST("link/report/mileAndRate/trend")
    Object postRequestMileageTrend(@Body RequestBody body, Continuation<? super ApiMessage<MileageTrendEntity>> mediatorLiveEntityApiMessageMileageTrendEntity);

    /**
     * The mileage ranking; another of the seven MileageRankEntity calls.
     */
    @POST("link/report/mile/rank")
    Object postRequestMileRankList(@Body RequestBody body, Continuation<? super ApiMessage<MileageRankEntity>> mediatorLiveEntityApiMessageMileageRankEntity);

    /**
     * Returns a single MileageAvgBean summary, while the mileage list call below returns the
     * per-row entries.
     */
    @POST("link/report/mile/statistic")
    Object postRequestMileStatisticList(@Body RequestBody body, Continuation<? super ApiMessage<MileageAvgBean>> mediatorLiveEntityApiMessageMileageAvgBean);

    /**
     * The payload is a bare ArrayList of detail rows, with no paging wrapper in its type.
     */
    @POST("link/report/mile/list")
    Object postRequestMileList(@Body RequestBody body, Continuation<? super ApiMessage<ArrayList<MileageDetailItemBean>>> mediatorLiveEntityApiMessageArrayListMileageDetailItemBean);

    /**
     * The standard driving analysis returns a list of DriveAnalyseEntity. The new-energy variant
     * below returns a single DrivingScoreEntity instead, so the two are not interchangeable.
     */
    @POST("link/report/driving/analysis")
    Object postRequestDrivingAnalyse(@Body RequestBody body, Continuation<? super ApiMessage<ArrayList<DriveAnalyseEntity>>> mediatorLiveEntityApiMessageArrayListDriveAnalyseEntity);

    /**
     * This score list and the new-energy score list both parse into ArrayList of
     * DrivingScoreItemBean, so one adapter can render either.
     */
    @POST("link/report/drivingScore/list")
    Object postRequestDrivingScoreList(@Body RequestBody body, Continuation<? super ApiMessage<ArrayList<DrivingScoreItemBean>>> mediatorLiveEntityApiMessageArrayListDrivingScoreItemBean);

    /**
     * The new-energy counterpart of the driving analysis, with a different payload shape: one
     * object instead of a list.
     */
    @POST("link/report/newEnergy/driving/analysis")
    Object postRequestNewEnergyDrivingAnalyse(@Body RequestBody body, Continuation<? super ApiMessage<DrivingScoreEntity>> mediatorLiveEntityApiMessageDrivingScoreEntity);

    /**
     * Same item type as the standard score list; only the path differs.
     */
    @POST("link/report/newEnergy/drivingScore/list")
    Object postRequestNewEnergyDrivingScoreList(@Body RequestBody body, Continuation<? super ApiMessage<ArrayList<DrivingScoreItemBean>>> mediatorLiveEntityApiMessageArrayListDrivingScoreItemBean);

    /**
     * Returns a single DatumReportEntity summary for the criteria in the body.
     */
    @POST("link/report/statistic")
    Object postRequestDatumReport(@Body RequestBody body, Continuation<? super ApiMessage<DatumReportEntity>> mediatorLiveEntityApiMessageDatumReportEntity);

    /**
     * This stop trend parses into ScoreStatisticsEntity. The team stop trend under the operate
     * path parses into MileageRankEntity, so the two stop-trend responses are read differently.
     */
    @POST("link/report/stop/trend")
    Object postRequestReportStopTrend(@Body RequestBody body, Continuation<? super ApiMessage<ScoreStatisticsEntity>> mediatorLiveEntityApiMessageScoreStatisticsEntity);

    /**
     * The body is a BaseBody object rather than a raw RequestBody, so the Retrofit instance's
     * converter serializes it. If no registered converter accepts BaseBody, the failure surfaces
     * when this method is first invoked, because Retrofit parses each method lazily.
     */
    @POST("link/report/series/list")
    Object postRequestTruckModelList(@Body BaseBody body, Continuation<? super ApiMessage<ArrayList<String>>> mediatorLiveEntityApiMessageArrayListString);

    /**
     * Charging records here and discharging records below share ChargingRecordListEntity. Only the
     * path separates the two.
     */
    @POST("link/report/charge/record")
    Object postRequestChargingRecord(@Body RequestBody body, Continuation<? super ApiMessage<ChargingRecordListEntity>> mediatorLiveEntityApiMessageChargingRecordListEntity);

    /**
     * Discharging records reuse the charging entity, so its fields must cover both directions.
     */
    @POST("link/report/discharge/list")
    Object postRequestdischargingRecord(@Body RequestBody body, Continuation<? super ApiMessage<ChargingRecordListEntity>> mediatorLiveEntityApiMessageChargingRecordListEntity);

    /**
     * teamCode is a query parameter and is omitted when null, so a null team sends a bare GET.
     */
    @GET("link/report/energy/exists")
    Object getEnergyExistsResourceData(@Query("teamCode") String teamCode, Continuation<? super ApiMessage<EnergyExistsEntity>> mediatorLiveEntityApiMessageEnergyExistsEntity);

    /**
     * The four share calls (current location, realtime location, track history and risk event) all
     * answer with RiskEventShareEntity. Whatever the caller does with the result works for any of
     * them.
     */
    @POST("link/share/currentLocation")
    Object postLiveTrackCurrentShare(@Body RequestBody body, Continuation<? super ApiMessage<RiskEventShareEntity>> continuation);

    /**
     * Realtime-location share; same response type as the current-location share.
     */
    @POST("link/share/realtimeLocation")
    Object postLiveTrackRealShare(@Body RequestBody body, Continuation<? super ApiMessage<RiskEventShareEntity>> continuation);

    /**
     * Track-history share; same raw-body request and response type as the other share calls.
     */
    @POST("link/share/locusHistory")
    Object postTrackPlayShare(@Body RequestBody body, Continuation<? super ApiMessage<RiskEventShareEntity>> continuation);

    /**
     * Risk-event share, the last of the four with the shared response type.
     */
    @POST("link/share/riskEvent")
    Object postRiskEventShare(@Body RequestBody body, Continuation<? super ApiMessage<RiskEventShareEntity>> continuation);

    /**
     * Returns a single RiskMonitorItem for the risk identified in the body.
     */
    @POST("link/workbench/queryRealRiskDetail")
    Object postRequestLiveRiskDetail(@Body RequestBody body, Continuation<? super ApiMessage<RiskMonitorItem>> continuation);

    /**
     * The live list here and the history list below both parse into RiskListEntity. Only the path
     * distinguishes live from historical results.
     */
    @POST("link/workbench/queryBaseRealRiskEvents")
    Object postRequestLiveRiskList(@Body RequestBody body, Continuation<? super ApiMessage<RiskListEntity>> continuation);

    /**
     * History risk list; same payload type as the live list.
     */
    @POST("link/workbench/queryRiskEvents")
    Object postRequestHistoryRiskList(@Body RequestBody body, Continuation<? super ApiMessage<RiskListEntity>> continuation);

    /**
     * lat and lng are Strings, so they are sent exactly as the caller formatted them, after URL
     * encoding. For example, "30.5" stays "30.5" with no rounding. The address comes back as a
     * plain String payload.
     */
    @GET("link/workbench/queryAddress")
    Object getAddressFromLatitude(@Query("lat") String lat, @Query("lng") String lng, Continuation<? super ApiMessage<String>> continuation);

    /**
     * The long id is converted to text and substituted into the path, so id 42 requests
     * "link/workbench/handlerRisk/42". The payload is a String.
     */
    @GET("link/workbench/handlerRisk/{id}")
    Object getDealRisk(@Path("id") long id, Continuation<? super ApiMessage<String>> continuation);

    /**
     * carAffairsId is dropped from the URL when null. The Boolean payload is boxed, so typed code
     * must handle a missing value.
     */
    @GET("link/workbench/isHandleCarAffairs")
    Object getHandleCarAffairStatus(@Query("carAffairsId") String carAffairsId, Continuation<? super ApiMessage<Boolean>> mediatorLiveEntityApiMessageBoolean);

    /**
     * 获车辆信息
     * 获取车辆基础信息
     *
     * @param id
     */
    @GET("v2/link/base/info")
    Object getTruckInfo(@Query("id") String id, Continuation<? super ApiMessage<TruckInfo>> continuation);

    /**
     * Returns the risk monitor settings as an ArrayList of Integer codes, which the update call
     * below sends back in a raw body.
     */
    @GET("link/workbench/queryRiskMonitorSet")
    Object getRiskMonitorSetting(Continuation<? super ApiMessage<ArrayList<Integer>>> continuation);

    /**
     * The payload type is Object, so any data the server returns is left untyped. Only the
     * ApiMessage envelope carries meaning to typed callers; the same holds for every
     * ApiMessage<Object> method here.
     */
    @POST("link/workbench/updateRiskMonitorSet")
    Object postRequestUpdateRiskSetting(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageBaseObject);

    /**
     * Reports the outcome as a Boolean payload.
     */
    @POST("link/workbench/handleCarAffairs")
    Object postHandleCarAffair(@Body RequestBody body, Continuation<? super ApiMessage<Boolean>> mediatorLiveEntityApiMessageBoolean);

    /**
     * Reuses AllCarBean, the same response type as the first team cars POST, for the locally saved
     * truck list.
     */
    @GET("app/local/truck/list")
    Object getLocalTruckList(Continuation<? super ApiMessage<AllCarBean>> mediatorLiveEntityApiMessageAllCarBean);

    /**
     * PreciseSaveBody is serialized by the converter rather than sent raw, so its field names
     * define the JSON sent.
     */
    @POST("app/local/truck/save")
    Object postSaveTruckList(@Body PreciseSaveBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageBaseObject);

    /**
     * Customer pages for the freight flow; paging and filters are carried in the raw body.
     */
    @POST("link/colliery/customer/page")
    Object postRequestFreightCustomerList(@Body RequestBody body, Continuation<? super ApiMessage<CustomerListEntity>> mediatorLiveEntityApiMessageCustomerListEntity);

    /**
     * This call and the back-order call below both take a converter-serialized
     * FreightOrderCreateBody and answer with a Boolean. They differ only in path.
     */
    @POST("link/colliery/waybill/add")
    Object postCreateFreightOrder(@Body FreightOrderCreateBody body, Continuation<? super ApiMessage<Boolean>> mediatorLiveEntityApiMessageBoolean);

    /**
     * Same body type as order creation, so a field added to FreightOrderCreateBody is sent on both
     * calls.
     */
    @POST("link/colliery/waybill/addBack")
    Object postCreateFreightOrderBack(@Body FreightOrderCreateBody body, Continuation<? super ApiMessage<Boolean>> mediatorLiveEntityApiMessageBoolean);

    /**
     * Freight order pages; filters and paging come from the raw body.
     */
    @POST("link/colliery/waybill/page")
    Object postRequestFreightOrderList(@Body RequestBody body, Continuation<? super ApiMessage<FreightOrderListEntity>> mediatorLiveEntityApiMessageFreightOrderListEntity);

    /**
     * Returns goods names as plain Strings with no wrapper type.
     */
    @POST("link/colliery/goodsName/list")
    Object postRequestGoodsNameList(@Body RequestBody body, Continuation<? super ApiMessage<ArrayList<String>>> mediatorLiveEntityApiMessageArrayListString);

    /**
     * Returns one RoadLineItemBean for the line selected in the body.
     */
    @POST("link/colliery/line/info")
    Object postRequestLineInfo(@Body RequestBody body, Continuation<? super ApiMessage<RoadLineItemBean>> mediatorLiveEntityApiMessageRoadLineItemBean);

    /**
     * Freight details can be fetched three ways, all parsing into FreightInfoEntity. One is this
     * POST with a body; the others are the backInfo GET and the info/byCode GET, both keyed by a
     * taskCode query parameter.
     */
    @POST("link/colliery/waybill/info")
    Object postRequestFreightInfo(@Body RequestBody body, Continuation<? super ApiMessage<FreightInfoEntity>> mediatorLiveEntityApiMessageFreightInfoEntity);

    /**
     * Despite the post prefix this is a GET. taskCode travels as a query parameter and is omitted
     * when null.
     */
    @GET("link/colliery/waybill/backInfo")
    Object postRequestFreightBackInfo(@Query("taskCode") String taskCode, Continuation<? super ApiMessage<FreightInfoEntity>> mediatorLiveEntityApiMessageFreightInfoEntity);

    /**
     * Returns a RoadLineEchoInfo, distinct from the RoadLineItemBean used by the line info call.
     */
    @POST("link/colliery/line/echoInfo")
    Object postRequestRoadLineEchoInfo(@Body RequestBody body, Continuation<? super ApiMessage<RoadLineEchoInfo>> mediatorLiveEntityApiMessageRoadLineEchoInfo);

    /**
     * Cancellation reports success through a Boolean payload; the code to cancel is carried in the
     * raw body.
     */
    @POST("link/colliery/cancel")
    Object postFreightCancelByCode(@Body RequestBody body, Continuation<? super ApiMessage<Boolean>> mediatorLiveEntityApiMessageBoolean);

    /**
     * Road line pages parse into RoadLineListEntity.
     */
    @POST("link/colliery/echoLine/page")
    Object postRequestFreightRoadLineList(@Body RequestBody body, Continuation<? super ApiMessage<RoadLineListEntity>> mediatorLiveEntityApiMessageRoadLineListEntity);

    /**
     * Pending approvals are listed here, approved by the next call, and detailed by the one after.
     * Each takes its own raw body.
     */
    @POST("link/colliery/approvalWait/page")
    Object queryAuditList(@Body RequestBody body, Continuation<? super ApiMessage<AuditBean>> mediatorLiveEntityApiMessageAuditBean);

    /**
     * Approval returns a Boolean result.
     */
    @POST("link/colliery/approvalWait/approve")
    Object queryAuditApprove(@Body RequestBody body, Continuation<? super ApiMessage<Boolean>> mediatorLiveEntityApiMessageBoolean);

    /**
     * Approval details parse into AuditDetailBean.
     */
    @POST("link/colliery/approvalWait/detail")
    Object queryAuditDetail(@Body RequestBody body, Continuation<? super ApiMessage<AuditDetailBean>> mediatorLiveEntityApiMessageAuditDetailBean);

    /**
     * Shares AdasStatusBean with the ADAS status call further down, but is keyed by terminalId
     * instead of slaveGpsno.
     */
    @GET("link/workbench/queryTerminalVideoStatus")
    Object getVideoStatus(@Query("terminalId") String terminalId, Continuation<? super ApiMessage<AdasStatusBean>> mediatorLiveEntityApiMessageAdasStatusBean);

    /**
     * Returns the subscription configuration as Strings, and the edit call below posts changes in
     * a raw body.
     */
    @GET("link/workbench/queryAlarmSubscriptionConfig")
    Object queryAlarmSubscriptionConfig(Continuation<? super ApiMessage<ArrayList<String>>> mediatorLiveEntityApiMessageArrayListString);

    /**
     * Posts subscription config changes; the payload is untyped Object.
     */
    @POST("link/workbench/editAlarmSubscriptionConfig")
    Object editAlarmSubscriptionConfig(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * Same GET path as the next method. Because null query values are omitted, calling this with
     * both teamCode and carId null sends exactly the request that the no-argument variant sends.
     */
    @GET("v2/link/workbench/queryDriveAlarmSet")
    Object queryDriveAlarmSet(@Query("teamCode") String teamCode, @Query("carId") String carId, Continuation<? super ApiMessage<ArrayList<CarWarnSetBeanItem>>> mediatorLiveEntityApiMessageArrayListCarWarnSetBeanItem);

    /**
     * Parameterless form of the alarm-set query; it returns the same ArrayList of
     * CarWarnSetBeanItem.
     */
    @GET("v2/link/workbench/queryDriveAlarmSet")
    Object queryDriveAlarmSetALL(Continuation<? super ApiMessage<ArrayList<CarWarnSetBeanItem>>> mediatorLiveEntityApiMessageArrayListCarWarnSetBeanItem);

    /**
     * Drive alarms are queried by raw body and parsed into CarWarnBean.
     */
    @POST("v2/link/workbench/queryDriveAlarms")
    Object queryDriveAlarms(@Body RequestBody body, Continuation<? super ApiMessage<CarWarnBean>> mediatorLiveEntityApiMessageCarWarnBean);

    /**
     * Posts vehicle alarm settings; the response payload is untyped Object.
     */
    @POST("v2/link/workbench/updateVehicleAlarmSet")
    Object updateVehicleAlarmSet(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * The setting comes back as a single boxed Integer.
     */
    @GET("link/workbench/queryVehicleExcSet")
    Object queryVehicleExcSet(Continuation<? super ApiMessage<Integer>> mediatorLiveEntityApiMessageInteger);

    /**
     * Sends the updated setting in a raw body; the payload is untyped.
     */
    @POST("link/workbench/updateVehicleExcSet")
    Object updateVehicleExcSet(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * Abnormal-vehicle pages parse into CarAbnormalBean.
     */
    @POST("v2/link/workbench/queryVehicleExcList")
    Object queryVehicleExcList(@Body RequestBody body, Continuation<? super ApiMessage<CarAbnormalBean>> mediatorLiveEntityApiMessageCarAbnormalBean);

    /**
     * startDay is a caller-formatted String and is dropped from the URL when null.
     */
    @GET("fleet-tco-restful/tco/workbench/event/count")
    Object queryTcoWorkbenchCount(@Query("startDay") String startDay, Continuation<? super ApiMessage<TcoWorkbenchCountBean>> mediatorLiveEntityApiMessageTcoWorkbenchCountBean);

    /**
     * All four query values are primitive ints, so they are always sent and never omitted. For
     * example, pageNum 1 and pageSize 20 yield pageNum=1&pageSize=20 followed by eventType and
     * eventStatus.
     */
    @GET("fleet-tco-restful/tco/live/event/page")
    Object queryIdleList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("eventType") int eventType, @Query("eventStatus") int eventStatus, Continuation<? super ApiMessage<RealTimeIdleBean>> mediatorLiveEntityApiMessageRealTimeIdleBean);

    /**
     * eventType is a String here but an int in the list call above. vehicleId is a long, so it is
     * always present.
     */
    @GET("fleet-tco-restful/tco/live/event/detail")
    Object queryIdleDetailList(@Query("startTime") String startTime, @Query("eventType") String eventType, @Query("vehicleId") long vehicleId, Continuation<? super ApiMessage<RealTimeIdleItemBean>> mediatorLiveEntityApiMessageRealTimeIdleItemBean);

    /**
     * Posts to a path under a different prefix than the link endpoints, but it still resolves
     * against the same base URL.
     */
    @POST("fleet-tco-restful/tco/motorcade/app/workbench/highFuelConsum")
    Object queryHeightOilList(@Body RequestBody body, Continuation<? super ApiMessage<HeightOilBean>> mediatorLiveEntityApiMessageHeightOilBean);

    /**
     * All three values are Strings sent as formatted by the caller, and any that is null is left
     * out of the URL.
     */
    @GET("link/workbench/queryOilChangeHistory")
    Object queryOilChangeHistory(@Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("vin") String vin, Continuation<? super ApiMessage<ArrayList<OilTrendEntity>>> mediatorLiveEntityApiMessageArrayListOilTrendEntity);

    /**
     * riskId and handleType are primitives, so both are always sent.
     */
    @GET("link/workbench/queryRiskInterveneRecords")
    Object getInterveneRecordList(@Query("riskId") long riskId, @Query("handleType") int handleType, Continuation<? super ApiMessage<ArrayList<InterveneRecordEntity>>> mediatorLiveEntityApiMessageArrayListInterveneRecordEntity);

    /**
     * A parameterless GET for the label list that the word lookup below is keyed on.
     */
    @GET("interveneManage/label/list")
    Object getRiskLabelList(Continuation<? super ApiMessage<ArrayList<RiskLabelEntity>>> mediatorLiveEntityApiMessageArrayListRiskLabelEntity);

    /**
     * labelId is an int, so it is always sent; a zero is sent as 0 rather than omitted.
     */
    @GET("interveneManage/words/list")
    Object getRiskWordList(@Query("labelId") int labelId, Continuation<? super ApiMessage<ArrayList<RiskWordsEntity>>> mediatorLiveEntityApiMessageArrayListRiskWordsEntity);

    /**
     * Sends handling of a drive alarm in a raw body; the payload is untyped.
     */
    @POST("link/workbench/handlerDriveAlarm")
    Object handlerDriveAlarm(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * Returns one CarWarnItemJGBean for the message identified in the body.
     */
    @POST("link/workbench/queryJgMessageDetail")
    Object queryJgMessageDetail(@Body RequestBody body, Continuation<? super ApiMessage<CarWarnItemJGBean>> mediatorLiveEntityApiMessageCarWarnItemJGBean);

    /**
     * alarmId is omitted when null, in which case the request carries no identifier.
     */
    @GET("riskEvent/detail/video")
    Object getRiskEventVideo(@Query("alarmId") String alarmId, Continuation<? super ApiMessage<DetailVideoBean>> mediatorLiveEntityApiMessageDetailVideoBean);

    /**
     * Subscribe, unsubscribe and heartbeat each take their own raw body. Only subscribe returns a
     * typed VideoUrlBean.
     */
    @POST("media/subscribe")
    Object postVideoSubscribe(@Body RequestBody body, Continuation<? super ApiMessage<VideoUrlBean>> mediatorLiveEntityApiMessageVideoUrlBean);

    /**
     * Unsubscribe returns an untyped payload.
     */
    @POST("media/unSubscribe")
    Object postVideoUnSubscribe(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageBaseObject);

    /**
     * Heartbeat returns an untyped payload like unsubscribe.
     */
    @POST("media/heartbeat")
    Object postVideoHeartBeat(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * The SMS, WeChat and account logins below all parse into LoginEntity, so code consuming a
     * login result can treat the three alike.
     */
    @POST("link/account/sms/login")
    Object postSmsLogin(@Body RequestBody body, Continuation<? super ApiMessage<LoginEntity>> mediatorLiveEntityApiMessageLoginEntity);

    /**
     * The version-like segment is part of the literal path, not a parameter.
     */
    @POST("voice/voiceSend/v3.1")
    Object postRequestVoiceSend(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * The binding status is returned as a String payload rather than a Boolean.
     */
    @POST("link/account/wx/isBinding")
    Object postRequestWeChatBindStatus(@Body RequestBody body, Continuation<? super ApiMessage<String>> mediatorLiveEntityApiMessageString);

    /**
     * Binding and unbinding share this one path; the body decides which happens, and a Boolean
     * reports the result.
     */
    @POST("link/account/wx/binding")
    Object postBindUnbindWeChat(@Body RequestBody body, Continuation<? super ApiMessage<Boolean>> mediatorLiveEntityApiMessageBoolean);

    /**
     * WeChat login; same LoginEntity payload as SMS login.
     */
    @POST("link/account/wx/login")
    Object postWeChatLogin(@Body RequestBody body, Continuation<? super ApiMessage<LoginEntity>> mediatorLiveEntityApiMessageLoginEntity);

    /**
     * Account login; third call returning LoginEntity.
     */
    @POST("link/account/login")
    Object postAccountLogin(@Body RequestBody body, Continuation<? super ApiMessage<LoginEntity>> mediatorLiveEntityApiMessageLoginEntity);

    /**
     * Requests an SMS code; the payload is untyped Object.
     */
    @POST("app/sms/send")
    Object postRequestSmsCode(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * Merchant selection returns an untyped payload.
     */
    @POST("link/account/pickMerchant")
    Object postPickMerchant(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * Like the series list, the body is a BaseBody serialized by the converter, not a raw
     * RequestBody.
     */
    @POST("link/account/getMerchantList")
    Object postMerchantList(@Body BaseBody body, Continuation<? super ApiMessage<ArrayList<TeamChangeDataItem>>> mediatorLiveEntityApiMessageArrayListTeamChangeDataItem);

    /**
     * Password reset returns an untyped payload.
     */
    @POST("link/account/reset")
    Object postResetPwd(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * Profile edits return an untyped payload.
     */
    @POST("link/account/edit")
    Object postEditUserInfo(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * Logout also takes a raw body and returns an untyped payload.
     */
    @POST("link/account/logout")
    Object postLogout(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * User info parses into UserInfoEntity.
     */
    @POST("link/account/info")
    Object postRequestUserInfo(@Body RequestBody body, Continuation<? super ApiMessage<UserInfoEntity>> mediatorLiveEntityApiMessageUserInfoEntity);

    /**
     * Update checks parse into VersionCheckBean.
     */
    @POST("link/account/checkUpdate")
    Object postCheckUpdate(@Body RequestBody body, Continuation<? super ApiMessage<VersionCheckBean>> mediatorLiveEntityApiMessageVersionCheckBean);

    /**
     * Feedback submission returns an untyped payload.
     */
    @POST("link/account/submitProblemFeedBack")
    Object submitProblemFeedBack(@Body RequestBody body, Continuation<? super ApiMessage<Object>> mediatorLiveEntityApiMessageObject);

    /**
     * Vehicle info parses into the Detail entity rather than TruckInfo, which the base info GET
     * returns.
     */
    @POST("v2/link/base/vehicle/info")
    Object postRequestVehicleInfo(@Body RequestBody body, Continuation<? super ApiMessage<Detail>> mediatorLiveEntityApiMessageDetail);

    /**
     * Station lists come back as a bare ArrayList of StationRailBean.
     */
    @POST("v2/link/fence/monitor/stations")
    Object postRequestStationList(@Body RequestBody body, Continuation<? super ApiMessage<ArrayList<StationRailBean>>> mediatorLiveEntityApiMessageArrayListStationRailBean);

    /**
     * A parameterless GET returning every station category at once.
     */
    @GET("link/monitor/stationCategoryList")
    Object getStationCategoryList(Continuation<? super ApiMessage<ArrayList<StationCategoryEntity>>> mediatorLiveEntityApiMessageArrayListStationCategoryEntity);

    /**
     * Risk event details parse into RiskEventListEntity, separate from the RiskListEntity used by
     * the live and history lists.
     */
    @POST("link/workbench/queryBaseRiskEventDetails")
    Object postRequestRiskEventList(@Body RequestBody body, Continuation<? super ApiMessage<RiskEventListEntity>> mediatorLiveEntityApiMessageRiskEventListEntity);

    /**
     * Stop points parse into StopPointListEntity.
     */
    @POST("v2/link/workbench/truck/stop/list")
    Object postStopPointList(@Body RequestBody body, Continuation<? super ApiMessage<StopPointListEntity>> mediatorLiveEntityApiMessageStopPointListEntity);

    /**
     * The third way to load FreightInfoEntity, keyed by taskCode and omitted from the URL when
     * null.
     */
    @GET("link/colliery/waybill/info/byCode")
    Object getFreightInfoByCode(@Query("taskCode") String taskCode, Continuation<? super ApiMessage<FreightInfoEntity>> mediatorLiveEntityApiMessageFreightInfoEntity);

    /**
     * Returns the whole team tree in one ArrayList, with no paging parameters.
     */
    @GET("link/report/team/tree")
    Object getCommonTeamTree(Continuation<? super ApiMessage<ArrayList<TeamTreeEntity>>> continuation);

    /**
     * Both paging values are primitive ints and are always sent.
     */
    @GET("app/driver/teamList")
    Object getAllTeamList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiMessage<AllTeamList>> continuation);
    /**
     * pageSize is a boxed Integer, so unlike pageNum it can be null and is then omitted. For
     * example, (1, null, "x", null) sends only pageNum=1&driverName=x.
     */
    @GET("app/driver/list")
    Object getDriverListByName(
            @Query("pageNum") int pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("driverName") String driverName,
            @Query("teamCode") String teamCode,
            Continuation<? super ApiMessage<TeamDriverList>> continuation
    );
    /**
     * 车辆查询
     *
     * @param pageNum
     * @param pageSize
     * @param carNo
     * @param seriesCode
     * @param teamCode
     * @param needStatus
     * @param continuation
     */
    @GET("app/truck/carList")
    Object getTruckCarList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("carNo") String carNo, @Query("seriesCode") String seriesCode, @Query("teamCode") String teamCode, @Query("needStatus") int needStatus, Continuation<? super ApiMessage<TruckCarList>> continuation);

    /**
     * Same paging parameters as the driver team list, but parsed into TruckTeamList.
     */
    @GET("app/truck/teamList")
    Object getTeamList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiMessage<TruckTeamList>> continuation);

    /**
     * Sends pageNum with no page size. carNo is omitted when null.
     */
    @GET("app/truck/carSingleInfoList")
    Object getTruckServeCarListSearch(@Query("pageNum") int pageNum, @Query("carNo") String carNo, Continuation<? super ApiMessage<TruckSearchListBean>> continuation);

    /**
     * type is a primitive int, so it is always present in the URL.
     */
    @GET("app/truck/carServe/carList")
    Object getTruckServeCarList(@Query("type") int type, Continuation<? super ApiMessage<TruckServeListBean>> continuation);

    /**
     * 获取adas状态
     *
     * @param slaveGpsno
     * @param continuation
     */
    @GET("app/truck/getAdasStatus")
    Object getAdasStatus(@Query("slaveGpsno") String slaveGpsno, Continuation<? super ApiMessage<AdasStatusBean>> continuation);
    /**
     * 风险预测接口-单独
     */
    @POST("app/risk/analysis/safety")
    Object postRiskReport(@Body RequestBody body, Continuation<? super ApiMessage<RiskReportEntity>> continuation);

    @Multipart
    @POST("https://files.example/fsevice/uploadFile")
    Object uploadAvatar(
            @Part MultipartBody.Part file,
            Continuation<? super ApiMessage<com.google.gson.JsonObject>> continuation
    );
}
