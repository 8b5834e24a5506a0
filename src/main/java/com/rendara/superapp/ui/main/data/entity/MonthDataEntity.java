/*
 * Holds one month's fleet summary as plain fields with getters and setters, filled from the
 * response that DataPresenter.getMonthlyData passes to onMonthlyData. No field is computed from
 * another here: averages, totals and counts are stored exactly as set, so they agree only if the
 * values set were consistent. Rates and money amounts are strings, while measurements are doubles
 * and counts are ints.
 */
package com.rendara.superapp.ui.main.data.entity;

public class MonthDataEntity {

    /**
     * Kept as a string, so the reader must parse it before doing arithmetic, and a null stays
     * null, unlike the primitive fields below.
     */
    private String activityRate;
    /**
     * Primitive doubles default to 0.0 when never set, so a missing value cannot be told apart
     * from a real zero.
     */
    private double avgMileage;
    private double avgOil;
    private double avgSpeed;
    private double idleDuration;
    private double idleOil;
    private String month;
    private String punctualRate;
    /**
     * Counts are ints and default to 0 when unset.
     */
    private int riskNumber;
    private int totalCarNum;
    private int totalDriverNum;
    private double totalDuration;
    /**
     * Expenses and revenue are strings like the rates, so they need parsing and a null check
     * before use.
     */
    private String totalExpenses;
    private double totalMileage;
    private double totalOil;
    private String totalRevenue;

    /**
     * This block has gas counterparts to the oil fields above (avgGas, idleGas, totalGas) plus
     * further duration fields; nothing ties the two sets together, so filling one leaves the other
     * at 0.0.
     */
    private double avgGas;
    private double driveDuration;
    private double flameOutTime;
    private double idleGas;
    private double totalGas;
    private double tripDuration;

    public String getActivityRate() {
        return activityRate;
    }

    public void setActivityRate(String activityRate) {
        this.activityRate = activityRate;
    }

    public double getAvgMileage() {
        return avgMileage;
    }

    public void setAvgMileage(double avgMileage) {
        this.avgMileage = avgMileage;
    }

    public double getAvgOil() {
        return avgOil;
    }

    public void setAvgOil(double avgOil) {
        this.avgOil = avgOil;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public double getIdleDuration() {
        return idleDuration;
    }

    public void setIdleDuration(double idleDuration) {
        this.idleDuration = idleDuration;
    }

    public double getIdleOil() {
        return idleOil;
    }

    public void setIdleOil(double idleOil) {
        this.idleOil = idleOil;
    }

    public String getMonth() {
        return month;
    }

    /**
     * The month is stored as given, and nothing here checks its format.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    public String getPunctualRate() {
        return punctualRate;
    }

    public void setPunctualRate(String punctualRate) {
        this.punctualRate = punctualRate;
    }

    public int getRiskNumber() {
        return riskNumber;
    }

    public void setRiskNumber(int riskNumber) {
        this.riskNumber = riskNumber;
    }

    public int getTotalCarNum() {
        return totalCarNum;
    }

    public void setTotalCarNum(int totalCarNum) {
        this.totalCarNum = totalCarNum;
    }

    public int getTotalDriverNum() {
        return totalDriverNum;
    }

    public void setTotalDriverNum(int totalDriverNum) {
        this.totalDriverNum = totalDriverNum;
    }

    public double getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(double totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getTotalExpenses() {
        return totalExpenses;
    }

    public void setTotalExpenses(String totalExpenses) {
        this.totalExpenses = totalExpenses;
    }

    public double getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(double totalMileage) {
        this.totalMileage = totalMileage;
    }

    public double getTotalOil() {
        return totalOil;
    }

    public void setTotalOil(double totalOil) {
        this.totalOil = totalOil;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public double getAvgGas() {
        return avgGas;
    }

    public void setAvgGas(double avgGas) {
        this.avgGas = avgGas;
    }

    public double getDriveDuration() {
        return driveDuration;
    }

    public void setDriveDuration(double driveDuration) {
        this.driveDuration = driveDuration;
    }

    public double getFlameOutTime() {
        return flameOutTime;
    }

    public void setFlameOutTime(double flameOutTime) {
        this.flameOutTime = flameOutTime;
    }

    public double getIdleGas() {
        return idleGas;
    }

    public void setIdleGas(double idleGas) {
        this.idleGas = idleGas;
    }

    public double getTotalGas() {
        return totalGas;
    }

    public void setTotalGas(double totalGas) {
        this.totalGas = totalGas;
    }

    /**
     * tripDuration and driveDuration are separate stored values, and neither is derived from the
     * other or from totalDuration.
     */
    public double getTripDuration() {
        return tripDuration;
    }

    public void setTripDuration(double tripDuration) {
        this.tripDuration = tripDuration;
    }
}
