/*
 * Holds the settings of a line transport price template as ten String fields, each read and
 * written through its own getter and setter, with no parsing or validation.
 */
package com.rendara.superapp.ui.workbench.entity;

/**
 * 线路运输价格设置参数模版 Bean
 */
public class LineTransportPriceSetting {

    /**
     * The times are plain strings. Nothing here parses them or checks that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;
    private String transportPrice;
    /**
     * Stored exactly as given; no method here fetches or checks the URL.
     */
    private String fileUrl;
    /**
     * The loss trio and the tonnage-gain trio below are unparsed strings. No method derives one
     * value of a trio from the others, so callers must keep them consistent.
     */
    private String lossScale;
    private String lossValue;
    private String lossPrice;
    private String tonnageGainScale;
    private String tonnageGainValue;
    private String tonnageGainPrice;

    /**
     * Every getter returns null for a field whose setter has not yet been called.
     */
    public String getEndTime() {
        return endTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getLossPrice() {
        return lossPrice;
    }

    public String getLossScale() {
        return lossScale;
    }

    public String getLossValue() {
        return lossValue;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTonnageGainPrice() {
        return tonnageGainPrice;
    }

    public String getTonnageGainScale() {
        return tonnageGainScale;
    }

    public String getTonnageGainValue() {
        return tonnageGainValue;
    }

    public String getTransportPrice() {
        return transportPrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setLossPrice(String lossPrice) {
        this.lossPrice = lossPrice;
    }

    public void setLossScale(String lossScale) {
        this.lossScale = lossScale;
    }

    public void setLossValue(String lossValue) {
        this.lossValue = lossValue;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTonnageGainPrice(String tonnageGainPrice) {
        this.tonnageGainPrice = tonnageGainPrice;
    }

    public void setTonnageGainScale(String tonnageGainScale) {
        this.tonnageGainScale = tonnageGainScale;
    }

    public void setTonnageGainValue(String tonnageGainValue) {
        this.tonnageGainValue = tonnageGainValue;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

}
