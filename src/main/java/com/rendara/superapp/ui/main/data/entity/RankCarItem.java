/*
 * Describes one car's row in a ranking through its identifiers, mileage, score and energy use,
 * each stored as set with no checks.
 */
package com.rendara.superapp.ui.main.data.entity;

public class RankCarItem {

    private int carId;
    private String carNo;
    /**
     * Boxed Double, unlike mileage and score, so energy use can be null when absent while those
     * two default to 0.0.
     */
    private Double energyConsumption;
    private double mileage;
    private double score;
    private String seriesCode;
    private String tid;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * Returns the boxed value, which may be null; auto-unboxing it to double throws
     * NullPointerException in that case.
     */
    public Double getEnergyConsumption() {
        return energyConsumption;
    }

    public void setEnergyConsumption(Double energyConsumption) {
        this.energyConsumption = energyConsumption;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
