/*
 * Defines the MVP contract for the video monitor screens. Presenter requests team lists, paged car
 * lists, ADAS status, and video subscribe, unsubscribe and heartbeat calls. Each result comes back
 * through a like-named View or SubscribeView callback as a success flag plus an ApiMessage.
 */
package com.rendara.superapp.ui.main.home.video;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;

public interface VideoMonitorContract {

    interface View extends BaseView {

        void onTeamList(boolean isSuccess, ApiMessage<TruckTeamList> data);

        void onCarList(boolean isSuccess, ApiMessage<TruckCarList> data);

        /**
         * Returns the car number and GPS serial with the result so the view can tell which car it
         * belongs to; getAdasStatus takes them in the opposite order.
         */
        void onAdasStatus(boolean isSuccess, ApiMessage<AdasStatusBean> data, String carNo, String gpSno);

    }

    interface Presenter {

        void getVideoTeamList(int pageNum, int pageSize);

        void getVideoCarList(int pageNum, int pageSize, String groupId);

        void getVideoCarList(int pageNum, int pageSize, String groupId, String keyword);

        void getAdasStatus(String slaveGpsno, String carNo);

        /**
         * The id parameter reappears in onVideoSubscribe, pairing a reply with its request.
         */
        void postVideoSubscribe(VideoSubscribeBody body, int id);

        void postVideoUnSubscribe(VideoSubscribeBody body);

        void postVideoHeartBeat(HeartBeatBody body);
    }

    interface SubscribeView extends BaseView {

        void onVideoSubscribe(boolean isSuccess, ApiMessage<VideoUrlBean> data, int id);

        void onVideoUnSubscribe(boolean isSuccess, ApiMessage<Object> data);

        void onVideoHeartBeat(boolean isSuccess, ApiMessage<Object> data);
    }


}
