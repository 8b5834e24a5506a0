/*
 * Declares both sides of the data screens: Presenter lists the server queries, and four view
 * interfaces, all extending BaseView, receive the results. Each callback takes a success flag plus
 * the server's ApiMessage, so one method handles both a successful reply and a server-reported
 * failure. DataPresenter implements Presenter and casts its single view to whichever interface a
 * request answers through, so a view must implement each interface whose requests it issues.
 */
package com.rendara.superapp.ui.data;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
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

public interface DataContract {
    interface Presenter {
        /**
         * Both rank queries answer through View.onCarRank with a RankEntity. getCarEnergyRank
         * differs only by the extra levelCode argument, so the callback alone cannot tell the two
         * apart.
         */
        void getCarRank(int type, int sortType, String date, int pageNum, int pageCount);
        void getCarEnergyRank(int type, int sortType, String date, int levelCode, int pageNum, int pageCount);
        void getDayRisk(String date);
        void getDailyTrend(String date);
        void getMonthlyData(String date);
        void getMonthlyRankTop(String date);
        void getMonthlyTrend(String date);
        void getTruckReport(TruckReportBody body);


        /**
         * The score requests from here down all answer through ScoreAnalyseView, and the four that
         * take a ScoreWorkInfoBody share that one body type.
         */
        void getScoreWorkInfo(ScoreWorkInfoBody body);//作业信息
        void postScoreSuggestList(ScoreWorkInfoBody body);//驾驶建议
        void postScoreSpeedGearList(ScoreWorkInfoBody body);//档位速度
        void postScoreRpmGearList(ScoreWorkInfoBody body);//档位转速
        /**
         * The implementation names the fourth argument driverId and forwards it in that position.
         * It returns type to onScoreStatistics.
         */
        void getScoreStatistics(String type, String startDate, String endDate, String date);//分数分布统计
        void getScoreAltitudeList(String type, String startDate, String endDate);//海拔分布统计
    }

    interface View extends BaseView {
        void onCarRank(boolean success, ApiMessage<RankEntity> entity);
    }

    /**
     * Receives the results of getMonthlyRankTop, getMonthlyData, getMonthlyTrend, getDailyTrend
     * and getDayRisk.
     */
    interface DataView extends BaseView {
        void onCarRankTop(boolean success, ApiMessage<RankTopEntity> entity);
        void onMonthlyData(boolean success, ApiMessage<MonthDataEntity> entity);
        void onMonthlyTrend(boolean success, ApiMessage<ArrayList<MonthTrendEntity>> entity);
        void onDailyTrend(boolean success, ApiMessage<ArrayList<DayTrendEntity>> entity);
        void onDayRisk(boolean success, ApiMessage<DayRiskEntity> entity);
    }

    interface TruckReportView extends BaseView {
        void onTruckReport(boolean success, ApiMessage<TruckReportEntity> entity);
    }

    interface ScoreAnalyseView extends BaseView {
        void onScoreWorkInfo(boolean success, ApiMessage<ScoreWorkInfoEntity> entity);//作业信息
        void onScoreSuggestList(boolean success, ApiMessage<ArrayList<DriveSuggestEntity>> entity);//建议
        void onScoreSpeedGearList(boolean success, ApiMessage<SpeedGearEntity> entity);//档位速度
        /**
         * Speed and rpm results share SpeedGearEntity, so only the callback tells them apart.
         */
        void onScoreRpmGearList(boolean success, ApiMessage<SpeedGearEntity> entity);//档位转速
        /**
         * type is the value passed to getScoreStatistics, so the view can match each result to its
         * request when several statistics requests are in flight.
         */
        void onScoreStatistics(boolean success, ApiMessage<ScoreStatisticsEntity> entity,String type);//分数分布统计
        void onScoreAltitudeList(boolean success, ApiMessage<ArrayList<ScoreAltitudeEntity>> entity);//海拔分布统计
    }
}
