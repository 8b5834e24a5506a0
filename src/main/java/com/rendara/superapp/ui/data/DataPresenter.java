/*
 * Turns each DataContract.Presenter request into a call on the inherited mService, binds the
 * resulting stream to the view with bindUntilEvent, and routes the outcome back to the view. Every
 * method has the same shape. onSuccess and onFail call one typed callback with true or false plus
 * the server message, while onAllError passes the throwable and parsed error to the view's generic
 * onAllError. Requests use either WithLoadingObserver, given the view's context through a
 * getContext override, or WithoutLoadingObserver, which has no such override. The methods touch no
 * state beyond the inherited mView and mService.
 */
package com.rendara.superapp.ui.data;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.data.entity.DayRiskEntity;
import com.rendara.superapp.ui.data.entity.DayTrendEntity;
import com.rendara.superapp.ui.data.entity.DriveSuggestEntity;
import com.rendara.superapp.ui.data.entity.MonthDataEntity;
import com.rendara.superapp.ui.data.entity.MonthTrendEntity;
import com.rendara.superapp.ui.data.entity.RankEntity;
import com.rendara.superapp.ui.data.entity.RankTopEntity;
import com.rendara.superapp.ui.data.entity.ScoreAltitudeEntity;
import com.rendara.superapp.ui.data.entity.ScoreStatisticsEntity;
import com.rendara.superapp.ui.data.entity.ScoreWorkInfoBody;
import com.rendara.superapp.ui.data.entity.ScoreWorkInfoEntity;
import com.rendara.superapp.ui.data.entity.SpeedGearEntity;
import com.rendara.superapp.ui.data.entity.TruckReportBody;
import com.rendara.superapp.ui.data.entity.TruckReportEntity;

import java.util.ArrayList;

/**
 * The view is held as BaseView, and every callback below casts mView to a DataContract interface.
 * A view that lacks the interface for a request it starts fails with ClassCastException when the
 * response arrives, not when the request is sent.
 */
public class DataPresenter extends BasePresenter<BaseView> implements DataContract.Presenter {
    /**
     * Hands the view to BasePresenter; the methods here reach it back through the inherited mView.
     */
    public DataPresenter(BaseView view) {
        super(view);
    }

    /**
     * Fetches one page of the car ranking. pageNum and pageCount go to the service unchanged, so
     * the caller decides the paging entirely.
     */
    @Override
    public void getCarRank(int type, int sortType, String date, int pageNum, int pageCount) {
        // compose(mView.bindUntilEvent()) ties the stream to the view before subscribing, and the
        // observer gets its context from the getContext override below.
        mService.getCarRank(type, sortType, date, pageNum, pageCount)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<RankEntity>() {
                    // A successful reply reaches DataContract.View.onCarRank with true and the
                    // whole ApiMessage.
                    @Override
                    protected void onSuccess(ApiMessage<RankEntity> apiMessage) {
                        ((DataContract.View) mView).onCarRank(true, apiMessage);
                    }

                    // A server-reported failure uses the same callback with false, so the view has
                    // one entry point for both outcomes and decides from the flag how to read the
                    // message.
                    @Override
                    protected void onFail(ApiMessage<RankEntity> apiMessage) {
                        ((DataContract.View) mView).onCarRank(false, apiMessage);
                    }

                    // Throwables go only to the generic onAllError, and onCarRank is not called. A
                    // view that waits on onCarRank for every outcome will not hear of these
                    // errors.
                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }

                    // Supplies the context that WithLoadingObserver asks for; the
                    // WithoutLoadingObserver requests further down have no such override.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Energy ranking is answered through the same onCarRank as getCarRank, so a view that issues
     * both cannot tell from the callback which one replied.
     */
    @Override
    public void getCarEnergyRank(int type, int sortType, String date, int levelCode, int pageNum, int pageCount) {
        // levelCode sits between date and pageNum in the service call, the same order as the
        // method's own parameters.
        mService.getCarEnergyRank(type, sortType, date, levelCode, pageNum, pageCount)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<RankEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<RankEntity> apiMessage) {
                        ((DataContract.View) mView).onCarRank(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<RankEntity> apiMessage) {
                        ((DataContract.View) mView).onCarRank(false, apiMessage);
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
     * Runs with WithoutLoadingObserver and no context override, and delivers the top ranking for
     * the given month string to DataView.onCarRankTop.
     */
    @Override
    public void getMonthlyRankTop(String month) {
        // The stream is still bound to the view; only the observer class differs from the requests
        // above.
        mService.getMonthlyRankTop(month)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<RankTopEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<RankTopEntity> apiMessage) {
                        ((DataContract.DataView) mView).onCarRankTop(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<RankTopEntity> apiMessage) {
                        ((DataContract.DataView) mView).onCarRankTop(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Follows the same flow as getMonthlyRankTop and delivers the month's summary to
     * DataView.onMonthlyData.
     */
    @Override
    public void getMonthlyData(String month) {
        mService.getMonthlyData(month)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<MonthDataEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<MonthDataEntity> apiMessage) {
                        ((DataContract.DataView) mView).onMonthlyData(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<MonthDataEntity> apiMessage) {
                        ((DataContract.DataView) mView).onMonthlyData(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Uses WithLoadingObserver with the view's context and delivers the month's trend as an
     * ArrayList of MonthTrendEntity to DataView.onMonthlyTrend.
     */
    @Override
    public void getMonthlyTrend(String month) {
        mService.getMonthlyTrend(month)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<ArrayList<MonthTrendEntity>>() {
                    @Override
                    protected void onSuccess(ApiMessage<ArrayList<MonthTrendEntity>> apiMessage) {
                        ((DataContract.DataView) mView).onMonthlyTrend(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<ArrayList<MonthTrendEntity>> apiMessage) {
                        ((DataContract.DataView) mView).onMonthlyTrend(false, apiMessage);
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
     * Works like getMonthlyTrend for a single day: the day string is forwarded as is, and the list
     * arrives at DataView.onDailyTrend, also through WithLoadingObserver.
     */
    @Override
    public void getDailyTrend(String day) {
        mService.getDailyTrend(day)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<ArrayList<DayTrendEntity>>() {
                    @Override
                    protected void onSuccess(ApiMessage<ArrayList<DayTrendEntity>> apiMessage) {
                        ((DataContract.DataView) mView).onDailyTrend(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<ArrayList<DayTrendEntity>> apiMessage) {
                        ((DataContract.DataView) mView).onDailyTrend(false, apiMessage);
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
     * Queries the risk figures for countDate without a context override and answers through
     * DataView.onDayRisk.
     */
    @Override
    public void getDayRisk(String countDate) {
        // countDate is passed through unchanged; no format check happens here.
        mService.getDayRisk(countDate)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<DayRiskEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<DayRiskEntity> apiMessage) {
                        ((DataContract.DataView) mView).onDayRisk(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<DayRiskEntity> apiMessage) {
                        ((DataContract.DataView) mView).onDayRisk(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * The TruckReportBody goes to the service untouched. This is the only method here that casts
     * the view to TruckReportView.
     */
    @Override
    public void getTruckReport(TruckReportBody body) {
        mService.getTruckReport(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckReportEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<TruckReportEntity> apiMessage) {
                        ((DataContract.TruckReportView) mView).onTruckReport(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<TruckReportEntity> apiMessage) {
                        ((DataContract.TruckReportView) mView).onTruckReport(false, apiMessage);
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
     * Calls mService.postScoreWorkInfo with the body and reports to
     * ScoreAnalyseView.onScoreWorkInfo through WithoutLoadingObserver.
     */
    @Override
    public void getScoreWorkInfo(ScoreWorkInfoBody body) {
        mService.postScoreWorkInfo(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<ScoreWorkInfoEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<ScoreWorkInfoEntity> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreWorkInfo(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<ScoreWorkInfoEntity> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreWorkInfo(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Of the score requests, only the suggestion list uses WithLoadingObserver, so it alone among
     * them needs the getContext override.
     */
    @Override
    public void postScoreSuggestList(ScoreWorkInfoBody body) {
        mService.postScoreSuggestList(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<ArrayList<DriveSuggestEntity>>() {
                    @Override
                    protected void onSuccess(ApiMessage<ArrayList<DriveSuggestEntity>> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreSuggestList(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<ArrayList<DriveSuggestEntity>> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreSuggestList(false, apiMessage);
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
     * Speed-by-gear and rpm-by-gear both return SpeedGearEntity through WithoutLoadingObserver,
     * and only the callback tells them apart.
     */
    @Override
    public void postScoreSpeedGearList(ScoreWorkInfoBody body) {
        mService.postScoreSpeedGearList(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<SpeedGearEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<SpeedGearEntity> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreSpeedGearList(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<SpeedGearEntity> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreSpeedGearList(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Works like postScoreSpeedGearList with the same body type and entity, but answers through
     * onScoreRpmGearList.
     */
    @Override
    public void postScoreRpmGearList(ScoreWorkInfoBody body) {
        mService.postScoreRpmGearList(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<SpeedGearEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<SpeedGearEntity> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreRpmGearList(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<SpeedGearEntity> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreRpmGearList(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * The contract names the fourth parameter date, and here it is driverId; it is passed in that
     * position to mService.getScoreStatistics.
     */
    @Override
    public void getScoreStatistics(String type, String startDate, String endDate, String driverId) {
        mService.getScoreStatistics(type, startDate, endDate, driverId)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<ScoreStatisticsEntity>() {
                    // type is captured from the method argument and returned with the result. When
                    // two statistics requests with different types are sent back to back, the view
                    // can route each reply by that value, since the shared callback carries
                    // nothing else to tell them apart.
                    @Override
                    protected void onSuccess(ApiMessage<ScoreStatisticsEntity> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreStatistics(true, apiMessage,type);
                    }

                    @Override
                    protected void onFail(ApiMessage<ScoreStatisticsEntity> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreStatistics(false, apiMessage,type);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    /**
     * Fetches the altitude distribution for type between startDate and endDate and sends it to
     * ScoreAnalyseView.onScoreAltitudeList. Unlike getScoreStatistics, it does not return type.
     */
    @Override
    public void getScoreAltitudeList(String type, String startDate, String endDate) {
        mService.getScoreAltitudeList(type, startDate, endDate)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<ArrayList<ScoreAltitudeEntity>>() {
                    @Override
                    protected void onSuccess(ApiMessage<ArrayList<ScoreAltitudeEntity>> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreAltitudeList(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<ArrayList<ScoreAltitudeEntity>> apiMessage) {
                        ((DataContract.ScoreAnalyseView) mView).onScoreAltitudeList(false, apiMessage);
                    }

                    // As in every request here, a throwable goes only to the generic onAllError
                    // and skips onScoreAltitudeList.
                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }
}
