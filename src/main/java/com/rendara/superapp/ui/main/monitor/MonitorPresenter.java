/*
 * Runs the monitoring requests and routes their results back to the view. Each method calls one
 * mService endpoint, applies the view's bindUntilEvent transformer, and subscribes an observer.
 * That observer's onSuccess and onFail call the matching View callback with true or false, while
 * onAllError forwards to mView.onAllError. All methods except getCarInfoNoLoad use
 * WithLoadingObserver and take their context from mView.getRContext; getCarInfoNoLoad uses
 * WithoutLoadingObserver with no context override. No method returns data, so callers see results
 * only through the View callbacks.
 */
package com.rendara.superapp.ui.main.monitor;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.monitor.entity.CarInfoBean;

public class MonitorPresenter extends BasePresenter<MonitorContract.View> implements MonitorContract.Presenter {

    public MonitorPresenter(MonitorContract.View view) {
        super(view);
    }

    @Override
    public void getTeamList(int pageNum, int pageSize) {
        // The transformer from the view is composed in before subscribing; every request in this
        // class goes through it.
        mService.getTeamList(pageNum, pageSize)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckTeamList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckTeamList> truckTeamListApiMessage) {
                        mView.onTeamList(true, truckTeamListApiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckTeamList> truckTeamListApiMessage) {
                        mView.onTeamList(false, truckTeamListApiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        // Errors go to the view's general onAllError, not to onTeamList.
                        mView.onAllError(e, errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        // The observer takes its context from the view on each request.
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getCarList(int pageNum, int pageSize, String carNoVague) {
        // Only pageNum, pageSize and carNoVague vary; the two empty strings and the 1 are fixed
        // for every call made from here.
        mService.getTruckCarList(pageNum, pageSize, carNoVague, "", "", 1)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckCarList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckCarList> truckCarListApiMessage) {
                        mView.onCarList(true, truckCarListApiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckCarList> truckCarListApiMessage) {
                        mView.onCarList(false, truckCarListApiMessage);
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
    public void getCarInfo(String carNo) {

        mService.getCarInfo(carNo)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<CarInfoBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<CarInfoBean> carInfoBeanApiMessage) {
                        mView.onCarInfo(true, carInfoBeanApiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<CarInfoBean> carInfoBeanApiMessage) {
                        mView.onCarInfo(false, carInfoBeanApiMessage);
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
    public void getCarInfoNoLoad(String carNo) {
        // Same endpoint and callbacks as getCarInfo; only the observer class differs, and no
        // getContext override is given.
        mService.getCarInfo(carNo)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<CarInfoBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<CarInfoBean> carInfoBeanApiMessage) {
                        mView.onCarInfo(true, carInfoBeanApiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<CarInfoBean> carInfoBeanApiMessage) {
                        mView.onCarInfo(false, carInfoBeanApiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }

                });
    }

    @Override
    public void getAllLocal(AllCarBody allCarBody) {
        // allCarBody is passed through unchanged as the request; the result arrives in
        // onCAllLocal.
        mService.getAllLocal(allCarBody)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<AllCarBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<AllCarBean> apiMessage) {
                        mView.onCAllLocal(true,apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<AllCarBean> apiMessage) {
                        mView.onCAllLocal(false,apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e,errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
