/*
 * Holds one day-risk payload as four string lists, paired as X and Y for the current and the
 * previous month, plus a count string and a type code. DataPresenter.getDayRisk hands it to the
 * view through onDayRisk.
 */
package com.rendara.superapp.ui.main.data.entity;

import java.util.List;

public class DayRiskEntity {

    /**
     * All chart values stay strings, so any parsing to numbers, and matching each X list against
     * its Y list, is left to the reader.
     */
    private List<String> curMonthXArray;
    private List<String> curMonthYArray;
    private List<String> lastMonthXArray;
    private List<String> lastMonthYArray;

    private String num;
    /**
     * Boxed Integer, so an absent type reads as null and must be checked before unboxing.
     */
    private Integer type;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
