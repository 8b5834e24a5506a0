/*
 * Carries one daily-trend series with the same list layout as DayRiskEntity;
 * DataPresenter.getDailyTrend delivers a list of these through onDailyTrend.
 */
package com.rendara.superapp.ui.main.data.entity;

import java.util.List;

public class DayTrendEntity {

    /**
     * X and Y values are kept as strings for the current and previous month, and nothing here
     * checks that the lists are non-null or equally long.
     */
    private List<String> curMonthXArray;
    private List<String> curMonthYArray;
    private List<String> lastMonthXArray;
    private List<String> lastMonthYArray;

    private String num;
    /**
     * Primitive int, unlike the Integer in DayRiskEntity, so a missing type reads as 0 rather than
     * null.
     */
    private int type;


    public List<String> getCurMonthXArray() {
        return curMonthXArray;
    }

    public void setCurMonthXArray(List<String> curMonthXArray) {
        this.curMonthXArray = curMonthXArray;
    }

    public List<String> getCurMonthYArray() {
        return curMonthYArray;
    }

    public void setCurMonthYArray(List<String> curMonthYArray) {
        this.curMonthYArray = curMonthYArray;
    }

    public List<String> getLastMonthXArray() {
        return lastMonthXArray;
    }

    public void setLastMonthXArray(List<String> lastMonthXArray) {
        this.lastMonthXArray = lastMonthXArray;
    }

    public List<String> getLastMonthYArray() {
        return lastMonthYArray;
    }

    public void setLastMonthYArray(List<String> lastMonthYArray) {
        this.lastMonthYArray = lastMonthYArray;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
