/*
 * Carries the same shape as DayRiskEntity: x and y string lists for the current and last month, a
 * num string and a type, stored and returned by reference without copying or checks.
 */
package com.rendara.superapp.ui.data.entity;

import java.util.List;

public class DayTrendEntity {

    /**
     * Lists are kept as given, so changes the caller makes after setting them show through the
     * getters.
     */
    private List<String> curMonthXArray;
    private List<String> curMonthYArray;
    private List<String> lastMonthXArray;
    private List<String> lastMonthYArray;
    private String num;
    /**
     * A primitive int, so an unset type reads as 0 instead of null.
     */
    private int type;

    public List<String> getCurMonthXArray() {
        return curMonthXArray;
    }

    public List<String> getCurMonthYArray() {
        return curMonthYArray;
    }

    public List<String> getLastMonthXArray() {
        return lastMonthXArray;
    }

    public List<String> getLastMonthYArray() {
        return lastMonthYArray;
    }

    public String getNum() {
        return num;
    }

    public int getType() {
        return type;
    }

    public void setCurMonthXArray(List<String> curMonthXArray) {
        this.curMonthXArray = curMonthXArray;
    }

    public void setCurMonthYArray(List<String> curMonthYArray) {
        this.curMonthYArray = curMonthYArray;
    }

    public void setLastMonthXArray(List<String> lastMonthXArray) {
        this.lastMonthXArray = lastMonthXArray;
    }

    public void setLastMonthYArray(List<String> lastMonthYArray) {
        this.lastMonthYArray = lastMonthYArray;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setType(int type) {
        this.type = type;
    }
}
