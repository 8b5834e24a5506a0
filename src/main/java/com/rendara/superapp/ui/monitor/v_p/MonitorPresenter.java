/*
 * Turns each MonitorContract.Presenter call into a request on the inherited mService and passes it
 * through the view's bindUntilEvent transformer. An anonymous observer then reports the result
 * back. Server success and failure both reach the same view callback with a true or false flag,
 * while errors handled by onAllError go to the view's general onAllError. The base class holds the
 * view as BaseView, and each callback casts it to the contract interface it needs, so the object
 * given to the constructor decides which results can be delivered.
 */
package com.rendara.superapp.ui.monitor.v_p;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.monitor.entity.CarInfoBean;
import com.rendara.superapp.ui.monitor.entity.PreciseSaveBody;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;

public class MonitorPresenter extends BasePresenter<BaseView> implements MonitorContract.Presenter {

    /**
     * The constructor only accepts MonitorContract.View. getLocalTruckList and postSaveTruckList
     * cast the same object to PreciseManageView, so a view that uses those two methods must
     * implement both interfaces or the cast throws ClassCastException.
     */
    public MonitorPresenter(MonitorContract.View mView) {
        super(mView);
    }

    @Override
    public void getTeamList(int index, int size) {
        // index and size are passed to the service unchanged, and the result goes to onTeamList.
        mService.getTeamList(index, size)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckTeamList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckTeamList> apiMessage) {
                        ((MonitorContract.View) mView).onTeamList(true, apiMessage);
                    }

                    // onFail forwards the reply it is given with false, so the view can still read
                    // the ApiMessage.
                    @Override
                    protected void onFail(ApiMessage<TruckTeamList> apiMessage) {
                        ((MonitorContract.View) mView).onTeamList(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable exception, ServerErrorEntity errorEntity) {
                        mView.onAllError(exception, errorEntity);
                    }

                    // getContext hands the view's Context to the loading observer. The observers
                    // in getCarInfoNoLoad and postSaveTruckList do not override it.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getCarList(int index, int size, final String teamCode) {
        // Only index, size and teamCode come from the caller, and the other three arguments are
        // fixed here. teamCode is final so the observer can capture it and echo it in onCarList,
        // which lets the view tell which team's vehicles arrived.
        mService.getTruckCarList(index, size, "", "", teamCode, 1)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckCarList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckCarList> apiMessage) {
                        ((MonitorContract.View) mView).onCarList(true, apiMessage, teamCode);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckCarList> apiMessage) {
                        ((MonitorContract.View) mView).onCarList(false, apiMessage, teamCode);
                    }

                    // This method casts before calling onAllError, but onAllError is declared on
                    // BaseView, so the call is the same as in the other methods.
                    @Override
                    protected void onAllError(Throwable exception, ServerErrorEntity errorEntity) {
                        ((MonitorContract.View) mView).onAllError(exception, errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getCarInfo(String carCode) {
        // Uses WithLoadingObserver. getCarInfoNoLoad makes the same request through
        // WithoutLoadingObserver.
        mService.getCarInfo(carCode)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<CarInfoBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<CarInfoBean> apiMessage) {
                        ((MonitorContract.View) mView).onCarInfo(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<CarInfoBean> apiMessage) {
                        ((MonitorContract.View) mView).onCarInfo(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable exception, ServerErrorEntity errorEntity) {
                        mView.onAllError(exception, errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getCarInfoNoLoad(String carCode) {
        // Same request and callbacks as getCarInfo, except for the observer type and the missing
        // getContext. Both methods report to onCarInfo, so the view cannot tell which one produced
        // a result.
        mService.getCarInfo(carCode)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<CarInfoBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<CarInfoBean> apiMessage) {
                        ((MonitorContract.View) mView).onCarInfo(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<CarInfoBean> apiMessage) {
                        ((MonitorContract.View) mView).onCarInfo(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable exception, ServerErrorEntity errorEntity) {
                        mView.onAllError(exception, errorEntity);
                    }
                });
    }

    @Override
    public void getAllLocal(AllCarBody body) {
        // The AllCarBody is sent as given, and results go to onCAllLocal.
        mService.getAllLocal(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<AllCarBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<AllCarBean> apiMessage) {
                        ((MonitorContract.View) mView).onCAllLocal(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<AllCarBean> apiMessage) {
                        ((MonitorContract.View) mView).onCAllLocal(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable exception, ServerErrorEntity errorEntity) {
                        mView.onAllError(exception, errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getLocalTruckList() {
        // Takes no arguments. The result goes to PreciseManageView.onLocalTruckList, so the view
        // must implement that interface.
        mService.getLocalTruckList()
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<AllCarBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<AllCarBean> apiMessage) {
                        ((MonitorContract.PreciseManageView) mView).onLocalTruckList(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<AllCarBean> apiMessage) {
                        ((MonitorContract.PreciseManageView) mView).onLocalTruckList(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable exception, ServerErrorEntity errorEntity) {
                        mView.onAllError(exception, errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void postSaveTruckList(PreciseSaveBody body) {
        // Saving uses WithoutLoadingObserver, and its payload is typed Object, so the view can
        // rely only on the flag and the message.
        mService.postSaveTruckList(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> apiMessage) {
                        ((MonitorContract.PreciseManageView) mView).onSaveTruckList(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> apiMessage) {
                        ((MonitorContract.PreciseManageView) mView).onSaveTruckList(false, apiMessage);
                    }

                    // Errors here skip onSaveTruckList and go to the general onAllError, so a save
                    // screen must handle both paths.
                    @Override
                    protected void onAllError(Throwable exception, ServerErrorEntity errorEntity) {
                        mView.onAllError(exception, errorEntity);
                    }
                });
    }

}
