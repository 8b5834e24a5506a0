/*
 * Holds one chart payload: x and y string lists for the current and the previous month, plus a num
 * string and a type, set and read through plain accessors with no checks, so any field may be
 * null.
 */
package com.rendara.superapp.ui.data.entity;

import java.util.List;

public class DayRiskEntity {
    private List<String> curMonthXArray;
    /**
     * Read alongside the x list of the same month, but sizes are not checked, so a reader pairing
     * them by index must handle a mismatch.
     */
    private List<String> curMonthYArray;
    private List<String> lastMonthXArray;
    private List<String> lastMonthYArray;
    private String num;
    /**
     * Integer rather than int, so an unset type stays null and unboxing it into an int throws.
     */
    private Integer type;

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

    public Integer getType() {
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

    public void setType(Integer type) {
        this.type = type;
    }
}
