/*
 * Drives the video-monitoring screens: it requests team lists, vehicle lists and ADAS status for
 * VideoMonitorContract.View, and subscribes, unsubscribes and sends heartbeats for SubscribeView.
 * Each method sends its arguments to the inherited mService, passes the stream through the view's
 * bindUntilEvent transformer, and then casts mView to the interface it reports to. The view given
 * to the constructor must therefore implement that interface for every method it calls. Values the
 * server is not sent, such as the plate and the subscription subtype, and values like teamCode,
 * are captured by the anonymous observers and handed back with the reply.
 */
package com.rendara.superapp.ui.risk.v_p;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.risk.entity.AdasStatusBean;
import com.rendara.superapp.ui.risk.entity.HeartBeatBody;
import com.rendara.superapp.ui.risk.entity.VideoSubscribeBody;
import com.rendara.superapp.ui.risk.entity.VideoUrlBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;

/**
 * Holding the view as BaseView lets the list methods and the subscription methods target different
 * interfaces from one instance.
 */
public class VideoMonitorPresenter extends BasePresenter<BaseView> implements VideoMonitorContract.Presenter {

    public VideoMonitorPresenter(BaseView view) {
        super(view);
    }

    /**
     * Fetches a page of teams with the loading observer. Both ints go to the service unchanged,
     * and the reply arrives at View.onTeamList.
     */
    @Override
    public void getVideoTeamList(int current, int size) {
        mService.getVideoTeamList(current,size)
                .compose(mView.<ApiMessage<TruckTeamList>>bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckTeamList>() {
                    // Every loading observer in this class asks the view for its context at the
                    // moment it needs it, instead of reading a stored field.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                    @Override
                    protected void onSuccess(ApiMessage<TruckTeamList> apiMessage) {
                        ((VideoMonitorContract.View)mView).onTeamList(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckTeamList> apiMessage) {
                        ((VideoMonitorContract.View)mView).onTeamList(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Fetches a page of vehicles for one team. teamCode is captured by the anonymous observer and
     * passed back with both success and failure, so the view can match each page to the team it
     * asked for, even after asking for several teams in turn.
     */
    @Override
    public void getVideoCarList(int current, int size, String teamCode) {
        mService.getVideoCarList(current,size,teamCode)
                .compose(mView.<ApiMessage<TruckCarList>>bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckCarList>() {
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                    @Override
                    protected void onSuccess(ApiMessage<TruckCarList> apiMessage) {
                        ((VideoMonitorContract.View)mView).onCarList(true, apiMessage,teamCode);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckCarList> apiMessage) {
                        ((VideoMonitorContract.View)mView).onCarList(false, apiMessage,teamCode);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Only slaveGpsNo is sent to the service; carPlateNo never reaches the server and is just
     * carried through to the callback. The callback receives the two in the opposite order:
     * getAdasStatus("S1", "P1") leads to onAdasStatus(flag, msg, "P1", "S1").
     */
    @Override
    public void getAdasStatus(String slaveGpsNo, String carPlateNo) {
        mService.getAdasStatus(slaveGpsNo)
        .compose(mView.<ApiMessage<AdasStatusBean>>bindUntilEvent())
        .subscribe(new WithLoadingObserver<AdasStatusBean>() {
            @Override
            protected Context getContext() {
                return mView.getRContext();
            }

            @Override
            protected void onSuccess(ApiMessage<AdasStatusBean> apiMessage) {
                ((VideoMonitorContract.View)mView).onAdasStatus(true,apiMessage,carPlateNo,slaveGpsNo);
            }

            @Override
            protected void onFail(ApiMessage<AdasStatusBean> apiMessage) {
                ((VideoMonitorContract.View)mView).onAdasStatus(false,apiMessage,carPlateNo,slaveGpsNo);
            }

            @Override
            protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                mView.onAllError(e, errorEntity);
            }
        });
    }

    /**
     * Overload that also filters by plate. It reports on the same onCarList callback with teamCode
     * but without the plate, so to the view, replies from the two overloads look alike.
     */
    @Override
    public void getVideoCarList(int current, int size, String teamCode, String plate) {
        mService.getVideoCarList(current,size,teamCode,plate)
                .compose(mView.<ApiMessage<TruckCarList>>bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckCarList>() {
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                    @Override
                    protected void onSuccess(ApiMessage<TruckCarList> apiMessage) {
                        ((VideoMonitorContract.View)mView).onCarList(true, apiMessage,teamCode);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckCarList> apiMessage) {
                        ((VideoMonitorContract.View)mView).onCarList(false, apiMessage,teamCode);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Subscribes to a video stream with the loading observer. subType never goes to the service;
     * it is echoed back as the index argument of onVideoSubscribe, so a call with 2 ends in
     * onVideoSubscribe(flag, msg, 2). This lets the view tell apart replies to several
     * subscriptions.
     */
    @Override
    public void postVideoSubscribe(VideoSubscribeBody subscribeBody, int subType) {
        mService.postVideoSubscribe(subscribeBody)
                .compose(mView.<ApiMessage<VideoUrlBean>>bindUntilEvent())
                .subscribe(new WithLoadingObserver<VideoUrlBean>() {

                    @Override
                    protected void onSuccess(ApiMessage<VideoUrlBean> apiMessage) {
                        ((VideoMonitorContract.SubscribeView)mView).onVideoSubscribe(true, apiMessage,subType);
                    }

                    @Override
                    protected void onFail(ApiMessage<VideoUrlBean> apiMessage) {
                        ((VideoMonitorContract.SubscribeView)mView).onVideoSubscribe(false, apiMessage,subType);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Unsubscribing uses the observer with no context override and reports through
     * SubscribeView.onVideoUnSubscribe with a payload typed as Object.
     */
    @Override
    public void postVideoUnSubscribe(VideoSubscribeBody subscribeBody) {
        mService.postVideoUnSubscribe(subscribeBody)
                .compose(mView.<ApiMessage<Object>>bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<Object>() {

                    @Override
                    protected void onSuccess(ApiMessage<Object> apiMessage) {
                        ((VideoMonitorContract.SubscribeView)mView).onVideoUnSubscribe(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> apiMessage) {
                        ((VideoMonitorContract.SubscribeView)mView).onVideoUnSubscribe(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }

                });
    }

    /**
     * Sends one heartbeat per call, and no timer lives here, so any repetition has to come from
     * the caller. Like unsubscribe, it uses the observer with no context override.
     */
    @Override
    public void postVideoHeartBeat(HeartBeatBody heartBeatBody) {
        mService.postVideoHeartBeat(heartBeatBody)
                .compose(mView.<ApiMessage<Object>>bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<Object>() {

                    @Override
                    protected void onSuccess(ApiMessage<Object> apiMessage) {
                        ((VideoMonitorContract.SubscribeView)mView).onVideoHeartBeat(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> apiMessage) {
                        ((VideoMonitorContract.SubscribeView)mView).onVideoHeartBeat(false, apiMessage);
                    }

                    // Thrown errors skip onVideoHeartBeat entirely, so a caller that tracks
                    // heartbeat replies must also watch onAllError.
                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }

                });
    }
}
