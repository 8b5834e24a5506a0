/*
 * Request body for the map's vehicle query, holding the list of VINs to look up; it is Parcelable,
 * so it can be written to and rebuilt from a Parcel.
 */
package com.rendara.superapp.ui.main.monitor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述:  地图上面查询车辆请求body
 */
public class AllCarBody implements Parcelable {

    /**
     * vins : ["vin1","vin3","vin5","vin2"]
     */

    private List<String> vins;

    public AllCarBody(List<String> vins) {
        this.vins = vins;
    }

    public List<String> getVins() {
        return vins;
    }

    public void setVins(List<String> vins) {
        this.vins = vins;
    }

    public AllCarBody() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList records the size first, or -1 when vins is null, and
        // createStringArrayList turns that -1 back into null.
        dest.writeStringList(this.vins);
    }

    public void readFromParcel(Parcel source) {
        // Replaces vins with a freshly created list rather than filling the existing one.
        this.vins = source.createStringArrayList();
    }

    protected AllCarBody(Parcel in) {
        this.vins = in.createStringArrayList();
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
