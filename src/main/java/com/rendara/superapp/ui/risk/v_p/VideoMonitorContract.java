/*
 * Declares requests for the team list, the vehicle list, ADAS status, and video stream
 * subscription with heartbeats, plus the two view interfaces that receive their results.
 */
package com.rendara.superapp.ui.risk.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.risk.entity.AdasStatusBean;
import com.rendara.superapp.ui.risk.entity.HeartBeatBody;
import com.rendara.superapp.ui.risk.entity.VideoSubscribeBody;
import com.rendara.superapp.ui.risk.entity.VideoUrlBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;

/**
 * 视频监控契约
 */
public interface VideoMonitorContract {

    interface View extends BaseView{

        void onTeamList(boolean isSuccess, ApiMessage<TruckTeamList> apiMessage);

        /**
         * teamCode is echoed back so the view can tell which team a page of vehicles belongs to.
         */
        void onCarList(boolean isSuccess, ApiMessage<TruckCarList> apiMessage, String teamCode);

        /**
         * The callback gives the plate first and then the slave number, the reverse of the
         * parameter order in getAdasStatus.
         */
        void onAdasStatus(boolean isSuccess, ApiMessage<AdasStatusBean> apiMessage,String carPlate ,String slaveNo);
    }

    interface Presenter{

        void getVideoTeamList(int current,int size);

        void getVideoCarList(int current,int size,String teamCode);

        void getVideoCarList(int current,int size,String teamCode,String plate);

        void getAdasStatus(String slaveGpsNo,String carPlateNo);

        /**
         * subtype is not sent to the server; the presenter hands it back as the index argument of
         * onVideoSubscribe.
         */
        void postVideoSubscribe(VideoSubscribeBody subscribeBody,int subtype);

        void postVideoUnSubscribe(VideoSubscribeBody subscribeBody);

        void postVideoHeartBeat(HeartBeatBody heartBeatBody);
    }

    /**
     * 视频订阅
     */
    interface SubscribeView extends BaseView{

        void onVideoSubscribe(boolean isSuccess, ApiMessage<VideoUrlBean> apiMessage,int index);

        void onVideoUnSubscribe(boolean isSuccess, ApiMessage<Object> apiMessage);

        void onVideoHeartBeat(boolean isSuccess, ApiMessage<Object> apiMessage);

    }
}
