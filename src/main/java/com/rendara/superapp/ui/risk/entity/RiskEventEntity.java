/*
 * Holds one vehicle risk-monitoring record: car, team, level and timing fields plus a list of
 * event strings. It can be passed between Android components as a Parcelable. writeToParcel writes
 * the twelve fields in a fixed order, and both the Parcel constructor and readFromParcel read them
 * back in that same order. CREATOR rebuilds instances and arrays for the Parcel framework. Getters
 * and setters store and return each field with no checks.
 */
package com.rendara.superapp.ui.risk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述: 车辆得风险监控
 */
public class RiskEventEntity implements Parcelable {

    private int carId;
    private String carNo;
    private String duration;
    private String event;
    private String id;
    private int level;
    private String occurTime; // 风险触发时间
    private String runningTime;
    private String teamCode;
    private String teamName;
    private String todayHighRiskTime;
    private List<String> eventList;

    /**
     * Leaves every string and the list null and both ints at 0 until setters run.
     */
    public RiskEventEntity() {}

    /**
     * Reads must match writeToParcel field for field. Adding, removing or reordering a field on
     * one side without the other misaligns every later read.
     */
    public RiskEventEntity(Parcel in) {
        carId = in.readInt();
        carNo = in.readString();
        duration = in.readString();
        event = in.readString();
        id = in.readString();
        level = in.readInt();
        occurTime = in.readString();
        runningTime = in.readString();
        teamCode = in.readString();
        teamName = in.readString();
        todayHighRiskTime = in.readString();
        // createStringArrayList returns null when writeStringList was given a null list, so a null
        // eventList round-trips as null.
        eventList = in.createStringArrayList();
    }

    /**
     * The Parcel framework finds this public static field by name to rebuild instances. newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<RiskEventEntity> CREATOR = new Creator<RiskEventEntity>() {
        @Override
        public RiskEventEntity createFromParcel(Parcel in) {
            return new RiskEventEntity(in);
        }

        @Override
        public RiskEventEntity[] newArray(int size) {
            return new RiskEventEntity[size];
        }
    };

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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTodayHighRiskTime() {
        return todayHighRiskTime;
    }

    public void setTodayHighRiskTime(String todayHighRiskTime) {
        this.todayHighRiskTime = todayHighRiskTime;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this entity.
     */
    public List<String> getEventList() {
        return eventList;
    }

    public void setEventList(List<String> eventList) {
        this.eventList = eventList;
    }

    /**
     * Overwrites every field of an existing instance in the same order as the Parcel constructor.
     * Both must change together with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        carId = in.readInt();
        carNo = in.readString();
        duration = in.readString();
        event = in.readString();
        id = in.readString();
        level = in.readInt();
        occurTime = in.readString();
        runningTime = in.readString();
        teamCode = in.readString();
        teamName = in.readString();
        todayHighRiskTime = in.readString();
        eventList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // 0 declares that writeToParcel writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not read; the same sequence is written for every call.
        dest.writeInt(carId);
        dest.writeString(carNo);
        dest.writeString(duration);
        dest.writeString(event);
        dest.writeString(id);
        dest.writeInt(level);
        dest.writeString(occurTime);
        dest.writeString(runningTime);
        dest.writeString(teamCode);
        dest.writeString(teamName);
        dest.writeString(todayHighRiskTime);
        dest.writeStringList(eventList);
    }
}
