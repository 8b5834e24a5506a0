/*
 * A Parcelable team record of seven strings plus the ints currentLevel and id, with a getter and
 * setter for each field. writeToParcel, readFromParcel and the Parcel constructor share one order
 * (createTime, currentLevel, id, teamAddress, teamCode, teamContact, teamMobile, teamName,
 * updateTime) and must be changed together. The no-argument constructor leaves the strings null
 * and the ints 0 until setters or readFromParcel fill them.
 */
package com.rendara.superapp.ui.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 团队 bean
 */
public class TeamBean implements Parcelable {
    /**
     * createTime and updateTime are kept as strings and pass through the parcel unparsed.
     */
    private String createTime;
    private int    currentLevel;
    private int    id;
    private String teamAddress;
    private String teamCode;
    private String teamContact;
    private String teamMobile;
    private String teamName;
    private String updateTime;

    public TeamBean() {
    }

    /**
     * Refills an existing instance, for example one made with the no-argument constructor, and
     * must read in writeToParcel's order.
     */
    public void readFromParcel(Parcel in) {
        createTime = in.readString();
        currentLevel = in.readInt();
        id = in.readInt();
        teamAddress = in.readString();
        teamCode = in.readString();
        teamContact = in.readString();
        teamMobile = in.readString();
        teamName = in.readString();
        updateTime = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the result is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints come second and third, between createTime and teamAddress. Moving one here
        // without matching both readers would make them read a string position as an int.
        dest.writeString(createTime);
        dest.writeInt(currentLevel);
        dest.writeInt(id);
        dest.writeString(teamAddress);
        dest.writeString(teamCode);
        dest.writeString(teamContact);
        dest.writeString(teamMobile);
        dest.writeString(teamName);
        dest.writeString(updateTime);
    }

    /**
     * Android locates this static field to unmarshal TeamBean; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TeamBean> CREATOR = new Parcelable.Creator<TeamBean>() {
        @Override
        public TeamBean createFromParcel(Parcel in) {
            return new TeamBean(in);
        }

        @Override
        public TeamBean[] newArray(int size) {
            return new TeamBean[size];
        }
    };

    /**
     * Mirrors readFromParcel line for line, so an order change is needed in three places.
     */
    public TeamBean(Parcel in) {
        createTime = in.readString();
        currentLevel = in.readInt();
        id = in.readInt();
        teamAddress = in.readString();
        teamCode = in.readString();
        teamContact = in.readString();
        teamMobile = in.readString();
        teamName = in.readString();
        updateTime = in.readString();
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public int getId() {
        return id;
    }

    public String getTeamAddress() {
        return teamAddress;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public String getTeamContact() {
        return teamContact;
    }

    public String getTeamMobile() {
        return teamMobile;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTeamAddress(String teamAddress) {
        this.teamAddress = teamAddress;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public void setTeamContact(String teamContact) {
        this.teamContact = teamContact;
    }

    public void setTeamMobile(String teamMobile) {
        this.teamMobile = teamMobile;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
