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

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Every endpoint carries an absolute URL, and Retrofit uses an absolute URL as given. The base URL
 * set on the Retrofit instance therefore does not change where these requests go, and moving a
 * host means editing each annotation.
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
}
