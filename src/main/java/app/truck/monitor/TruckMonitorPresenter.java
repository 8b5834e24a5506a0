/*
 * Loads fleet video-monitoring data for a view: pages of teams, pages of cars with or without a
 * name filter, and the ADAS status of one device. Each method calls the shared mService, applies
 * the view's bindUntilEvent transformer, and subscribes a WithLoadingObserver. That observer
 * reports server success and server-reported failure through the view cast to TruckMonitorView,
 * and sends other errors to the base onAllError. No state is kept between requests; each callback
 * holds only what it captured from its own method's arguments.
 */
package app.truck.monitor;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.ui.risk.entity.AdasStatusBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;

/**
 * The constructor accepts any BaseView, but every success or failure callback casts it to
 * TruckMonitorView, so a view without that interface fails with ClassCastException only when a
 * response arrives.
 */
public class TruckMonitorPresenter extends BasePresenter<BaseView> {

    public TruckMonitorPresenter(BaseView view) {
        super(view);
    }

    // 请求车队列表
    public void requestTeamList(int pageNum, int pageSize){
        // A server success and a server-reported failure both reach onTeamList and differ only in
        // the boolean, so the view must check the flag before reading the payload.
        mService.getVideoTeamList(pageNum, pageSize)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckTeamList>() {

                    // The observer gets its Context from the view each time it asks; this
                    // presenter keeps no Context of its own.
                    @Override
                    public Context getContext() {return mView.getRContext();}

                    @Override
                    public void onSuccess(ApiMessage<TruckTeamList> t) {
                        ((TruckMonitorView) mView).onTeamList(true, t);
                    }

                    @Override
                    public void onFail(ApiMessage<TruckTeamList> t) {
                        ((TruckMonitorView) mView).onTeamList(false, t);
                    }

                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity s) {
                        mView.onAllError(e, s);
                    }
                });
    }

    // 请求车辆列表
    public void requestCarList(int pageNum, int pageSize, final String slaveGpsNo){
        // slaveGpsNo is captured and handed back with the result as onCarList's third argument, so
        // the view can tell which slaveGpsNo a page of cars belongs to when several requests are
        // pending.
        mService.getVideoCarList(pageNum, pageSize, slaveGpsNo)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckCarList>() {

                    @Override
                    public Context getContext() {return mView.getRContext();}

                    @Override
                    public void onSuccess(ApiMessage<TruckCarList> t) {
                        ((TruckMonitorView) mView).onCarList(true, t, slaveGpsNo);
                    }

                    @Override
                    public void onFail(ApiMessage<TruckCarList> t) {
                        ((TruckMonitorView) mView).onCarList(false, t, slaveGpsNo);
                    }

                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity s) {
                        mView.onAllError(e, s);
                    }
                });
    }

    // 请求筛选后的车辆列表
    public void requestFilteredCarList(int pageNum, int pageSize, final String slaveGpsNo, String name){
        // Same flow as requestCarList, but it calls the four-argument getVideoCarList with name;
        // name is not handed back, so the callback alone cannot show whether a page was filtered.
        mService.getVideoCarList(pageNum, pageSize, slaveGpsNo, name)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckCarList>() {

                    @Override
                    public Context getContext() {return mView.getRContext();}

                    @Override
                    public void onSuccess(ApiMessage<TruckCarList> t) {
                        ((TruckMonitorView) mView).onCarList(true, t, slaveGpsNo);
                    }

                    @Override
                    public void onFail(ApiMessage<TruckCarList> t) {
                        ((TruckMonitorView) mView).onCarList(false, t, slaveGpsNo);
                    }

                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity s) {
                        mView.onAllError(e, s);
                    }
                });
    }

    // 请求告警状态
    public void requestAdasStatus(final String slaveGpsNo, final String lastSourceUrl){
        // Only slaveGpsNo is sent to the server; lastSourceUrl is held by the callback and
        // returned unchanged with the status, together with slaveGpsNo.
        mService.getAdasStatus(slaveGpsNo)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<AdasStatusBean>() {

                    @Override
                    public Context getContext() {return mView.getRContext();}

                    @Override
                    public void onSuccess(ApiMessage<AdasStatusBean> t) {
                        ((TruckMonitorView) mView).onAdasStatus(true, t, lastSourceUrl, slaveGpsNo);
                    }

                    @Override
                    public void onFail(ApiMessage<AdasStatusBean> t) {
                        ((TruckMonitorView) mView).onAdasStatus(false, t, lastSourceUrl, slaveGpsNo);
                    }

                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity s) {
                        mView.onAllError(e, s);
                    }
                });
    }
}
