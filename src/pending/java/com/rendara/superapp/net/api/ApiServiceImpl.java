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
import com.rendara.superapp.ui.notify.entity.MsgBody;
import com.rendara.superapp.ui.notify.entity.RemindMsgListEntity;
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

import i.b.f_2;

import java.util.ArrayList;

/**
 * Each method forwards to the Retrofit-built ApiService returned by RetrofitClient.getService. The
 * HTTP method, URL and parameter keys therefore come only from the annotations on ApiService, and
 * this class adds just the h step with RetrofitClient.applySchedulers() to each result.
 */
public class ApiServiceImpl implements ApiService {

    @Override
    public f_2<ApiMessage<LoginEntity>> login(LoginBody body) {
        // The service is looked up on each call rather than kept in a field, so the instance
        // RetrofitClient returns at that moment is the one used.
        return RetrofitClient.getService(ApiService.class)
                .login(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<Object>> authReset(AuthResetBody body) {
        return RetrofitClient.getService(ApiService.class)
                .authReset(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<AllTeamList>> getAllTeamList(int pageNum, int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getAllTeamList(pageNum, pageSize)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<TeamDriverList>> getDriverListByTeam(int pageNum, int pageSize, String teamCode) {
        // Arguments are forwarded by position. With a null teamCode the request carries only the
        // paging keys on the same path that getDriverListByName uses.
        return RetrofitClient.getService(ApiService.class)
                .getDriverListByTeam(pageNum, pageSize, teamCode)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<TeamDriverList>> getDriverListByName(int pageNum, int pageSize, String driverName) {
        return RetrofitClient.getService(ApiService.class)
                .getDriverListByName(pageNum, pageSize, driverName)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<AdasStatusBean>> getAdasStatus(String slaveGpsno) {
        return RetrofitClient.getService(ApiService.class)
                .getAdasStatus(slaveGpsno)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<TruckTeamList>> getVideoTeamList(int pageNum, int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getVideoTeamList(pageNum, pageSize)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<TruckInfo>> getTruckInfo(String id) {
        return RetrofitClient.getService(ApiService.class)
                .getTruckInfo(id)
                .h(RetrofitClient.applySchedulers());
    }


    @Override
    public f_2<ApiMessage<VideoUrlBean>> postVideoSubscribe(VideoSubscribeBody body) {
        // The same body type is sent by postVideoUnSubscribe, so both requests carry the same
        // field set.
        return RetrofitClient.getService(ApiService.class)
                .postVideoSubscribe(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<Object>> postVideoUnSubscribe(VideoSubscribeBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postVideoUnSubscribe(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<TruckCarList>> getVideoCarList(int pageNum, int pageSize, String teamCode) {
        // This overload sends no carNo, so the list is filtered by team alone.
        return RetrofitClient.getService(ApiService.class)
                .getVideoCarList(pageNum, pageSize, teamCode)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<Object>> getOneKeyBatchUpdate() {
        return RetrofitClient.getService(ApiService.class)
                .getOneKeyBatchUpdate()
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<TruckCarList>> getVideoCarList(int pageNum, int pageSize, String teamCode, String carNo) {
        // A null carNo here produces the same request as the three-argument overload, because
        // Retrofit omits null query values.
        return RetrofitClient.getService(ApiService.class)
                .getVideoCarList(pageNum, pageSize, teamCode, carNo)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<TruckSearchListBean>> getTruckServeCarListSearch(String carNo,
                                                                           boolean page,
                                                                           int pageNum,
                                                                           int pageSize) {
        // The order must match the interface: carNo, page, pageNum, pageSize. Swapping the two
        // ints still compiles but requests the wrong page.
        return RetrofitClient.getService(ApiService.class)
                .getTruckServeCarListSearch(carNo, page, pageNum, pageSize)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<Object>> postVideoHeartBeat(HeartBeatBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postVideoHeartBeat(body)
                .h(RetrofitClient.applySchedulers());

    }

    @Override
    public f_2<ApiMessage<RemindMsgListEntity>> getMsgList(int pageNum, int pageSize) {
        return RetrofitClient.getService(ApiService.class)
                .getMsgList(pageNum, pageSize)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<Object>> postSMSForCode(SMSForSend body) {
        return RetrofitClient.getService(ApiService.class)
                .postSMSForCode(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<Object>> postSaveMsgConfig(MessageConfigBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postSaveMsgConfig(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<Object>> postUpdateMsg(MsgBody body) {
        return RetrofitClient.getService(ApiService.class)
                .postUpdateMsg(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<ArrayList<MessageConfigItem>>> getMessageConfig() {
        return RetrofitClient.getService(ApiService.class)
                .getMessageConfig()
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<DriveAlarmList>> getDriveAlarmList(EventPostBody body) {
        // The body type is shared with getParkPoints, getRiskEventList and getIdleList, and a null
        // body fails inside Retrofit before any request is sent.
        return RetrofitClient.getService(ApiService.class)
                .getDriveAlarmList(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<ParkPointList>> getParkPoints(EventPostBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getParkPoints(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<RiskEventList>> getRiskEventList(EventPostBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getRiskEventList(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<OilChangeListEntity>> getOilChangeList(String startTime, String vinOrCarNo, int pageNum, int pageSize) {
        // startTime and vinOrCarNo are both Strings, so swapping them compiles but sends each
        // value under the other key.
        return RetrofitClient.getService(ApiService.class)
                .getOilChangeList(startTime, vinOrCarNo, pageNum, pageSize)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<IdleListEntity>> getIdleList(EventPostBody body) {
        return RetrofitClient.getService(ApiService.class)
                .getIdleList(body)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<OilChangeListEntity>> getOilChangeList(String startTime, int pageNum, int pageSize) {
        // Without vinOrCarNo the server receives only startTime and the paging keys, on the same
        // path as the four-argument overload.
        return RetrofitClient.getService(ApiService.class)
                .getOilChangeList(startTime, pageNum, pageSize)
                .h(RetrofitClient.applySchedulers());
    }

    @Override
    public f_2<ApiMessage<ArrayList<OilTrendEntity>>> getOilTrendList(String beginTime, String endTime, String vin) {
        // beginTime and endTime are passed unchanged. Swapping them compiles but sends a reversed
        // range.
        return RetrofitClient.getService(ApiService.class)
                .getOilTrendList(beginTime, endTime, vin)
                .h(RetrofitClient.applySchedulers());
    }
}
