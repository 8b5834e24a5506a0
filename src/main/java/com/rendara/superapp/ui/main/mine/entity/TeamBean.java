/*
 * Carries one team record, with its id, level, code, name, contact, mobile, address and two time
 * strings, as a mutable bean that can be passed between Android components through a Parcel. The
 * getters and setters read and change the fields directly. writeToParcel flattens them in a fixed
 * order: createTime, currentLevel, id, and then six strings. readFromParcel and the protected
 * constructor used by CREATOR must read in that same order. Adding a field means changing all
 * three sequences in step.
 */
package com.rendara.superapp.ui.main.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamBean implements Parcelable {

    private String createTime;
    private int currentLevel;
    private int id;
    private String teamAddress;
    private String teamCode;
    private String teamContact;
    private String teamMobile;
    private String teamName;
    private String updateTime;

    public TeamBean() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeamAddress() {
        return teamAddress;
    }

    public void setTeamAddress(String teamAddress) {
        this.teamAddress = teamAddress;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getTeamContact() {
        return teamContact;
    }

    public void setTeamContact(String teamContact) {
        this.teamContact = teamContact;
    }

    public String getTeamMobile() {
        return teamMobile;
    }

    public void setTeamMobile(String teamMobile) {
        this.teamMobile = teamMobile;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns 0 because only strings and ints are written, so the flattened form holds no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints sit second and third, between strings. Suppose a reader took id before
        // currentLevel: a team with level 2 and id 57 would come back with level 57 and id 2, and
        // no error would be raised. Null strings are written as null and read back as null.
        dest.writeString(this.createTime);
        dest.writeInt(this.currentLevel);
        dest.writeInt(this.id);
        dest.writeString(this.teamAddress);
        dest.writeString(this.teamCode);
        dest.writeString(this.teamContact);
        dest.writeString(this.teamMobile);
        dest.writeString(this.teamName);
        dest.writeString(this.updateTime);
    }

    /**
     * Overwrites every field of an existing instance from the Parcel. It follows the same
     * positional order as writeToParcel and does no validation.
     */
    public void readFromParcel(Parcel source) {
        this.createTime = source.readString();
        this.currentLevel = source.readInt();
        this.id = source.readInt();
        this.teamAddress = source.readString();
        this.teamCode = source.readString();
        this.teamContact = source.readString();
        this.teamMobile = source.readString();
        this.teamName = source.readString();
        this.updateTime = source.readString();
    }

    /**
     * Used only through CREATOR.createFromParcel. Its read order must match writeToParcel field
     * for field.
     */
    protected TeamBean(Parcel in) {
        this.createTime = in.readString();
        this.currentLevel = in.readInt();
        this.id = in.readInt();
        this.teamAddress = in.readString();
        this.teamCode = in.readString();
        this.teamContact = in.readString();
        this.teamMobile = in.readString();
        this.teamName = in.readString();
        this.updateTime = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unmarshalling. newArray builds
     * the typed array that array reads fill.
     */
    public static final Parcelable.Creator<TeamBean> CREATOR = new Parcelable.Creator<TeamBean>() {
        @Override
        public TeamBean createFromParcel(Parcel source) {
            return new TeamBean(source);
        }

        @Override
        public TeamBean[] newArray(int size) {
            return new TeamBean[size];
        }
    };
}
