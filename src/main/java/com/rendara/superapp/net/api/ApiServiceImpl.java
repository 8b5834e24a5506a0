/*
 * Gives callers a concrete ApiService whose Observables have already passed through the shared
 * RetrofitClient transformer. The class keeps no state: every method asks RetrofitClient for the
 * proxy again, so any caching of the proxy is up to RetrofitClient. The interface and this class
 * must change together, because a new annotated declaration in ApiService needs a matching
 * override here or the class no longer compiles. Each override forwards its arguments in their
 * declared order to the interface method with the same parameter list.
 */
package com.rendara.superapp.net.api;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.net.RetrofitClient;
import com.rendara.superapp.ui.driver.entity.AllTeamList;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;
import com.rendara.superapp.ui.login.entity.AuthResetBody;
import com.rendara.superapp.ui.login.entity.LoginBody;
import com.rendara.superapp.ui.login.entity.LoginEntity;
import com.rendara.superapp.ui.login.entity.SMSForSend;
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList;
import com.rendara.superapp.ui.monitor.entity.EventPostBody;
import com.rendara.superapp.ui.monitor.entity.IdleListEntity;
import com.rendara.superapp.ui.monitor.entity.ParkPointList;
import com.rendara.superapp.ui.monitor.entity.RiskEventList;
import com.rendara.superapp.ui.notify.entity.MessageConfigBody;
import com.rendara.superapp.ui.notify.entity.MessageConfigItem;
import com.rendara.superapp.ui.main.remind.entity.MsgBody;
import com.rendara.superapp.ui.main.remind.entity.RemindMsgListEntity;
import com.rendara.superapp.ui.oil.entity.OilChangeListEntity;
import com.rendara.superapp.ui.oil.entity.OilTrendEntity;
import com.rendara.superapp.ui.risk.entity.AdasStatusBean;
import com.rendara.superapp.ui.risk.entity.HeartBeatBody;
import com.rendara.superapp.ui.risk.entity.VideoSubscribeBody;
import com.rendara.superapp.ui.risk.entity.VideoUrlBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckInfo;
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;

import com.google.gson.JsonObject;
import com.rendara.superapp.ui.mine.entity.CheckVersionBody;
import com.rendara.superapp.ui.mine.entity.EditInfoBody;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import com.rendara.superapp.ui.mine.entity.VersionCheckBean;
import com.rendara.superapp.ui.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.monitor.entity.PreciseSaveBody;
import com.rendara.superapp.ui.risk.entity.DetailVideoBean;
import com.rendara.superapp.ui.risk.entity.RiskLabelEntity;
import com.rendara.superapp.ui.risk.entity.RiskReportBody;
import com.rendara.superapp.ui.risk.entity.RiskReportEntity;
import com.rendara.superapp.ui.risk.entity.RiskWordsEntity;
import com.rendara.superapp.ui.risk.entity.VoiceBody;
import com.rendara.superapp.ui.truck.entity.TruckServeListBean;

import com.rendara.superapp.ui.cost.entity.AnalysisContentBean;
import com.rendara.superapp.ui.cost.entity.CostAddOilBean;
import com.rendara.superapp.ui.cost.entity.CostDetailBean;
import com.rendara.superapp.ui.cost.entity.CostListBean;
import com.rendara.superapp.ui.cost.entity.CostMaintenanceBean;
import com.rendara.superapp.ui.cost.entity.CostOtherBean;
import com.rendara.superapp.ui.cost.entity.CostRoadBean;
import com.rendara.superapp.ui.cost.entity.CostTaskListBean;
import com.rendara.superapp.ui.cost.entity.OtherMoneyTypeBean;
import com.rendara.superapp.ui.data.entity.DayRiskEntity;
import com.rendara.superapp.ui.data.entity.DayTrendEntity;
import com.rendara.superapp.ui.data.entity.DriveSuggestEntity;
import com.rendara.superapp.ui.data.entity.MonthDataEntity;
import com.rendara.superapp.ui.data.entity.MonthTrendEntity;
import com.rendara.superapp.ui.data.entity.RankEntity;
import com.rendara.superapp.ui.data.entity.RankTopEntity;
import com.rendara.superapp.ui.data.entity.ScoreAltitudeEntity;
import com.rendara.superapp.ui.data.entity.ScoreStatisticsEntity;
import com.rendara.superapp.ui.data.entity.ScoreWorkInfoBody;
import com.rendara.superapp.ui.data.entity.ScoreWorkInfoEntity;
import com.rendara.superapp.ui.data.entity.SpeedGearEntity;
import com.rendara.superapp.ui.data.entity.TruckReportBody;
import com.rendara.superapp.ui.data.entity.TruckReportEntity;
import com.rendara.superapp.ui.monitor.entity.CarInfoBean;
import com.rendara.superapp.ui.task.entity.PlanInfoEntity;
import com.rendara.superapp.ui.task.entity.TaskBody;
import com.rendara.superapp.ui.task.entity.TaskDistributeBody;
import com.rendara.superapp.ui.task.entity.TaskMonitorList;
import com.rendara.superapp.ui.task.entity.TaskNumEntity;
import com.rendara.superapp.ui.task.entity.TaskUpdateBody;
import java.util.List;

import com.rendara.superapp.ui.risk.entity.AlarmListItem;
import com.rendara.superapp.ui.risk.entity.RiskMonitorList;

import com.rendara.superapp.ui.mine.entity.LicenseBody;

import io.reactivex.Observable;

import com.rendara.superapp.ui.home.entity.HomeMsgEntity;
import com.rendara.superapp.ui.home.entity.HomePageEntity;

import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * Each method forwards to the Retrofit-built ApiService returned by RetrofitClient.getService. The
 * HTTP method, URL and parameter keys therefore come only from the annotations on ApiService, and
 * this class adds just the compose step with RetrofitClient.applySchedulers() to each result.
 */
public class ApiServiceImpl implements ApiService {

    /**
     * Posts the LoginBody as the request body to account/login and yields the same LoginEntity
     * payload type as loginWithSMSCode, so both login paths can share one response handler.
     */
    @Override
    public Observable<ApiMessage<LoginEntity>> login(LoginBody body) {
        // The proxy is fetched inside the call rather than held in a field, so any change
        // RetrofitClient makes to what getService returns reaches the next request.
        return RetrofitClient.getService(ApiService.class)
                .login(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is typed Object, so callers can rely only on the fields of ApiMessage itself,
     * not on a typed result.
     */
    @Override
    public Observable<ApiMessage<Object>> authReset(AuthResetBody body) {
        return RetrofitClient.getService(ApiService.class)
                .authReset(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Uses the driver/teamList path and yields AllTeamList. getTeamList and getVideoTeamList use
     * truck/teamList and truck/teamList/adas and yield TruckTeamList, so the three calls are not
     * interchangeable.
     */
    @Override
    public Observable<ApiMessage<AllTeamList>> getAllTeamList(int pageNum, int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getAllTeamList(pageNum, pageSize)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Shares its URL with getDriverListByName, and only the third query key differs. With a null
     * teamCode, Retrofit omits that key and the request carries only pageNum and pageSize.
     */
    @Override
    public Observable<ApiMessage<TeamDriverList>> getDriverListByTeam(int pageNum, int pageSize, String teamCode) {
        return RetrofitClient.getService(ApiService.class)
                .getDriverListByTeam(pageNum, pageSize, teamCode)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Sends the third argument under the driverName key. A null name therefore yields the same
     * request as getDriverListByTeam with a null teamCode.
     */
    @Override
    public Observable<ApiMessage<TeamDriverList>> getDriverListByName(int pageNum, int pageSize, String driverName) {
        return RetrofitClient.getService(ApiService.class)
                .getDriverListByName(pageNum, pageSize, driverName)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The argument is sent unchanged under the query key slaveGpsno, and the reply is parsed as
     * AdasStatusBean.
     */
    @Override
    public Observable<ApiMessage<AdasStatusBean>> getAdasStatus(String slaveGpsno) {
        return RetrofitClient.getService(ApiService.class)
                .getAdasStatus(slaveGpsno)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Differs from getTeamList only by the extra /adas path segment; both send pageNum and
     * pageSize and yield TruckTeamList.
     */
    @Override
    public Observable<ApiMessage<TruckTeamList>> getVideoTeamList(int pageNum, int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getVideoTeamList(pageNum, pageSize)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Reads from the v2 link/base/info path with the id query key.
     */
    @Override
    public Observable<ApiMessage<TruckInfo>> getTruckInfo(String id) {
        return RetrofitClient.getService(ApiService.class)
                .getTruckInfo(id)
                .compose(RetrofitClient.applySchedulers());
    }


    /**
     * The subscribe call returns a VideoUrlBean payload. Unsubscribe takes the same
     * VideoSubscribeBody type, so the object built for subscribing can be posted again to end the
     * stream.
     */
    @Override
    public Observable<ApiMessage<VideoUrlBean>> postVideoSubscribe(VideoSubscribeBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postVideoSubscribe(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Posts to media/unSubscribe. Heartbeats for the same stream go through postVideoHeartBeat
     * with its own HeartBeatBody.
     */
    @Override
    public Observable<ApiMessage<Object>> postVideoUnSubscribe(VideoSubscribeBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postVideoUnSubscribe(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The three-argument overload never sends carNo. The four-argument form below sends it, and
     * both post nothing and use the same carAdasList URL.
     */
    @Override
    public Observable<ApiMessage<TruckCarList>> getVideoCarList(int pageNum, int pageSize, String teamCode) {
        return RetrofitClient.getService(ApiService.class)
                .getVideoCarList(pageNum, pageSize, teamCode)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * A GET with no parameters that asks the server to batch-update messages. Each subscription to
     * the returned Observable makes one such request.
     */
    @Override
    public Observable<ApiMessage<Object>> getOneKeyBatchUpdate() {
        return RetrofitClient.getService(ApiService.class)
                .getOneKeyBatchUpdate()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Adds carNo as a fourth query key. A null carNo is dropped by Retrofit, which makes the
     * request equal to the three-argument form.
     */
    @Override
    public Observable<ApiMessage<TruckCarList>> getVideoCarList(int pageNum, int pageSize, String teamCode, String carNo) {
        return RetrofitClient.getService(ApiService.class)
                .getVideoCarList(pageNum, pageSize, teamCode, carNo)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The boolean page flag goes out as the text true or false, and pageNum and pageSize are sent
     * even when page is false.
     */
    @Override
    public Observable<ApiMessage<TruckSearchListBean>> getTruckServeCarListSearch(String carNo,
                                                                           boolean page,
                                                                           int pageNum,
                                                                           int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getTruckServeCarListSearch(carNo, page, pageNum, pageSize)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * One subscription sends one heartbeat. Nothing in this class repeats it, so any periodic
     * sending must be scheduled by the caller.
     */
    @Override
    public Observable<ApiMessage<Object>> postVideoHeartBeat(HeartBeatBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postVideoHeartBeat(body)
                .compose(RetrofitClient.applySchedulers());

    }

    /**
     * Pages the message list with pageNum and pageSize and parses the reply as
     * RemindMsgListEntity.
     */
    @Override
    public Observable<ApiMessage<RemindMsgListEntity>> getMsgList(int pageNum, int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getMsgList(pageNum, pageSize)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * SMSForSend is also the body type of loginWithSMSCode, so the object used to request a code
     * can carry the code for the login post.
     */
    @Override
    public Observable<ApiMessage<Object>> postSMSForCode(SMSForSend body) {
        return RetrofitClient.getService(ApiService.class)
                .postSMSForCode(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Posts the edited configuration. getMessageConfig reads the same settings back as an
     * ArrayList of MessageConfigItem.
     */
    @Override
    public Observable<ApiMessage<Object>> postSaveMsgConfig(MessageConfigBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postSaveMsgConfig(body)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<Object>> postUpdateMsg(MsgBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postUpdateMsg(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a concrete ArrayList, matching the generic type that Retrofit's converter is
     * asked to produce.
     */
    @Override
    public Observable<ApiMessage<ArrayList<MessageConfigItem>>> getMessageConfig() {
        return RetrofitClient.getService(ApiService.class)
                .getMessageConfig()
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<HomePageEntity>> getHomePage() {
        return RetrofitClient.getService(ApiService.class)
                .getHomePage()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * categoryCode is a primitive int, so it is always sent; the interface's comment names the
     * values in use.
     */
    @Override
    public Observable<ApiMessage<ArrayList<HomeMsgEntity>>> getHomeFastMsg(int categoryCode) {
        return RetrofitClient.getService(ApiService.class)
                .getHomeFastMsg(categoryCode)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The count arrives as a boxed Integer inside ApiMessage rather than a primitive int.
     */
    @Override
    public Observable<ApiMessage<Integer>> getMsgUnreadCount() {
        return RetrofitClient.getService(ApiService.class)
                .getMsgUnreadCount()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * getDriveAlarmList, getParkPoints, getRiskEventList and getIdleList all post an
     * EventPostBody, so one body can drive all four queries.
     */
    @Override
    public Observable<ApiMessage<DriveAlarmList>> getDriveAlarmList(EventPostBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getDriveAlarmList(body)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<ParkPointList>> getParkPoints(EventPostBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getParkPoints(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Unlike the other three EventPostBody calls, this path has no v2 segment.
     */
    @Override
    public Observable<ApiMessage<RiskEventList>> getRiskEventList(EventPostBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getRiskEventList(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The four-argument overload adds vinOrCarNo between startTime and the paging values; a null
     * value drops that key.
     */
    @Override
    public Observable<ApiMessage<OilChangeListEntity>> getOilChangeList(String startTime, String vinOrCarNo, int pageNum, int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getOilChangeList(startTime, vinOrCarNo, pageNum, pageSize)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<IdleListEntity>> getIdleList(EventPostBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getIdleList(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same URL as the four-argument form, but vinOrCarNo is never sent.
     */
    @Override
    public Observable<ApiMessage<OilChangeListEntity>> getOilChangeList(String startTime, int pageNum, int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getOilChangeList(startTime, pageNum, pageSize)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Sends the three Strings as beginTime, endTime and vin in that order, and yields a list of
     * OilTrendEntity.
     */
    @Override
    public Observable<ApiMessage<ArrayList<OilTrendEntity>>> getOilTrendList(String beginTime, String endTime, String vin) {
        return RetrofitClient.getService(ApiService.class)
                .getOilTrendList(beginTime, endTime, vin)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Posts CheckVersionBody to account/checkUpdate and parses the reply as VersionCheckBean.
     */
    @Override
    public Observable<ApiMessage<VersionCheckBean>> checkVersion(CheckVersionBody body) {
        return RetrofitClient.getService(ApiService.class)
                .checkVersion(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * A POST with no body parameter, so all request input beyond the URL comes from whatever the
     * Retrofit client adds.
     */
    @Override
    public Observable<ApiMessage<UserInfoEntity>> getUserInfo() {
        return RetrofitClient.getService(ApiService.class)
                .getUserInfo()
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<Object>> postUserInfo(EditInfoBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postUserInfo(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Yields LoginEntity just as the password login does.
     */
    @Override
    public Observable<ApiMessage<LoginEntity>> loginWithSMSCode(SMSForSend body) {
        return RetrofitClient.getService(ApiService.class)
                .loginWithSMSCode(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Like getUserInfo, a POST with no parameters.
     */
    @Override
    public Observable<ApiMessage<Object>> logout() {
        return RetrofitClient.getService(ApiService.class)
                .logout()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The only multipart call, and it goes to a different host from every other endpoint. Its
     * MultipartBody.Part carries its own form name and content, which is why the interface's Part
     * annotation names no field.
     */
    @Override
    public Observable<ApiMessage<JsonObject>> uploadAvatar(MultipartBody.Part file) {
        return RetrofitClient.getService(ApiService.class)
                .uploadAvatar(file)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Plain truck team list on truck/teamList, paged by pageNum and pageSize.
     */
    @Override
    public Observable<ApiMessage<TruckTeamList>> getTeamList(int pageNum, int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getTeamList(pageNum, pageSize)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * needStatus is an int and is always sent. The String keys carNo, seriesCode and teamCode
     * appear only when non-null.
     */
    @Override
    public Observable<ApiMessage<TruckCarList>> getTruckCarList(int pageNum, int pageSize, String carNo, String seriesCode, String teamCode, int needStatus) {
        return RetrofitClient.getService(ApiService.class)
                .getTruckCarList(pageNum, pageSize, carNo, seriesCode, teamCode, needStatus)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Shares truck/carList with the six-argument form but sends teamCode, teamName and carNo in
     * that order and no needStatus, so String arguments must be ordered by this signature.
     */
    @Override
    public Observable<ApiMessage<TruckCarList>> getTruckCarList(int pageNum, int pageSize, String teamCode, String teamName, String carNo) {
        return RetrofitClient.getService(ApiService.class)
                .getTruckCarList(pageNum, pageSize, teamCode, teamName, carNo)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * POSTs AllCarBody to the v2 monitor path. getLocalTruckList GETs the saved subset, and both
     * parse into AllCarBean.
     */
    @Override
    public Observable<ApiMessage<AllCarBean>> getAllLocal(AllCarBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getAllLocal(body)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<AllCarBean>> getLocalTruckList() {
        return RetrofitClient.getService(ApiService.class)
                .getLocalTruckList()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Saves the set that getLocalTruckList later reads back.
     */
    @Override
    public Observable<ApiMessage<Object>> postSaveTruckList(PreciseSaveBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postSaveTruckList(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Sends only the int type key. The interface comment gives the value used for running
     * vehicles.
     */
    @Override
    public Observable<ApiMessage<TruckServeListBean>> getTruckServeCarList(int type) {
        return RetrofitClient.getService(ApiService.class)
                .getTruckServeCarList(type)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Posts RiskReportBody to risk/analysis/safety and parses the reply as RiskReportEntity.
     */
    @Override
    public Observable<ApiMessage<RiskReportEntity>> getRiskReport(RiskReportBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getRiskReport(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * alarmId is a String, so a null value drops the only query key and the request goes out with
     * none.
     */
    @Override
    public Observable<ApiMessage<DetailVideoBean>> getMonitorDetailVideo(String alarmId) {
        return RetrofitClient.getService(ApiService.class)
                .getMonitorDetailVideo(alarmId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes no arguments. The labels it returns supply the int labelId that
     * getRiskMonitorWordsList needs, so these calls run in that order.
     */
    @Override
    public Observable<ApiMessage<ArrayList<RiskLabelEntity>>> getRiskMonitorLabelList() {
        return RetrofitClient.getService(ApiService.class)
                .getRiskMonitorLabelList()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * labelId is an int and is always sent.
     */
    @Override
    public Observable<ApiMessage<ArrayList<RiskWordsEntity>>> getRiskMonitorWordsList(int labelId) {
        return RetrofitClient.getService(ApiService.class)
                .getRiskMonitorWordsList(labelId)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<Object>> postVoiceSend(VoiceBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postVoiceSend(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Sends id and the int type together; the type key is always present.
     */
    @Override
    public Observable<ApiMessage<CostDetailBean>> getCostDetail(String id, int type) {
        return RetrofitClient.getService(ApiService.class)
                .getCostDetail(id, type)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Arguments arrive as dateTime, type, carNo, pageNum, pageSize, with paging last rather than
     * first as in most list calls here.
     */
    @Override
    public Observable<ApiMessage<CostListBean>> getCostList(String dateTime, int type, String carNo, int pageNum, int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getCostList(dateTime, type, carNo, pageNum, pageSize)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<AnalysisContentBean>> getCostAnalysis(String month) {
        return RetrofitClient.getService(ApiService.class)
                .getCostAnalysis(month)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Paging values are Strings, so a null pageNum or pageSize omits that key instead of sending a
     * number.
     */
    @Override
    public Observable<ApiMessage<CostTaskListBean>> getCostTasks(String pageNum, String pageSize, String taskId) {
        return RetrofitClient.getService(ApiService.class)
                .getCostTasks(pageNum, pageSize, taskId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The four cost saves each post their own body type to their own path: oil, road, maintenance
     * and other.
     */
    @Override
    public Observable<ApiMessage<Object>> postOilCost(CostAddOilBean body) {
        return RetrofitClient.getService(ApiService.class)
                .postOilCost(body)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<Object>> postRoadCost(CostRoadBean body) {
        return RetrofitClient.getService(ApiService.class)
                .postRoadCost(body)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<Object>> postMaintenanceCost(CostMaintenanceBean body) {
        return RetrofitClient.getService(ApiService.class)
                .postMaintenanceCost(body)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<Object>> postOtherCost(CostOtherBean body) {
        return RetrofitClient.getService(ApiService.class)
                .postOtherCost(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload type is List rather than ArrayList, unlike the other list endpoints.
     */
    @Override
    public Observable<ApiMessage<List<OtherMoneyTypeBean>>> getCostType(int type) {
        return RetrofitClient.getService(ApiService.class)
                .getCostType(type)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * A POST whose filters all travel in TaskBody; getTaskNum fetches the matching per-status
     * counts with a GET.
     */
    @Override
    public Observable<ApiMessage<TaskMonitorList>> getTaskMonitorList(TaskBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getTaskMonitorList(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * beginTime and endTime are Strings sent unchanged; their format is set by the caller.
     */
    @Override
    public Observable<ApiMessage<TaskNumEntity>> getTaskNum(String beginTime, String endTime) {
        return RetrofitClient.getService(ApiService.class)
                .getTaskNum(beginTime, endTime)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Cancelling is sent as a GET with planId as the only query key.
     */
    @Override
    public Observable<ApiMessage<Object>> getPlanCancel(String planId) {
        return RetrofitClient.getService(ApiService.class)
                .getPlanCancel(planId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Posts TaskDistributeBody to plan/distribute; the payload is typed Object.
     */
    @Override
    public Observable<ApiMessage<Object>> postPlanDistribute(TaskDistributeBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postPlanDistribute(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Fetches one plan by planId; postPlanUpdate posts the edited form in a TaskUpdateBody.
     */
    @Override
    public Observable<ApiMessage<PlanInfoEntity>> getPlanInfo(String planId) {
        return RetrofitClient.getService(ApiService.class)
                .getPlanInfo(planId)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<Object>> postPlanUpdate(TaskUpdateBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postPlanUpdate(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Five values go by position to pageNum, pageSize, date, type and sortType.
     */
    @Override
    public Observable<ApiMessage<RankEntity>> getCarRank(int pageNum, int pageSize, String date, int type, int sortType) {
        return RetrofitClient.getService(ApiService.class)
                .getCarRank(pageNum, pageSize, date, type, sortType)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same as getCarRank plus levelCode, which sits before sortType. Swapping the last two ints
     * still compiles but sends them under each other's keys.
     */
    @Override
    public Observable<ApiMessage<RankEntity>> getCarEnergyRank(int pageNum, int pageSize, String date, int type, int levelCode, int sortType) {
        return RetrofitClient.getService(ApiService.class)
                .getCarEnergyRank(pageNum, pageSize, date, type, levelCode, sortType)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The month String is passed unchanged to month/rankTop; getMonthlyData and getMonthlyTrend
     * take the same argument.
     */
    @Override
    public Observable<ApiMessage<RankTopEntity>> getMonthlyRankTop(String month) {
        return RetrofitClient.getService(ApiService.class)
                .getMonthlyRankTop(month)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<MonthDataEntity>> getMonthlyData(String month) {
        return RetrofitClient.getService(ApiService.class)
                .getMonthlyData(month)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<ArrayList<MonthTrendEntity>>> getMonthlyTrend(String month) {
        return RetrofitClient.getService(ApiService.class)
                .getMonthlyTrend(month)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Uses the day key, while getDayRisk sends its date under countDate.
     */
    @Override
    public Observable<ApiMessage<ArrayList<DayTrendEntity>>> getDailyTrend(String day) {
        return RetrofitClient.getService(ApiService.class)
                .getDailyTrend(day)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<DayRiskEntity>> getDayRisk(String countDate) {
        return RetrofitClient.getService(ApiService.class)
                .getDayRisk(countDate)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<TruckReportEntity>> getTruckReport(TruckReportBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getTruckReport(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The four score calls post the same ScoreWorkInfoBody. The speed-gear and rpm-gear calls also
     * parse into the same SpeedGearEntity and differ only by path.
     */
    @Override
    public Observable<ApiMessage<ScoreWorkInfoEntity>> postScoreWorkInfo(ScoreWorkInfoBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postScoreWorkInfo(body)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<ArrayList<DriveSuggestEntity>>> postScoreSuggestList(ScoreWorkInfoBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postScoreSuggestList(body)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<SpeedGearEntity>> postScoreSpeedGearList(ScoreWorkInfoBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postScoreSpeedGearList(body)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<SpeedGearEntity>> postScoreRpmGearList(ScoreWorkInfoBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postScoreRpmGearList(body)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<ScoreStatisticsEntity>> getScoreStatistics(String type, String startDate, String endDate, String driverId) {
        return RetrofitClient.getService(ApiService.class)
                .getScoreStatistics(type, startDate, endDate, driverId)
                .compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiMessage<ArrayList<ScoreAltitudeEntity>>> getScoreAltitudeList(String type, String startDate, String endDate) {
        return RetrofitClient.getService(ApiService.class)
                .getScoreAltitudeList(type, startDate, endDate)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Sends carCode to monitor/carInfo and parses the reply as CarInfoBean.
     */
    @Override
    public Observable<ApiMessage<CarInfoBean>> getCarInfo(String carCode) {
        return RetrofitClient.getService(ApiService.class)
                .getCarInfo(carCode)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The int type key is always sent, and it comes after the time range.
     */
    @Override
    public Observable<ApiMessage<RiskMonitorList>> getRiskMonitorList(int pageNum, int pageSize, String startTime, String endTime, int type) {
        return RetrofitClient.getService(ApiService.class)
                .getRiskMonitorList(pageNum, pageSize, startTime, endTime, type)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * time is a long and goes out as its decimal text, for example 1000 becomes "1000".
     */
    @Override
    public Observable<ApiMessage<ArrayList<AlarmListItem>>> getMonitorAlarmList(long time, int type) {
        return RetrofitClient.getService(ApiService.class)
                .getMonitorAlarmList(time, type)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same paging and time keys as getRiskMonitorList, but with no type and a different path.
     */
    @Override
    public Observable<ApiMessage<RiskMonitorList>> getHistoryRiskList(int pageNum, int pageSize, String startTime, String endTime) {
        return RetrofitClient.getService(ApiService.class)
                .getHistoryRiskList(pageNum, pageSize, startTime, endTime)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Searches by carNo only. A null carNo leaves just the paging keys.
     */
    @Override
    public Observable<ApiMessage<RiskMonitorList>> getSearchRiskList(int pageNum, int pageSize, String carNo) {
        return RetrofitClient.getService(ApiService.class)
                .getSearchRiskList(pageNum, pageSize, carNo)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Posts LicenseBody to account/driverLicense/save; the payload is typed Object.
     */
    @Override
    public Observable<ApiMessage<Object>> postDriverLicense(LicenseBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postDriverLicense(body)
                .compose(RetrofitClient.applySchedulers());
    }
}
