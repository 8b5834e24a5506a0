/*
 * Sends each data-screen request through mService and routes the result back to the view given to
 * the constructor. Every method follows one path: it calls the service with its arguments
 * unchanged, ties the stream to the view through bindUntilEvent, then subscribes an observer whose
 * onSuccess and onFail both call the same view callback with true or false, and whose onAllError
 * forwards to the base view. Callbacks other than onAllError cast mView to a DataContract view
 * interface, so the view passed in must implement every interface whose methods are called on this
 * presenter.
 */
package com.rendara.superapp.ui.main.data;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.main.data.entity.DayRiskEntity;
import com.rendara.superapp.ui.main.data.entity.DayTrendEntity;
import com.rendara.superapp.ui.main.data.entity.MonthDataEntity;
import com.rendara.superapp.ui.data.entity.MonthTrendEntity;
import com.rendara.superapp.ui.data.entity.RankEntity;
import com.rendara.superapp.ui.data.entity.RankTopEntity;
import com.rendara.superapp.ui.data.entity.TruckReportBody;
import com.rendara.superapp.ui.data.entity.TruckReportEntity;

import java.util.ArrayList;

/**
 * mView and mService come from BasePresenter, and this class keeps no state of its own between
 * requests.
 */
public class DataPresenter extends BasePresenter<BaseView> implements DataContract.Presenter {
    /**
     * The view reaches mView through the superclass constructor and is cast later in each
     * callback, so a wrong view type fails with ClassCastException only when a response arrives,
     * not here.
     */
    public DataPresenter(BaseView view) {
        super(view);
    }

    /**
     * Requests one page of the car ranking; dimension, isSort, date, pageNo and pageSize are
     * passed as given with no range check here.
     */
    @Override
    public void getCarRank(int dimension, int isSort, String date, int pageNo, int pageSize) {
        // WithLoadingObserver is used here, and each such observer in this class also overrides
        // getContext to hand it the view's context.
        mService.getCarRank(dimension, isSort, date, pageNo, pageSize)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<RankEntity>() {
                    // A successful reply and a failed one reach the same onCarRank, told apart
                    // only by the boolean, and the whole ApiMessage is passed on for the view to
                    // read.
                    @Override
                    protected void onSuccess(ApiMessage<RankEntity> entity) {
                        ((DataContract.View) DataPresenter.this.mView).onCarRank(true, entity);
                    }

                    @Override
                    protected void onFail(ApiMessage<RankEntity> entity) {
                        ((DataContract.View) DataPresenter.this.mView).onCarRank(false, entity);
                    }

                    // Errors go to BaseView's own onAllError, so this path needs no cast and works
                    // for any view.
                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        DataPresenter.this.mView.onAllError(e, error);
                    }

                    @Override
                    protected Context getContext() {
                        return DataPresenter.this.mView.getRContext();
                    }
                });
    }

    /**
     * Same flow as getCarRank with an extra energyType, and it also answers through onCarRank, so
     * a view issuing both requests cannot tell from the callback which one replied.
     */
    @Override
    public void getCarEnergyRank(int dimension, int isSort, String date, int pageNo, int pageSize, int energyType) {
        mService.getCarEnergyRank(dimension, isSort, date, pageNo, pageSize, energyType)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<RankEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<RankEntity> entity) {
                        ((DataContract.View) DataPresenter.this.mView).onCarRank(true, entity);
                    }

                    @Override
                    protected void onFail(ApiMessage<RankEntity> entity) {
                        ((DataContract.View) DataPresenter.this.mView).onCarRank(false, entity);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        DataPresenter.this.mView.onAllError(e, error);
                    }

                    @Override
                    protected Context getContext() {
                        return DataPresenter.this.mView.getRContext();
                    }
                });
    }

    /**
     * Uses WithoutLoadingObserver, which gets no getContext override here, and casts to
     * DataContract.DataView rather than DataContract.View.
     */
    @Override
    public void getMonthlyRankTop(String date) {
        mService.getMonthlyRankTop(date)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<RankTopEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<RankTopEntity> entity) {
                        ((DataContract.DataView) DataPresenter.this.mView).onCarRankTop(true, entity);
                    }

                    @Override
                    protected void onFail(ApiMessage<RankTopEntity> entity) {
                        ((DataContract.DataView) DataPresenter.this.mView).onCarRankTop(false, entity);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        DataPresenter.this.mView.onAllError(e, error);
                    }
                });
    }

    /**
     * Fetches one month's summary for the given date string and hands it to onMonthlyData; the
     * date is passed as given.
     */
    @Override
    public void getMonthlyData(String date) {
        mService.getMonthlyData(date)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<MonthDataEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<MonthDataEntity> entity) {
                        ((DataContract.DataView) DataPresenter.this.mView).onMonthlyData(true, entity);
                    }

                    @Override
                    protected void onFail(ApiMessage<MonthDataEntity> entity) {
                        ((DataContract.DataView) DataPresenter.this.mView).onMonthlyData(false, entity);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        DataPresenter.this.mView.onAllError(e, error);
                    }
                });
    }

    /**
     * The reply is a list of MonthTrendEntity, and an empty or null list is forwarded to
     * onMonthlyTrend as received.
     */
    @Override
    public void getMonthlyTrend(String date) {
        mService.getMonthlyTrend(date)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<ArrayList<MonthTrendEntity>>() {
                    @Override
                    protected void onSuccess(ApiMessage<ArrayList<MonthTrendEntity>> entity) {
                        ((DataContract.DataView) DataPresenter.this.mView).onMonthlyTrend(true, entity);
                    }

                    @Override
                    protected void onFail(ApiMessage<ArrayList<MonthTrendEntity>> entity) {
                        ((DataContract.DataView) DataPresenter.this.mView).onMonthlyTrend(false, entity);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        DataPresenter.this.mView.onAllError(e, error);
                    }

                    @Override
                    protected Context getContext() {
                        return DataPresenter.this.mView.getRContext();
                    }
                });
    }

    /**
     * Like getMonthlyTrend but for DayTrendEntity rows, reported through onDailyTrend with a
     * loading observer.
     */
    @Override
    public void getDailyTrend(String date) {
        mService.getDailyTrend(date)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<ArrayList<DayTrendEntity>>() {
                    @Override
                    protected void onSuccess(ApiMessage<ArrayList<DayTrendEntity>> entity) {
                        ((DataContract.DataView) DataPresenter.this.mView).onDailyTrend(true, entity);
                    }

                    @Override
                    protected void onFail(ApiMessage<ArrayList<DayTrendEntity>> entity) {
                        ((DataContract.DataView) DataPresenter.this.mView).onDailyTrend(false, entity);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        DataPresenter.this.mView.onAllError(e, error);
                    }

                    @Override
                    protected Context getContext() {
                        return DataPresenter.this.mView.getRContext();
                    }
                });
    }

    /**
     * Returns a single DayRiskEntity rather than a list, through a WithoutLoadingObserver, so no
     * context is supplied.
     */
    @Override
    public void getDayRisk(String date) {
        mService.getDayRisk(date)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<DayRiskEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<DayRiskEntity> entity) {
                        ((DataContract.DataView) DataPresenter.this.mView).onDayRisk(true, entity);
                    }

                    @Override
                    protected void onFail(ApiMessage<DayRiskEntity> entity) {
                        ((DataContract.DataView) DataPresenter.this.mView).onDayRisk(false, entity);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        DataPresenter.this.mView.onAllError(e, error);
                    }
                });
    }

    /**
     * Sends the whole TruckReportBody to the service and casts to DataContract.TruckReportView, so
     * this call needs a view that implements that interface rather than DataView.
     */
    @Override
    public void getTruckReport(TruckReportBody body) {
        mService.getTruckReport(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckReportEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckReportEntity> entity) {
                        ((DataContract.TruckReportView) DataPresenter.this.mView).onTruckReport(true, entity);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckReportEntity> entity) {
                        ((DataContract.TruckReportView) DataPresenter.this.mView).onTruckReport(false, entity);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        DataPresenter.this.mView.onAllError(e, error);
                    }

                    @Override
                    protected Context getContext() {
                        // Reads the context from the view when the observer asks for it, not when
                        // the request starts.
                        return DataPresenter.this.mView.getRContext();
                    }
                });
    }

}
