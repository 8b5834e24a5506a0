/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method pairs one absolute URL
 * with a verb: GET sends its arguments as URL query parameters, and POST sends one object as the
 * request body or, for the avatar upload, one multipart part. Each method returns an Observable of
 * ApiMessage wrapping the typed payload. Because every annotation holds a full URL, Retrofit
 * resolves it in place of any base URL, so the host must be changed here. ApiServiceImpl forwards
 * each call to the Retrofit proxy of this interface and adds its compose step.
 */
package com.rendara.superapp.net.api;

import com.rendara.superapp.base.entity.ApiMessage;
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

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Several declarations share one URL and differ only in which query keys they send:
 * getDriverListByTeam and getDriverListByName, both getVideoCarList overloads, both
 * getOilChangeList overloads, and both getTruckCarList overloads. Java chooses an overload by
 * argument count and types, and the String arguments then bind by position. For example,
 * getTruckCarList(1, 20, "a", "b", "c") picks the five-argument form and sends teamCode=a,
 * teamName=b, carNo=c, while the six-argument form puts carNo first. Retrofit drops a query
 * parameter whose value is null, but int, long and boolean arguments are always sent as text.
 */
public interface ApiService {
    /**
     * 密码登录
     */
    @POST("https://fleet.example/api/team-core/link/account/login")
    Observable<ApiMessage<LoginEntity>> login(@Body LoginBody body);

    /**
     * 重置密码
     */
    @POST("https://fleet.example/api/team-core/app/auth/reset")
    Observable<ApiMessage<Object>> authReset(@Body AuthResetBody body);

    /**
     * 获取所属车队信息
     *
     * @param pageNum  当前页
     * @param pageSize 每页数量
     */
    @GET("https://fleet.example/api/team-core/app/driver/teamList")
    Observable<ApiMessage<AllTeamList>> getAllTeamList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取所属车队下的司机列表
     *
     * @param pageNum  当前页
     * @param pageSize 每页数量
     * @param teamCode 车队编码
     */
    @GET("https://fleet.example/api/team-core/app/driver/list")
    Observable<ApiMessage<TeamDriverList>> getDriverListByTeam(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("teamCode") String teamCode);

    /**
     * 模糊搜索车队司机
     *
     * @param pageNum    当前页
     * @param pageSize   每页数量
     * @param driverName 司机昵称
     */
    @GET("https://fleet.example/api/team-core/app/driver/list")
    Observable<ApiMessage<TeamDriverList>> getDriverListByName(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("driverName") String driverName);

    /**
     * 查询车辆最新状态
     */
    @GET("https://fleet.example/api/team-core/app/truck/getAdasStatus")
    Observable<ApiMessage<AdasStatusBean>> getAdasStatus(@Query("slaveGpsno") String slaveGpsno);

    /**
     * 单车视频-车队列表
     *
     * @param pageNum  页码
     * @param pageSize 每页多少条
     */
    @GET("https://fleet.example/api/team-core/app/truck/teamList/adas")
    Observable<ApiMessage<TruckTeamList>> getVideoTeamList(@Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize);

    /**
     * 单车视频-车辆列表
     *
     * @param pageNum  页码
     * @param pageSize 每页多少条
     * @param teamCode 车队编号
     */
    @GET("https://fleet.example/api/team-core/app/truck/carAdasList")
    Observable<ApiMessage<TruckCarList>> getVideoCarList(@Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("teamCode") String teamCode);

    /**
     * 单车视频-车辆列表再搜索
     *
     * @param pageNum  页码
     * @param pageSize 每页多少条
     * @param teamCode 车队编号
     * @param carNo    车牌号
     */
    @GET("https://fleet.example/api/team-core/app/truck/carAdasList")
    Observable<ApiMessage<TruckCarList>> getVideoCarList(@Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("teamCode") String teamCode,
                                                  @Query("carNo") String carNo);

    /**
     * 车辆基本信息
     */
    @GET("https://fleet.example/api/team-core/v2/link/base/info")
    Observable<ApiMessage<TruckInfo>> getTruckInfo(@Query("id") String id);

    /**
     * 订阅实时视频
     */
    @POST("https://fleet.example/api/team-core/app/media/subscribe")
    Observable<ApiMessage<VideoUrlBean>> postVideoSubscribe(@Body VideoSubscribeBody body);

    /**
     * 取消订阅实时视频
     */
    @POST("https://fleet.example/api/team-core/app/media/unSubscribe")
    Observable<ApiMessage<Object>> postVideoUnSubscribe(@Body VideoSubscribeBody body);

    /**
     * 消息一键批量更新
     */
    @GET("https://fleet.example/api/team-core/app/message/batchUpdate")
    Observable<ApiMessage<Object>> getOneKeyBatchUpdate();

    /**
     * 保养车辆列表
     *
     * @param carNo    车牌号
     * @param page     是否分页
     * @param pageNum  当前页数
     * @param pageSize 每页多少条
     */
    @GET("https://fleet.example/api/team-core/app/truck/carServe/carList/search")
    Observable<ApiMessage<TruckSearchListBean>> getTruckServeCarListSearch(@Query("carNo") String carNo,
                                                                    @Query("page") boolean page,
                                                                    @Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 发送视频心跳
     */
    @POST("https://fleet.example/api/team-core/app/media/heartbeat")
    Observable<ApiMessage<Object>> postVideoHeartBeat(@Body HeartBeatBody body);

    /**
     * 推送中心-告警消息列表
     *
     * @param pageNum  当前页
     * @param pageSize 每页数量
     */
    @GET("https://fleet.example/api/team-core/app/message/list")
    Observable<ApiMessage<RemindMsgListEntity>> getMsgList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取短信验证码-推送中心
     */
    @POST("https://fleet.example/api/team-core/app/sms/send")
    Observable<ApiMessage<Object>> postSMSForCode(@Body SMSForSend body);

    /**
     * 推送中心-保存短信配置
     */
    @POST("https://fleet.example/api/team-core/app/message/saveConfig")
    Observable<ApiMessage<Object>> postSaveMsgConfig(@Body MessageConfigBody body);


    /**
     * 更新告警消息
     */
    @POST("https://fleet.example/api/team-core/app/message/update")
    Observable<ApiMessage<Object>> postUpdateMsg(@Body MsgBody body);

    /**
     * 获取推送配置列表
     */
    @GET("https://fleet.example/api/team-core/app/message/getConfig")
    Observable<ApiMessage<ArrayList<MessageConfigItem>>> getMessageConfig();

    /**
     * 首页：昨日战报
     */
    @GET("https://fleet.example/api/team-core/app/home/page")
    Observable<ApiMessage<HomePageEntity>> getHomePage();

    /**
     * 首页：新闻速递（categoryCode 1）/ 轮播图（categoryCode 3）
     */
    @GET("https://fleet.example/api/team-core/app/home/fastMsg")
    Observable<ApiMessage<ArrayList<HomeMsgEntity>>> getHomeFastMsg(@Query("categoryCode") int categoryCode);

    /**
     * 推送中心-未读消息数
     */
    @GET("https://fleet.example/api/team-core/app/message/unreadCount")
    Observable<ApiMessage<Integer>> getMsgUnreadCount();

    /**
     * 获取行车告警列表
     */
    @POST("https://fleet.example/api/team-core/v2/link/report/carAlarm/list")
    Observable<ApiMessage<DriveAlarmList>> getDriveAlarmList(@Body EventPostBody body);

    /**
     * 获取停车点列表
     */
    @POST("https://fleet.example/api/team-core/v2/link/workbench/truck/stop/list")
    Observable<ApiMessage<ParkPointList>> getParkPoints(@Body EventPostBody body);

    /**
     * 获取风险事件列表
     */
    @POST("https://fleet.example/api/team-core/link/report/safetyAlarm/list")
    Observable<ApiMessage<RiskEventList>> getRiskEventList(@Body EventPostBody body);

    /**
     * 适用车辆列表-换油变更
     *
     * @param startTime  换油日期
     * @param vinOrCarNo vin或车牌号
     * @param pageNum    页码
     * @param pageSize   每页多少条
     */
    @GET("https://fleet.example/api/team-core/app/oilChange/list")
    Observable<ApiMessage<OilChangeListEntity>> getOilChangeList(@Query("startTime") String startTime,
                                                          @Query("vinOrCarNo") String vinOrCarNo,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);

    /**
     * 空闲列表
     */
    @POST("https://fleet.example/api/team-core/v2/link/workbench/truck/trail/idle")
    Observable<ApiMessage<IdleListEntity>> getIdleList(@Body EventPostBody body);


    /**
     * 适用车辆列表-换油变更
     *
     * @param startTime  换油日期
     * @param pageNum    页码
     * @param pageSize   每页多少条
     */
    @GET("https://fleet.example/api/team-core/app/oilChange/list")
    Observable<ApiMessage<OilChangeListEntity>> getOilChangeList(@Query("startTime") String startTime,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);

    /**
     * 车辆换油变更后vin变更历史
     *
     * @param beginTime  有效变更完成开始时间
     * @param endTime    有效变更完成结束时间
     * @param vin        车辆vin
     */
    @GET("https://fleet.example/api/team-core/app/oilChange/change/history")
    Observable<ApiMessage<ArrayList<OilTrendEntity>>> getOilTrendList(@Query("beginTime") String beginTime,
                                                               @Query("endTime") String endTime,
                                                               @Query("vin") String vin);

    /**
     * 检查更新
     */
    @POST("https://fleet.example/api/team-core/link/account/checkUpdate")
    Observable<ApiMessage<VersionCheckBean>> checkVersion(@Body CheckVersionBody body);

    /**
     * 获取用户信息
     */
    @POST("https://fleet.example/api/team-core/link/account/info")
    Observable<ApiMessage<UserInfoEntity>> getUserInfo();

    /**
     * 修改用户信息
     */
    @POST("https://fleet.example/api/team-core/link/account/edit")
    Observable<ApiMessage<Object>> postUserInfo(@Body EditInfoBody body);

    /**
     * 短信验证码登录
     */
    @POST("https://fleet.example/api/team-core/link/account/sms/login")
    Observable<ApiMessage<LoginEntity>> loginWithSMSCode(@Body SMSForSend body);

    /**
     * 退出登录
     */
    @POST("https://fleet.example/api/team-core/link/account/logout")
    Observable<ApiMessage<Object>> logout();

    /**
     * 上传图片（头像）
     */
    @Multipart
    @POST("https://files.example/fsevice/uploadFile")
    Observable<ApiMessage<JsonObject>> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * 车队列表
     */
    @GET("https://fleet.example/api/team-core/app/truck/teamList")
    Observable<ApiMessage<TruckTeamList>> getTeamList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 车队车辆列表
     */
    @GET("https://fleet.example/api/team-core/app/truck/carList")
    Observable<ApiMessage<TruckCarList>> getTruckCarList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("carNo") String carNo, @Query("seriesCode") String seriesCode, @Query("teamCode") String teamCode, @Query("needStatus") int needStatus);

    /**
     * 车辆列表（按车队编码、车队名称、车牌搜索）
     */
    @GET("https://fleet.example/api/team-core/app/truck/carList")
    Observable<ApiMessage<TruckCarList>> getTruckCarList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("teamCode") String teamCode, @Query("teamName") String teamName, @Query("carNo") String carNo);

    /**
     * 全部车辆位置
     */
    @POST("https://fleet.example/api/team-core/v2/link/monitor/team/cars")
    Observable<ApiMessage<AllCarBean>> getAllLocal(@Body AllCarBody body);

    /**
     * 精准监控的车辆
     */
    @GET("https://fleet.example/api/team-core/app/local/truck/list")
    Observable<ApiMessage<AllCarBean>> getLocalTruckList();

    /**
     * 保存精准监控的车辆
     */
    @POST("https://fleet.example/api/team-core/app/local/truck/save")
    Observable<ApiMessage<Object>> postSaveTruckList(@Body PreciseSaveBody body);

    /**
     * 车辆服务列表（type：1 运行中）
     */
    @GET("https://fleet.example/api/team-core/app/truck/carServe/carList")
    Observable<ApiMessage<TruckServeListBean>> getTruckServeCarList(@Query("type") int type);

    /**
     * 风险预测报告
     */
    @POST("https://fleet.example/api/team-core/app/risk/analysis/safety")
    Observable<ApiMessage<RiskReportEntity>> getRiskReport(@Body RiskReportBody body);

    /**
     * 风险事件视频
     */
    @GET("https://fleet.example/api/team-core/riskEvent/detail/video")
    Observable<ApiMessage<DetailVideoBean>> getMonitorDetailVideo(@Query("alarmId") String alarmId);

    /**
     * 干预原因标签
     */
    @GET("https://fleet.example/api/team-core/interveneManage/label/list")
    Observable<ApiMessage<ArrayList<RiskLabelEntity>>> getRiskMonitorLabelList();

    /**
     * 干预话术
     */
    @GET("https://fleet.example/api/team-core/interveneManage/words/list")
    Observable<ApiMessage<ArrayList<RiskWordsEntity>>> getRiskMonitorWordsList(@Query("labelId") int labelId);

    /**
     * 语音下发
     */
    @POST("https://fleet.example/api/team-core/voice/voiceSend/v3.1")
    Observable<ApiMessage<Object>> postVoiceSend(@Body VoiceBody body);

    /**
     * 费用详情
     */
    @GET("https://fleet.example/api/team-core/app/cost/detail")
    Observable<ApiMessage<CostDetailBean>> getCostDetail(@Query("id") String id, @Query("type") int type);

    /**
     * 费用列表
     */
    @GET("https://fleet.example/api/team-core/app/cost/list")
    Observable<ApiMessage<CostListBean>> getCostList(@Query("dateTime") String dateTime, @Query("type") int type, @Query("carNo") String carNo, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 费用分析
     */
    @GET("https://fleet.example/api/team-core/app/cost/analysis")
    Observable<ApiMessage<AnalysisContentBean>> getCostAnalysis(@Query("month") String month);

    /**
     * 费用关联任务列表
     */
    @GET("https://fleet.example/api/team-core/app/cost/task/list")
    Observable<ApiMessage<CostTaskListBean>> getCostTasks(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("taskId") String taskId);

    /**
     * 记一笔-加油费
     */
    @POST("https://fleet.example/api/team-core/app/cost/oil/save")
    Observable<ApiMessage<Object>> postOilCost(@Body CostAddOilBean body);

    /**
     * 记一笔-路桥费
     */
    @POST("https://fleet.example/api/team-core/app/cost/road/save")
    Observable<ApiMessage<Object>> postRoadCost(@Body CostRoadBean body);

    /**
     * 记一笔-维保费
     */
    @POST("https://fleet.example/api/team-core/app/cost/maintenance/save")
    Observable<ApiMessage<Object>> postMaintenanceCost(@Body CostMaintenanceBean body);

    /**
     * 记一笔-其他费用
     */
    @POST("https://fleet.example/api/team-core/app/cost/other/save")
    Observable<ApiMessage<Object>> postOtherCost(@Body CostOtherBean body);

    /**
     * 其他费用类型
     */
    @GET("https://fleet.example/api/team-core/app/cost/type/list")
    Observable<ApiMessage<List<OtherMoneyTypeBean>>> getCostType(@Query("type") int type);

    /**
     * 运输任务监控列表
     */
    @POST("https://fleet.example/api/team-core/app/plan/monitor/list")
    Observable<ApiMessage<TaskMonitorList>> getTaskMonitorList(@Body TaskBody body);

    /**
     * 运输任务各状态数量
     */
    @GET("https://fleet.example/api/team-core/app/plan/monitor/num")
    Observable<ApiMessage<TaskNumEntity>> getTaskNum(@Query("beginTime") String beginTime, @Query("endTime") String endTime);

    /**
     * 取消运输任务
     */
    @GET("https://fleet.example/api/team-core/app/plan/cancel")
    Observable<ApiMessage<Object>> getPlanCancel(@Query("planId") String planId);

    /**
     * 下发运输任务
     */
    @POST("https://fleet.example/api/team-core/app/plan/distribute")
    Observable<ApiMessage<Object>> postPlanDistribute(@Body TaskDistributeBody body);

    /**
     * 运输任务详情
     */
    @GET("https://fleet.example/api/team-core/app/plan/info")
    Observable<ApiMessage<PlanInfoEntity>> getPlanInfo(@Query("planId") String planId);

    /**
     * 修改运输任务
     */
    @POST("https://fleet.example/api/team-core/app/plan/update")
    Observable<ApiMessage<Object>> postPlanUpdate(@Body TaskUpdateBody body);

    /**
     * 车辆排行（调用方按 页码、每页数量、月份、排行类型、红黑榜 的顺序传入）
     */
    @GET("https://fleet.example/api/team-core/app/data/car/rank")
    Observable<ApiMessage<RankEntity>> getCarRank(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("date") String date, @Query("type") int type, @Query("sortType") int sortType);

    /**
     * 车辆能耗排行
     */
    @GET("https://fleet.example/api/team-core/app/data/car/energyRank")
    Observable<ApiMessage<RankEntity>> getCarEnergyRank(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("date") String date, @Query("type") int type, @Query("levelCode") int levelCode, @Query("sortType") int sortType);

    /**
     * 月度排行前三
     */
    @GET("https://fleet.example/api/team-core/app/data/month/rankTop")
    Observable<ApiMessage<RankTopEntity>> getMonthlyRankTop(@Query("month") String month);

    /**
     * 月度运营数据
     */
    @GET("https://fleet.example/api/team-core/app/data/month/data")
    Observable<ApiMessage<MonthDataEntity>> getMonthlyData(@Query("month") String month);

    /**
     * 月度趋势
     */
    @GET("https://fleet.example/api/team-core/app/data/month/trend")
    Observable<ApiMessage<ArrayList<MonthTrendEntity>>> getMonthlyTrend(@Query("month") String month);

    /**
     * 日趋势
     */
    @GET("https://fleet.example/api/team-core/app/data/day/trend")
    Observable<ApiMessage<ArrayList<DayTrendEntity>>> getDailyTrend(@Query("day") String day);

    /**
     * 日风险
     */
    @GET("https://fleet.example/api/team-core/app/data/day/risk")
    Observable<ApiMessage<DayRiskEntity>> getDayRisk(@Query("countDate") String countDate);

    /**
     * 单车报告
     */
    @POST("https://fleet.example/api/team-core/app/data/truck/report")
    Observable<ApiMessage<TruckReportEntity>> getTruckReport(@Body TruckReportBody body);

    /**
     * 驾驶评分-工况
     */
    @POST("https://fleet.example/api/team-core/app/score/workInfo")
    Observable<ApiMessage<ScoreWorkInfoEntity>> postScoreWorkInfo(@Body ScoreWorkInfoBody body);

    /**
     * 驾驶建议
     */
    @POST("https://fleet.example/api/team-core/app/score/suggest/list")
    Observable<ApiMessage<ArrayList<DriveSuggestEntity>>> postScoreSuggestList(@Body ScoreWorkInfoBody body);

    /**
     * 车速档位分布
     */
    @POST("https://fleet.example/api/team-core/app/score/speedGear/list")
    Observable<ApiMessage<SpeedGearEntity>> postScoreSpeedGearList(@Body ScoreWorkInfoBody body);

    /**
     * 转速档位分布
     */
    @POST("https://fleet.example/api/team-core/app/score/rpmGear/list")
    Observable<ApiMessage<SpeedGearEntity>> postScoreRpmGearList(@Body ScoreWorkInfoBody body);

    /**
     * 驾驶评分统计
     */
    @GET("https://fleet.example/api/team-core/app/score/statistics")
    Observable<ApiMessage<ScoreStatisticsEntity>> getScoreStatistics(@Query("type") String type, @Query("tid") String tid, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 海拔分布
     */
    @GET("https://fleet.example/api/team-core/app/score/altitude/list")
    Observable<ApiMessage<ArrayList<ScoreAltitudeEntity>>> getScoreAltitudeList(@Query("carNo") String carNo, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 车辆详情（监控）
     */
    @GET("https://fleet.example/api/team-core/app/monitor/carInfo")
    Observable<ApiMessage<CarInfoBean>> getCarInfo(@Query("carCode") String carCode);

    /**
     * 实时风险列表
     */
    @GET("https://fleet.example/api/team-core/app/risk/monitor/list")
    Observable<ApiMessage<RiskMonitorList>> getRiskMonitorList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("type") int type);

    /**
     * 风险告警列表
     */
    @GET("https://fleet.example/api/team-core/app/risk/alarm/list")
    Observable<ApiMessage<ArrayList<AlarmListItem>>> getMonitorAlarmList(@Query("time") long time, @Query("type") int type);

    /**
     * 历史风险列表
     */
    @GET("https://fleet.example/api/team-core/app/risk/history/list")
    Observable<ApiMessage<RiskMonitorList>> getHistoryRiskList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 按车牌搜索风险
     */
    @GET("https://fleet.example/api/team-core/app/risk/search/list")
    Observable<ApiMessage<RiskMonitorList>> getSearchRiskList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("carNo") String carNo);

    /**
     * 保存驾驶证信息
     */
    @POST("https://fleet.example/api/team-core/link/account/driverLicense/save")
    Observable<ApiMessage<Object>> postDriverLicense(@Body LicenseBody body);
}
