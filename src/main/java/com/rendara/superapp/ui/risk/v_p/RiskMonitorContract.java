/*
 * Declares the callback interfaces through which risk-monitoring screens receive server results,
 * and the request methods a presenter offers for them. Every callback takes a success flag plus
 * the whole ApiMessage, so on a failed request the view still gets the server's message along with
 * false.
 */
package com.rendara.superapp.ui.risk.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.risk.entity.AlarmListItem;
import com.rendara.superapp.ui.risk.entity.DetailVideoBean;
import com.rendara.superapp.ui.risk.entity.RiskLabelEntity;
import com.rendara.superapp.ui.risk.entity.RiskMonitorList;
import com.rendara.superapp.ui.risk.entity.RiskWordsEntity;
import com.rendara.superapp.ui.risk.entity.VoiceBody;

import java.util.ArrayList;

public interface RiskMonitorContract {

    /**
     * RiskMonitorPresenter sends replies from all three list requests (current, history and
     * search) to this one callback, so a view that issues several of them cannot tell from the
     * callback alone which request answered.
     */
    interface RiskListView extends BaseView{
        void onRiskMonitorList(boolean isSuccess, ApiMessage<RiskMonitorList> apiMessage);
    }

    interface AlarmListView extends BaseView {
        void onMonitorAlarmList(boolean isSuccess, ApiMessage<ArrayList<AlarmListItem>> apiMessage);
    }

    interface RiskVideoView extends BaseView{
        void onMonitorDetailVideo(boolean isSuccess, ApiMessage<DetailVideoBean> apiMessage);
    }

    /**
     * Groups three callbacks on one view, so a single screen can send voice data and also load the
     * label and word lists.
     */
    interface VoiceView extends BaseView{

        void onVoiceSend(boolean isSuccess, ApiMessage<Object> apiMessage);

        void onRiskLabelList(boolean isSuccess,ApiMessage<ArrayList<RiskLabelEntity>> apiMessage);

        void onRiskWordsList(boolean isSuccess,ApiMessage<ArrayList<RiskWordsEntity>> apiMessage);
    }

    interface Presenter{

        void getRiskMonitorList(int current,int size,String start_time,String end_time, int type);
        void getHistoryRiskList(int current,int size,String start_time,String end_time);
        void getSearchRiskList(int current,int size,String vehicleLicense);

        void getMonitorAlarmList(long time, int pageSize);

        void getMonitorDetailVideo(String alarmId);

        void postVoiceSend(VoiceBody voiceBody);

        void getRiskMonitorLabelList();

        void getRiskMonitorWordsList(int level);

    }

}
