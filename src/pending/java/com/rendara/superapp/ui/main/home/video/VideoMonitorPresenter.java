/*
 * Forwards the video-monitor requests to the inherited mService and relays each outcome to the
 * view held by the presenter. Every method builds a request, composes it with
 * mView.bindUntilEvent() so the stream is tied to the view's lifecycle, and subscribes an
 * anonymous observer that turns success, failure and error into view callbacks. List and ADAS
 * results go to VideoMonitorContract.View, while subscribe, unsubscribe and heartbeat results go
 * to SubscribeView. No state is kept between calls beyond the view and service from BasePresenter,
 * so the requests can be made in any order.
 */
package com.rendara.superapp.ui.main.home.video;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;

/**
 * The view is held as a plain BaseView. Each response casts it to VideoMonitorContract.View or
 * SubscribeView, depending on the request. A view that lacks the matching interface fails with
 * ClassCastException when the response arrives, not when the request is made.
 */
public class VideoMonitorPresenter extends BasePresenter<BaseView> implements VideoMonitorContract.Presenter {

    /**
     * The view passed here becomes the mView that every request below binds its stream to and
     * reports its results to.
     */
    public VideoMonitorPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getVideoTeamList(int pageNum, int pageSize) {
        // Every request follows the same pattern. A success calls the view with true, and a failed
        // ApiMessage calls it with false and the same bean. Errors go only to onAllError, so the
        // list callback is not called on an error.
        mService.getVideoTeamList(pageNum, pageSize)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckTeamList>() {

                    // The whole ApiMessage is handed over, so the view unpacks the TruckTeamList
                    // from it itself.
                    @Override
                    protected void onSuccess(ApiMessage<TruckTeamList> bean) {
                        ((VideoMonitorContract.View) mView).onTeamList(true, bean);
                    }

                    // A failed response still carries the bean, so the view can read whatever the
                    // server returned with the false flag.
                    @Override
                    protected void onFail(ApiMessage<TruckTeamList> bean) {
                        ((VideoMonitorContract.View) mView).onTeamList(false, bean);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        // No cast is needed here because onAllError is called on mView as a
                        // BaseView, so errors reach any view type, unlike the result callbacks.
                        mView.onAllError(e, errorEntity);
                    }

                    // Gives the loading observer the view's context.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * This overload sends no keyword. The four-argument one below adds a keyword.
     */
    @Override
    public void getVideoCarList(int pageNum, int pageSize, String groupId) {
        // groupId is forwarded unchanged. The result arrives on onCarList, the same callback the
        // keyword overload uses, so the view cannot tell from the callback which overload
        // answered.
        mService.getVideoCarList(pageNum, pageSize, groupId)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckCarList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckCarList> bean) {
                        ((VideoMonitorContract.View) mView).onCarList(true, bean);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckCarList> bean) {
                        ((VideoMonitorContract.View) mView).onCarList(false, bean);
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
     * Only slaveGpsno goes to the service. carNo is captured here and handed back with the result,
     * together with slaveGpsno.
     */
    @Override
    public void getAdasStatus(String slaveGpsno, String carNo) {
        // The observer reads carNo and slaveGpsno from this call's parameters, so each response
        // carries the values of its own request even when several status requests are pending.
        mService.getAdasStatus(slaveGpsno)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<AdasStatusBean>() {
                    // The view receives carNo before slaveGpsno, the reverse of this method's
                    // parameter order.
                    @Override
                    protected void onSuccess(ApiMessage<AdasStatusBean> bean) {
                        ((VideoMonitorContract.View) mView).onAdasStatus(true, bean, carNo, slaveGpsno);
                    }

                    @Override
                    protected void onFail(ApiMessage<AdasStatusBean> bean) {
                        ((VideoMonitorContract.View) mView).onAdasStatus(false, bean, carNo, slaveGpsno);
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

    @Override
    public void getVideoCarList(int pageNum, int pageSize, String groupId, String keyword) {
        // keyword is passed as the fourth service argument. The reply goes to the same onCarList
        // callback as the three-argument overload.
        mService.getVideoCarList(pageNum, pageSize, groupId, keyword)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckCarList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckCarList> bean) {
                        ((VideoMonitorContract.View) mView).onCarList(true, bean);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckCarList> bean) {
                        ((VideoMonitorContract.View) mView).onCarList(false, bean);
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
     * index is not sent. It is captured and handed back in onVideoSubscribe so the view can tell
     * which subscribe request a URL answers.
     */
    @Override
    public void postVideoSubscribe(VideoSubscribeBody body, int index) {
        // The body is sent as given and the reply is typed as VideoUrlBean, which reaches the view
        // inside the ApiMessage.
        mService.postVideoSubscribe(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<VideoUrlBean>() {
                    // index comes back exactly as passed, so a call with index 2 answers with
                    // onVideoSubscribe(true, bean, 2).
                    @Override
                    protected void onSuccess(ApiMessage<VideoUrlBean> bean) {
                        ((VideoMonitorContract.SubscribeView) mView).onVideoSubscribe(true, bean, index);
                    }

                    @Override
                    protected void onFail(ApiMessage<VideoUrlBean> bean) {
                        ((VideoMonitorContract.SubscribeView) mView).onVideoSubscribe(false, bean, index);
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
     * The reply is typed as Object, so the view gets the success flag and the ApiMessage but no
     * typed payload.
     */
    @Override
    public void postVideoUnSubscribe(VideoSubscribeBody body) {
        // Unsubscribe and heartbeat use WithoutLoadingObserver and supply no getContext, unlike
        // the other requests here.
        mService.postVideoUnSubscribe(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> bean) {
                        ((VideoMonitorContract.SubscribeView) mView).onVideoUnSubscribe(true, bean);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> bean) {
                        ((VideoMonitorContract.SubscribeView) mView).onVideoUnSubscribe(false, bean);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        // A network or server error ends up in onAllError on the view, and
                        // onVideoUnSubscribe is not called for it.
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Each call sends one heartbeat request. Nothing in this presenter repeats it, so any periodic
     * sending must come from the caller.
     */
    @Override
    public void postVideoHeartBeat(HeartBeatBody body) {
        mService.postVideoHeartBeat(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> bean) {
                        ((VideoMonitorContract.SubscribeView) mView).onVideoHeartBeat(true, bean);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> bean) {
                        ((VideoMonitorContract.SubscribeView) mView).onVideoHeartBeat(false, bean);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        // As with the other requests, an error reaches only onAllError, and
                        // onVideoHeartBeat is not called in that case.
                        mView.onAllError(e, errorEntity);
                    }
                });
    }
}
