/*
 * Sends each truck-screen request through mService, ties it to the view with bindUntilEvent, and
 * forwards the outcome to the matching view callback. Every method has the same shape: onSuccess
 * and onFail call one callback with true or false, onAllError passes errors to
 * BaseView.onAllError, and getContext gives WithLoadingObserver the view's context. The single
 * mView is cast to a different contract view in each method. So the view given to the constructor
 * must implement the interface behind every method it calls, or a ClassCastException is thrown
 * when that response arrives.
 */
package com.rendara.superapp.ui.truck;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.ui.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckInfo;
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean;
import com.rendara.superapp.ui.truck.entity.TruckServeListBean;

/**
 * Typed on plain BaseView so one presenter class can serve several screens; each screen may call
 * only the methods whose callback interface it implements.
 */
public class CarManagePresenter extends BasePresenter<BaseView> implements CarManageContract.Presenter {

    /**
     * The view is handed to BasePresenter and read back in every method as mView.
     */
    public CarManagePresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getTruckCarList(int pageNum, int pageSize, String teamId, String teamName, String searchParams) {
        // The request is composed with the view's bindUntilEvent before subscribing, so its
        // lifetime follows the view rather than this presenter.
        mService.getTruckCarList(pageNum, pageSize, teamId, teamName, searchParams).compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckCarList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckCarList> truckCarListApiMessage) {
                        ((CarManageContract.View) mView).onTruckCarList(true, truckCarListApiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckCarList> truckCarListApiMessage) {
                        ((CarManageContract.View) mView).onTruckCarList(false, truckCarListApiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        // Errors outside a normal response go to the generic BaseView handler, so
                        // onTruckCarList is not called for them.
                        mView.onAllError(e, errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        // WithLoadingObserver asks for a Context, and the view supplies it through
                        // getRContext.
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getTruckInfo(String carId) {
        // Same flow as getTruckCarList, but results for the given carId go to
        // TruckView.onTruckInfo.
        mService.getTruckInfo(carId).compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckInfo>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckInfo> truckCarListApiMessage) {
                        ((CarManageContract.TruckView) mView).onTruckInfo(true, truckCarListApiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckInfo> truckCarListApiMessage) {
                        ((CarManageContract.TruckView) mView).onTruckInfo(false, truckCarListApiMessage);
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
    public void getAllLocal(AllCarBody body) {

        // Location results go to onCAllLocal on the same CarManageContract.View as the truck list.
        mService.getAllLocal(body).compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<AllCarBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<AllCarBean> truckCarListApiMessage) {
                        ((CarManageContract.View) mView).onCAllLocal(true, truckCarListApiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<AllCarBean> truckCarListApiMessage) {
                        ((CarManageContract.View) mView).onCAllLocal(false, truckCarListApiMessage);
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
    public void getTruckServeCarList(int running) {
        // running is passed through unchanged; only TruckManageView.onTruckServeCarList receives
        // the outcome.
        mService.getTruckServeCarList(running).compose(mView.bindUntilEvent()).subscribe(new WithLoadingObserver<TruckServeListBean>() {
            @Override
            protected void onSuccess(ApiMessage<TruckServeListBean> truckServeListBeanApiMessage) {
                ((CarManageContract.TruckManageView) mView).onTruckServeCarList(true,truckServeListBeanApiMessage);
            }

            @Override
            protected void onFail(ApiMessage<TruckServeListBean> truckServeListBeanApiMessage) {
                ((CarManageContract.TruckManageView) mView).onTruckServeCarList(false,truckServeListBeanApiMessage);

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
    //服务车辆搜索
    @Override
    public void getTruckServeCarListSearch(String queryParams, boolean onlineFlag, int pageNum, int pageSize) {
        // Paged search: queryParams, onlineFlag, pageNum and pageSize go straight to the service,
        // and results reach TruckSearchView.
        mService.getTruckServeCarListSearch(queryParams, onlineFlag, pageNum, pageSize).compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckSearchListBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckSearchListBean> truckSearchListBeanApiMessage) {
                        ((CarManageContract.TruckSearchView) mView).onTruckSearchCarList(true, truckSearchListBeanApiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckSearchListBean> truckSearchListBeanApiMessage) {
                        ((CarManageContract.TruckSearchView) mView).onTruckSearchCarList(false, truckSearchListBeanApiMessage);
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
}
