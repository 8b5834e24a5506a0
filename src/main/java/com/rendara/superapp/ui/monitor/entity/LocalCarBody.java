/*
 * Holds the parameters for fetching a page of vehicles (page number and size, a team code, a
 * selector and an optional vin) and can be passed between components as a Parcelable.
 */
package com.rendara.superapp.ui.monitor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalCarBody implements Parcelable {
    private int pageNum;
    private int pageSize;
    /**
     * Exposed through getPteamCode and setPteamCode; the capital T of the field name becomes
     * lowercase t in the accessor names.
     */
    private String pTeamCode;
    private String selector;
    private String vin;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public LocalCarBody(int pageNum, int pageSize, String pTeamCode, String selector, String vin) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.pTeamCode = pTeamCode;
        this.selector = selector;
        this.vin = vin;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPteamCode() {
        return pTeamCode;
    }

    public void setPteamCode(String pTeamCode) {
        this.pTeamCode = pTeamCode;
    }

    public String getSelector() {
        return selector;
    }

    public void setSelector(String selector) {
        this.selector = selector;
    }

    /**
     * Four-argument constructor that leaves vin null, so a caller must use the five-argument form
     * or setVin to send one.
     */
    public LocalCarBody(int pageNum, int pageSize, String pTeamCode, String selector) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.pTeamCode = pTeamCode;
        this.selector = selector;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two ints then three strings; readFromParcel and the Parcel constructor read back
        // in this order, and vin may be written as null.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.pTeamCode);
        dest.writeString(this.selector);
        dest.writeString(this.vin);
    }

    public void readFromParcel(Parcel source) {
        this.pageNum = source.readInt();
        this.pageSize = source.readInt();
        this.pTeamCode = source.readString();
        this.selector = source.readString();
        this.vin = source.readString();
    }

    /**
     * Used by CREATOR, since neither public constructor takes a Parcel; its reads must match
     * writeToParcel.
     */
    protected LocalCarBody(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pTeamCode = in.readString();
        this.selector = in.readString();
        this.vin = in.readString();
    }

    public static final Creator<LocalCarBody> CREATOR = new Creator<LocalCarBody>() {
        @Override
        public LocalCarBody createFromParcel(Parcel source) {
            return new LocalCarBody(source);
        }

        @Override
        public LocalCarBody[] newArray(int size) {
            return new LocalCarBody[size];
        }
    };
}
