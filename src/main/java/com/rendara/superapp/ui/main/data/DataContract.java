/*
 * Declares the contract between one presenter and several screens that show vehicle ranking,
 * trend, risk and truck-report data. The presenter's request methods take mostly a query month
 * string, and each view interface gets results through callbacks that pair a success flag with an
 * ApiMessage wrapper. A screen implements only the view interface for the results it shows.
 */
package com.rendara.superapp.ui.main.data;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.main.data.entity.DayRiskEntity;
import com.rendara.superapp.ui.main.data.entity.DayTrendEntity;
import com.rendara.superapp.ui.main.data.entity.MonthDataEntity;
import com.rendara.superapp.ui.data.entity.MonthTrendEntity;
import com.rendara.superapp.ui.data.entity.RankEntity;
import com.rendara.superapp.ui.data.entity.RankTopEntity;
import com.rendara.superapp.ui.data.entity.TruckReportBody;
import com.rendara.superapp.ui.data.entity.TruckReportEntity;

import java.util.ArrayList;

public interface DataContract {

    /**
     * All request methods return void, so results can reach a screen only through the view
     * callbacks below.
     */
    interface Presenter {
        void getCarRank(int type, int currentPage, String queryDate, int sortField, int sortOrderType);
        void getMonthlyRankTop(String queryDate);
        void getDailyTrend(String queryDate);
        void getMonthlyTrend(String queryDate);
        void getMonthlyData(String queryDate);
        void getDayRisk(String queryDate);
        void getTruckReport(TruckReportBody body);
        void getCarEnergyRank(int type,int currentPage, String queryDate,int fuelType, int sortOrderType,int pageSize);
    }

    interface View extends BaseView {
        void onCarRank(boolean isSuccess, ApiMessage<RankEntity> res);
    }

    /**
     * Callbacks for the month and day dashboard; DataFragment implements this interface and gets
     * the responses to the five requests it sends together.
     */
    interface DataView extends BaseView {
        void onCarRankTop(boolean isSuccess, ApiMessage<RankTopEntity> res);
        void onMonthlyTrend(boolean isSuccess, ApiMessage<ArrayList<MonthTrendEntity>> res);
        void onDayRisk(boolean isSuccess, ApiMessage<DayRiskEntity> res);
        void onMonthlyData(boolean isSuccess,ApiMessage<MonthDataEntity> res);
        void onDailyTrend(boolean isSuccess, ApiMessage<ArrayList<DayTrendEntity>> res);
    }

    /**
     * Callback for getTruckReport, the one request that takes a TruckReportBody rather than a
     * month string.
     */
    interface TruckReportView extends BaseView {
        void onTruckReport(boolean isSuccess, ApiMessage<TruckReportEntity> res);
    }
}
