/*
 * Turns each risk-monitoring request into a call on the inherited mService, passes the stream
 * through the view's bindUntilEvent transformer, and routes the outcome back to the view. The
 * presenter holds the view only as BaseView and casts it inside every callback, so the view it was
 * built with must implement whichever contract interface the called method reports to:
 * RiskListView, AlarmListView, RiskVideoView or VoiceView. A server-declared failure reaches that
 * interface with isSuccess false, while a thrown error skips it and goes to the generic
 * onAllError.
 */
package com.rendara.superapp.ui.risk.v_p;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.risk.entity.AlarmListItem;
import com.rendara.superapp.ui.risk.entity.DetailVideoBean;
import com.rendara.superapp.ui.risk.entity.RiskLabelEntity;
import com.rendara.superapp.ui.risk.entity.RiskMonitorList;
import com.rendara.superapp.ui.risk.entity.RiskWordsEntity;
import com.rendara.superapp.ui.risk.entity.VoiceBody;

import java.util.ArrayList;

/**
 * Typing the view as plain BaseView lets one presenter class serve views that implement any of the
 * four callback interfaces; the price is an unchecked cast in each success and failure callback.
 */
public class RiskMonitorPresenter extends BasePresenter<BaseView> implements RiskMonitorContract.Presenter{

    /**
     * The view is passed up to BasePresenter; the mView and mService fields used by every request
     * below are inherited rather than declared here.
     */
    public RiskMonitorPresenter(BaseView view) {
        super(view);
    }

    /**
     * Fetches one page of the current risk list; current, size, both time strings and type go to
     * the service unchanged, and the result goes to RiskListView.onRiskMonitorList. It uses the
     * observer with no context override, unlike the search request.
     */
    @Override
    public void getRiskMonitorList(int current, int size, String start_time, String end_time, int type) {
        mService.getRiskMonitorList(current,size,start_time,end_time,type)
                .compose(mView.<ApiMessage<RiskMonitorList>>bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<RiskMonitorList>() {
                    // The cast runs only when a reply arrives, so a view that does not implement
                    // RiskListView fails here with ClassCastException, not when the presenter is
                    // constructed.
                    @Override
                    protected void onSuccess(ApiMessage<RiskMonitorList> apiMessage) {
                        ((RiskMonitorContract.RiskListView)mView).onRiskMonitorList(true,apiMessage);
                    }

                    // onFail gets the same ApiMessage type as onSuccess, so the view can read the
                    // server's message while isSuccess is false.
                    @Override
                    protected void onFail(ApiMessage<RiskMonitorList> apiMessage) {
                        ((RiskMonitorContract.RiskListView)mView).onRiskMonitorList(false,apiMessage);
                    }

                    // Errors that arrive as a Throwable go to the generic BaseView handler, and
                    // onRiskMonitorList is not called on this path, so a view waiting on that
                    // callback must also handle onAllError.
                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Loads the alarm list. The long time and the second argument, which the contract names
     * pageSize, go to the service unchanged; replies go to AlarmListView.onMonitorAlarmList.
     */
    @Override
    public void getMonitorAlarmList(long time, int type) {
        mService.getMonitorAlarmList(time, type)
                .compose(mView.<ApiMessage<ArrayList<AlarmListItem>>>bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<ArrayList<AlarmListItem>>() {
                    @Override
                    protected void onSuccess(ApiMessage<ArrayList<AlarmListItem>> apiMessage) {
                        ((RiskMonitorContract.AlarmListView)mView).onMonitorAlarmList(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<ArrayList<AlarmListItem>> apiMessage) {
                        ((RiskMonitorContract.AlarmListView)mView).onMonitorAlarmList(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Requests the video detail for one alarm id. The id string goes through unchanged and the
     * result is delivered to RiskVideoView.
     */
    @Override
    public void getMonitorDetailVideo(String alarmId) {
        mService.getMonitorDetailVideo(alarmId)
                .compose(mView.<ApiMessage<DetailVideoBean>>bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<DetailVideoBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<DetailVideoBean> apiMessage) {
                        ((RiskMonitorContract.RiskVideoView)mView).onMonitorDetailVideo(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<DetailVideoBean> apiMessage) {
                        ((RiskMonitorContract.RiskVideoView)mView).onMonitorDetailVideo(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * History variant of the list request: the same paging and time window but no type argument.
     * It answers on the same onRiskMonitorList callback, so a view that issues both kinds must
     * track which one it last sent before it reads a reply.
     */
    @Override
    public void getHistoryRiskList(int current, int size, String start_time, String end_time) {
        mService.getHistoryRiskList(current,size,start_time,end_time)
                .compose(mView.<ApiMessage<RiskMonitorList>>bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<RiskMonitorList>() {
                    @Override
                    protected void onSuccess(ApiMessage<RiskMonitorList> apiMessage) {
                        ((RiskMonitorContract.RiskListView)mView).onRiskMonitorList(true,apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<RiskMonitorList> apiMessage) {
                        ((RiskMonitorContract.RiskListView)mView).onRiskMonitorList(false,apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Searches the risk list by vehicle licence with paging. Unlike the other two list requests it
     * uses WithLoadingObserver, which gets the view's context through getContext.
     */
    @Override
    public void getSearchRiskList(int current, int size, String vehicleLicense) {
        mService.getSearchRiskList(current,size,vehicleLicense)
                .compose(mView.<ApiMessage<RiskMonitorList>>bindUntilEvent())
                .subscribe(new WithLoadingObserver<RiskMonitorList>() {
                    @Override
                    protected void onSuccess(ApiMessage<RiskMonitorList> apiMessage) {
                        ((RiskMonitorContract.RiskListView)mView).onRiskMonitorList(true,apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<RiskMonitorList> apiMessage) {
                        ((RiskMonitorContract.RiskListView)mView).onRiskMonitorList(false,apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }

                    // WithLoadingObserver obtains its context through this override; every loading
                    // observer in this class returns mView.getRContext() here.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                });
    }

    /**
     * Posts a VoiceBody. The reply payload is typed as Object, so the view can rely on the flag
     * and the message but not on any data shape.
     */
    @Override
    public void postVoiceSend(VoiceBody voiceBody) {
        mService.postVoiceSend(voiceBody)
                .compose(mView.<ApiMessage<Object>>bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> apiMessage) {
                        ((RiskMonitorContract.VoiceView)mView).onVoiceSend(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> apiMessage) {
                        ((RiskMonitorContract.VoiceView)mView).onVoiceSend(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Loads the risk labels with no parameters, using the loading observer; results go to
     * VoiceView.onRiskLabelList.
     */
    @Override
    public void getRiskMonitorLabelList() {
        mService.getRiskMonitorLabelList()
                .compose(mView.<ApiMessage<ArrayList<RiskLabelEntity>>>bindUntilEvent())
                .subscribe(new WithLoadingObserver<ArrayList<RiskLabelEntity>>() {
                    @Override
                    protected void onSuccess(ApiMessage<ArrayList<RiskLabelEntity>> apiMessage) {
                        ((RiskMonitorContract.VoiceView)mView).onRiskLabelList(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<ArrayList<RiskLabelEntity>> apiMessage) {
                        ((RiskMonitorContract.VoiceView)mView).onRiskLabelList(false, apiMessage);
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
     * Loads the risk words for the given level, which is forwarded unchanged. The getContext
     * override is listed first here, but method order inside the anonymous class does not change
     * behaviour.
     */
    @Override
    public void getRiskMonitorWordsList(int level) {
        mService.getRiskMonitorWordsList(level)
                .compose(mView.<ApiMessage<ArrayList<RiskWordsEntity>>>bindUntilEvent())
                .subscribe(new WithLoadingObserver<ArrayList<RiskWordsEntity>>() {
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                    @Override
                    protected void onSuccess(ApiMessage<ArrayList<RiskWordsEntity>> apiMessage) {
                        ((RiskMonitorContract.VoiceView)mView).onRiskWordsList(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<ArrayList<RiskWordsEntity>> apiMessage) {
                        ((RiskMonitorContract.VoiceView)mView).onRiskWordsList(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }
}
