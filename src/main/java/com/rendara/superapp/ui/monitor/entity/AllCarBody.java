/*
 * Carries the filter criteria for a vehicle list query: a VIN list, two slave-terminal flags, a
 * parent team code, a status selector, a team code list and a single VIN. Every field starts null
 * and is filled through plain setters. As a Parcelable it uses one field order in writeToParcel,
 * the Parcel constructor and readFromParcel, so the three must change together.
 */
package com.rendara.superapp.ui.monitor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllCarBody implements Parcelable {

    /**
     * vin列表
     */
    private List<String> carIdList;
    /**
     * 是否捎带智能终端：true（是）、false(否)
     */
    private Boolean ifWithSlaveTerminal;
    /**
     * 捎带智能终端状态:true（是）、false(否)
     */
    private Boolean ifWithSlaveTerminalStatus;
    /**
     * 团队编号
     */
    private String pteamCode;
    /**
     * 车辆状态筛选
     */
    private String selector;
    /**
     * 团队编码list
     */
    private List<String> teamCodeList;
    /**
     * vin
     */
    private String vin;

    public AllCarBody() {
    }


    public List<String> getCarIdList() {
        return carIdList;
    }

    public Boolean getIfWithSlaveTerminal() {
        return ifWithSlaveTerminal;
    }

    public Boolean getIfWithSlaveTerminalStatus() {
        return ifWithSlaveTerminalStatus;
    }

    public String getPteamCode() {
        return pteamCode;
    }

    public String getSelector() {
        return selector;
    }

    public List<String> getTeamCodeList() {
        return teamCodeList;
    }

    public String getVin() {
        return vin;
    }

    public void setCarIdList(List<String> carIdList) {
        this.carIdList = carIdList;
    }

    public void setIfWithSlaveTerminal(Boolean ifWithSlaveTerminal) {
        this.ifWithSlaveTerminal = ifWithSlaveTerminal;
    }

    public void setIfWithSlaveTerminalStatus(Boolean ifWithSlaveTerminalStatus) {
        this.ifWithSlaveTerminalStatus = ifWithSlaveTerminalStatus;
    }

    public void setPteamCode(String pteamCode) {
        this.pteamCode = pteamCode;
    }

    public void setSelector(String selector) {
        this.selector = selector;
    }

    public void setTeamCodeList(List<String> teamCodeList) {
        this.teamCodeList = teamCodeList;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: carIdList, the two Booleans, pteamCode, selector,
        // teamCodeList, vin. Reading in any other order would shift every later field onto the
        // wrong value.
        dest.writeStringList(this.carIdList);
        // writeValue tags the type before the value, which lets a null Boolean be written and read
        // back as null.
        dest.writeValue(this.ifWithSlaveTerminal);
        dest.writeValue(this.ifWithSlaveTerminalStatus);
        dest.writeString(this.pteamCode);
        dest.writeString(this.selector);
        dest.writeStringList(this.teamCodeList);
        dest.writeString(this.vin);
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the Parcel constructor,
     * replacing every field, including both lists, with newly read objects.
     */
    public void readFromParcel(Parcel source) {
        this.carIdList = source.createStringArrayList();
        // The cast matches what writeToParcel stored here: a Boolean or null.
        this.ifWithSlaveTerminal = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.ifWithSlaveTerminalStatus = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.pteamCode = source.readString();
        this.selector = source.readString();
        this.teamCodeList = source.createStringArrayList();
        this.vin = source.readString();
    }

    public AllCarBody(Parcel in) {
        // createStringArrayList returns null when writeStringList was given a null list, so an
        // unset carIdList or teamCodeList stays null after the round trip.
        this.carIdList = in.createStringArrayList();
        this.ifWithSlaveTerminal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ifWithSlaveTerminalStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.pteamCode = in.readString();
        this.selector = in.readString();
        this.teamCodeList = in.createStringArrayList();
        this.vin = in.readString();
    }

    public static final Creator<AllCarBody> CREATOR = new Creator<AllCarBody>() {
        @Override
        public AllCarBody createFromParcel(Parcel source) {
            return new AllCarBody(source);
        }

        @Override
        public AllCarBody[] newArray(int size) {
            return new AllCarBody[size];
        }
    };
}
