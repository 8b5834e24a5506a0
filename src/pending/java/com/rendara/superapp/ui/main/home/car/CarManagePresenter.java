/*
 * Turns each presenter call into a request on mService, binds it to the view's lifecycle, and
 * reports the reply back to the view. Every request takes the same path: onSuccess and onFail call
 * the matching view method with true or false, and onAllError goes to the view's shared handler.
 * Replies for the truck detail go to TruckView and all others go to CarManageContract.View. The
 * four requests built on WithLoadingObserver also supply a Context from getRContext, while the
 * team and series lists use WithoutLoadingObserver and supply none. The class has no fields of its
 * own and works through mService and mView from BasePresenter.
 */
package com.rendara.superapp.ui.main.home.car;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckInfo;
import com.rendara.superapp.ui.main.home.car.entity.TruckSeriesList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.monitor.entity.LocalCarBean;
import com.rendara.superapp.ui.monitor.entity.LocalCarBody;

/**
 * Typed on BaseView only. Each response casts mView to CarManageContract.View or TruckView, so a
 * view that lacks the needed interface throws ClassCastException when the reply arrives.
 */
public class CarManagePresenter extends BasePresenter<BaseView> implements CarManageContract.Presenter {
    /**
     * The view stored by the base class is the target of every reply and the source of each
     * lifecycle binding and Context, so one presenter instance belongs to one view.
     */
    public CarManagePresenter(BaseView mView) {
        super(mView);
    }

    /**
     * This is the only request that replies to CarManageContract.TruckView, so it is meant for the
     * detail screen's view.
     */
    @Override
    public void getTruckInfo(String plantNo) {
        // The view's lifecycle binding is composed in before subscribe, so it covers every
        // callback below. The same pattern repeats in each request.
        mService.getTruckInfo(plantNo)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckInfo>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckInfo> msg) {
                        ((CarManageContract.TruckView)mView).onTruckInfo(true, msg);
                    }

                    // With false the view still receives msg, so it can read whatever the failed
                    // reply carries.
                    @Override
                    protected void onFail(ApiMessage<TruckInfo> msg) {
                        ((CarManageContract.TruckView)mView).onTruckInfo(false, msg);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity err) {
                        // Network or parsing errors skip onTruckInfo and go to the view's shared
                        // error handler.
                        mView.onAllError(e, err);
                    }

                    @Override
                    protected Context getContext() {
                        // The Context is read from the view each time the observer asks for it,
                        // not captured when the request starts.
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getAllLocal(AllCarBody body) {
        // Sends the body to the all-cars request and answers through onCAllLocal, not onLocal.
        mService.getAllLocal(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<AllCarBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<AllCarBean> msg) {
                        ((CarManageContract.View)mView).onCAllLocal(true, msg);
                    }

                    @Override
                    protected void onFail(ApiMessage<AllCarBean> msg) {
                        ((CarManageContract.View)mView).onCAllLocal(false, msg);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity err) {
                        mView.onAllError(e, err);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getlocal(LocalCarBody body) {
        // Follows the same flow as getAllLocal, but takes a LocalCarBody and replies on onLocal.
        mService.getlocal(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<LocalCarBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<LocalCarBean> msg) {
                        ((CarManageContract.View)mView).onLocal(true, msg);
                    }

                    @Override
                    protected void onFail(ApiMessage<LocalCarBean> msg) {
                        ((CarManageContract.View)mView).onLocal(false, msg);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity err) {
                        // An error routed here never reaches onLocal, so a view waiting on that
                        // callback gets no false call when the request throws.
                        mView.onAllError(e, err);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getTruckTeamList(int size, int num) {
        // size and num are forwarded unchanged and in this order. Errors reach only the shared
        // handler, never onTruckTeamList.
        mService.getTruckTeamList(size, num)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<TruckTeamList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckTeamList> msg) {
                        ((CarManageContract.View)mView).onTruckTeamList(true, msg);
                    }

                    // A failed team-list reply reaches onTruckTeamList with false, just as a
                    // failed detail reply does.
                    @Override
                    protected void onFail(ApiMessage<TruckTeamList> msg) {
                        ((CarManageContract.View)mView).onTruckTeamList(false, msg);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity err) {
                        mView.onAllError(e, err);
                    }
                });
    }

    @Override
    public void getTruckSeriesList(int size, int num) {
        // Same paging arguments and error routing as the team list.
        mService.getTruckSeriesList(size, num)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<TruckSeriesList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckSeriesList> msg) {
                        ((CarManageContract.View)mView).onTruckSeriesList(true, msg);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckSeriesList> msg) {
                        ((CarManageContract.View)mView).onTruckSeriesList(false, msg);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity err) {
                        mView.onAllError(e, err);
                    }
                });
    }


    /**
     * The three strings are forwarded by position, so the service receives them in the caller's
     * order whatever they are called here. The contract lists them as keywords, plateColor and
     * carOnType.
     */
    @Override
    public void getTruckCarList(int size, int num, String searchCount, String carOnType, String carType) {
        mService.getTruckCarList(size, num, searchCount, carOnType, carType)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckCarList>() {
                    // The car list answers on View like the team and series lists. Unlike them, it
                    // goes through WithLoadingObserver, so it also supplies a Context below.
                    @Override
                    protected void onSuccess(ApiMessage<TruckCarList> msg) {
                        ((CarManageContract.View)mView).onTruckCarList(true, msg);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckCarList> msg) {
                        ((CarManageContract.View)mView).onTruckCarList(false, msg);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity err) {
                        // As in every request here, thrown errors never reach onTruckCarList.
                        mView.onAllError(e, err);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
