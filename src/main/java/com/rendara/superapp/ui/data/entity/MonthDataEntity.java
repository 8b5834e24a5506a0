/*
 * Carries one month's totals and averages for mileage, time, fuel, gas, fleet counts and rates as
 * plain fields with getters and setters and no logic. Numeric measures are doubles and counts are
 * ints, both reading as 0 when never set, while month, revenue, expenses and the two rates are
 * Strings that stay null when unset. Callers therefore need null handling for the String fields
 * and their own formatting for every value.
 */
package com.rendara.superapp.ui.data.entity;

public class MonthDataEntity {


    private String month;
    /**
     * Left at 0.0 when never set, so a zero here cannot be told apart from a missing value; the
     * same holds for every double below.
     */
    private double totalMileage;
    private double totalDuration;
    /**
     * An int count that defaults to 0, like totalDriverNum and riskNumber.
     */
    private int totalCarNum;
    /**
     * A String instead of a number, unlike the mileage and fuel totals, so any parsing or display
     * formatting is up to the caller, and it is null when never set.
     */
    private String totalRevenue;
    /**
     * Also a String, so it is passed on as received with no range check.
     */
    private String activityRate;

    private String totalExpenses;
    private double avgSpeed;
    private double totalOil;
    private double avgMileage;
    private double driveDuration;
    private double idleDuration;
    private double idleGas;
    private double avgOil;
    private double totalGas;
    private double idleOil;
    private double tripDuration;
    private double avgGas;
    /**
     * A String like activityRate, null when unset.
     */
    private String punctualRate;
    private int totalDriverNum;

    /**
     * A double like the other durations, defaulting to 0.0.
     */
    private double flameOutTime;

    private int riskNumber;

    public String getMonth() {
        return month;
    }

    public double getTotalMileage() {
        return totalMileage;
    }

    public double getTotalDuration() {
        return totalDuration;
    }

    public int getTotalCarNum() {
        return totalCarNum;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public String getActivityRate() {
        return activityRate;
    }

    public String getTotalExpenses() {
        return totalExpenses;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public double getTotalOil() {
        return totalOil;
    }

    public double getAvgMileage() {
        return avgMileage;
    }

    public double getDriveDuration() {
        return driveDuration;
    }

    public double getIdleDuration() {
        return idleDuration;
    }

    public double getIdleGas() {
        return idleGas;
    }

    public double getAvgOil() {
        return avgOil;
    }

    public double getTotalGas() {
        return totalGas;
    }

    public double getIdleOil() {
        return idleOil;
    }

    public double getTripDuration() {
        return tripDuration;
    }

    public double getAvgGas() {
        return avgGas;
    }

    public String getPunctualRate() {
        return punctualRate;
    }

    public int getTotalDriverNum() {
        return totalDriverNum;
    }

    public int getRiskNumber() {
        return riskNumber;
    }

    public double getFlameOutTime() {
        return flameOutTime;
    }



    /**
     * Setters assign directly with no range or null checks, so negative numbers or null strings
     * pass through unchanged.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    public void setTotalMileage(double totalMileage) {
        this.totalMileage = totalMileage;
    }

    public void setTotalDuration(double totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setTotalCarNum(int totalCarNum) {
        this.totalCarNum = totalCarNum;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public void setActivityRate(String activityRate) {
        this.activityRate = activityRate;
    }

    public void setTotalExpenses(String totalExpenses) {
        this.totalExpenses = totalExpenses;
    }


    public void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setTotalOil(double totalOil) {
        this.totalOil = totalOil;
    }

    public void setAvgMileage(double avgMileage) {
        this.avgMileage = avgMileage;
    }

    public void setDriveDuration(double driveDuration) {
        this.driveDuration = driveDuration;
    }

    public void setIdleDuration(double idleDuration) {
        this.idleDuration = idleDuration;
    }

    public void setIdleGas(double idleGas) {
        this.idleGas = idleGas;
    }

    public void setAvgOil(double avgOil) {
        this.avgOil = avgOil;
    }

    public void setTotalGas(double totalGas) {
        this.totalGas = totalGas;
    }

    public void setIdleOil(double idleOil) {
        this.idleOil = idleOil;
    }

    public void setTripDuration(double tripDuration) {
        this.tripDuration = tripDuration;
    }

    public void setAvgGas(double avgGas) {
        this.avgGas = avgGas;
    }

    public void setPunctualRate(String punctualRate) {
        this.punctualRate = punctualRate;
    }

    public void setTotalDriverNum(int totalDriverNum) {
        this.totalDriverNum = totalDriverNum;
    }

    /**
     * Any int is accepted, including negatives.
     */
    public void setRiskNumber(int riskNumber) {
        this.riskNumber = riskNumber;
    }

    public void setFlameOutTime(double flameOutTime) {
        this.flameOutTime = flameOutTime;
    }


}
