/*
 * Holds one vehicle's ranking figures (plate, mileage, score, team, energy consumption and several
 * control scores kept as strings) and carries them between components as an Android Parcelable.
 * writeToParcel, readFromParcel and the Parcel constructor all walk the thirteen fields in the
 * same order with matching read and write types, and CREATOR rebuilds instances through that
 * constructor. RankRvAdapter reads carNo, score, mileage and energyConsumption to fill a ranking
 * row.
 */
package com.rendara.superapp.ui.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RankCarItem implements Parcelable {

    private String tid;
    private String carNo;
    /**
     * In RankRvAdapter, a mileage of at least 50 is one of the two conditions for showing the
     * detail arrow on a score row.
     */
    private double mileage;
    private String seriesCode;
    /**
     * RankRvAdapter treats exactly -1.0 as no score and shows a no-data message in place of the
     * number.
     */
    private double score;
    private String teamName;
    /**
     * RankRvAdapter treats -1.0 and 10000.0 as no consumption data in both consumption lists, and
     * prints any other value, including 0, with a per-100-km unit.
     */
    private double energyConsumption;
    /**
     * Unlike mileage, score and energyConsumption, this field and the five control scores below
     * are kept as strings and are passed through unchanged.
     */
    private String cruiseSlopeMileRatio;
    private String speedControlScore;
    private String throttleControlScore;
    private String brakeControlScore;
    private String gearControlScore;
    private String idleControlScore;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public double getEnergyConsumption() {
        return energyConsumption;
    }

    public void setEnergyConsumption(double energyConsumption) {
        this.energyConsumption = energyConsumption;
    }

    public String getCruiseSlopeMileRatio() {
        return cruiseSlopeMileRatio;
    }

    public void setCruiseSlopeMileRatio(String cruiseSlopeMileRatio) {
        this.cruiseSlopeMileRatio = cruiseSlopeMileRatio;
    }

    public String getSpeedControlScore() {
        return speedControlScore;
    }

    public void setSpeedControlScore(String speedControlScore) {
        this.speedControlScore = speedControlScore;
    }

    public String getThrottleControlScore() {
        return throttleControlScore;
    }

    public void setThrottleControlScore(String throttleControlScore) {
        this.throttleControlScore = throttleControlScore;
    }

    public String getBrakeControlScore() {
        return brakeControlScore;
    }

    public void setBrakeControlScore(String brakeControlScore) {
        this.brakeControlScore = brakeControlScore;
    }

    public String getGearControlScore() {
        return gearControlScore;
    }

    public void setGearControlScore(String gearControlScore) {
        this.gearControlScore = gearControlScore;
    }

    public String getIdleControlScore() {
        return idleControlScore;
    }

    public void setIdleControlScore(String idleControlScore) {
        this.idleControlScore = idleControlScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format, and readFromParcel and the Parcel constructor
        // must read the same fields in the same order or later values land in the wrong fields, so
        // adding a field means changing all three places together.
        dest.writeString(this.tid);
        dest.writeString(this.carNo);
        // Doubles are written with writeDouble between string writes, so reading one of them back
        // with readString would shift every field after it.
        dest.writeDouble(this.mileage);
        dest.writeString(this.seriesCode);
        dest.writeDouble(this.score);
        dest.writeString(this.teamName);
        dest.writeDouble(this.energyConsumption);
        dest.writeString(this.cruiseSlopeMileRatio);
        dest.writeString(this.speedControlScore);
        dest.writeString(this.throttleControlScore);
        dest.writeString(this.brakeControlScore);
        dest.writeString(this.gearControlScore);
        dest.writeString(this.idleControlScore);
    }

    /**
     * Overwrites every field of an existing instance, starting at the parcel's current read
     * position and following the same order as the constructor below.
     */
    public void readFromParcel(Parcel parcel) {
        this.tid = parcel.readString();
        this.carNo = parcel.readString();
        this.mileage = parcel.readDouble();
        this.seriesCode = parcel.readString();
        this.score = parcel.readDouble();
        this.teamName = parcel.readString();
        this.energyConsumption = parcel.readDouble();
        this.cruiseSlopeMileRatio = parcel.readString();
        this.speedControlScore = parcel.readString();
        this.throttleControlScore = parcel.readString();
        this.brakeControlScore = parcel.readString();
        this.gearControlScore = parcel.readString();
        this.idleControlScore = parcel.readString();
    }

    /**
     * Leaves all strings null and all doubles at 0, so an item built here shows a score of 0 and
     * not the -1.0 no-data marker.
     */
    public RankCarItem() {
    }

    /**
     * Reading starts at the parcel's current position, so the parcel must be positioned at the
     * start of data written by writeToParcel.
     */
    protected RankCarItem(Parcel in) {
        this.tid = in.readString();
        this.carNo = in.readString();
        this.mileage = in.readDouble();
        this.seriesCode = in.readString();
        this.score = in.readDouble();
        this.teamName = in.readString();
        this.energyConsumption = in.readDouble();
        this.cruiseSlopeMileRatio = in.readString();
        this.speedControlScore = in.readString();
        this.throttleControlScore = in.readString();
        this.brakeControlScore = in.readString();
        this.gearControlScore = in.readString();
        this.idleControlScore = in.readString();
    }

    /**
     * Parcelable requires this field: createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<RankCarItem> CREATOR = new Creator<RankCarItem>() {
        @Override
        public RankCarItem createFromParcel(Parcel source) {
            return new RankCarItem(source);
        }

        @Override
        public RankCarItem[] newArray(int size) {
            return new RankCarItem[size];
        }
    };
}
