/*
 * Pairs a series code with a car-number string as plain mutable fields with no parceling or
 * checks; both start null.
 */
package com.rendara.superapp.ui.truck.entity;

public class TruckSeriesBean {

    private String carNum;
    private String seriesCode;

    public String getCarNum() {
        return carNum;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }
}
