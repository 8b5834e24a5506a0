/*
 * Response model for the map's all-vehicles query: five integer totals plus a list of per-vehicle
 * location entries. It is Parcelable, so it can be written to and rebuilt from an Android Parcel.
 * writeToParcel, readFromParcel and the Parcel constructor must all go through the fields in the
 * same order, the five ints first and then the typed list.
 */
package com.rendara.superapp.ui.main.monitor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendara.superapp.ui.monitor.entity.LocalCarBean;

import java.util.List;

/**
 * 描述:   地图上面查询的全部车辆返回信息
 */
public class AllCarBean implements Parcelable {

    private int truckTotal;
    private int runningTotal;
    private int stayTotal;
    private int offlineTotal;
    private int notInstalled;
    /**
     * Entries are LocalCarBean.ListBean objects, written and rebuilt through that class's own
     * CREATOR.
     */
    private List<LocalCarBean.ListBean> truckLocalList;

    public List<LocalCarBean.ListBean> getTruckLocalList() {
        return truckLocalList;
    }

    public void setTruckLocalList(List<LocalCarBean.ListBean> truckLocalList) {
        this.truckLocalList = truckLocalList;
    }

    public int getTruckTotal() {
        return truckTotal;
    }

    public void setTruckTotal(int truckTotal) {
        this.truckTotal = truckTotal;
    }

    public int getRunningTotal() {
        return runningTotal;
    }

    public void setRunningTotal(int runningTotal) {
        this.runningTotal = runningTotal;
    }

    public int getStayTotal() {
        return stayTotal;
    }

    public void setStayTotal(int stayTotal) {
        this.stayTotal = stayTotal;
    }

    public int getOfflineTotal() {
        return offlineTotal;
    }

    public void setOfflineTotal(int offlineTotal) {
        this.offlineTotal = offlineTotal;
    }

    public int getNotInstalled() {
        return notInstalled;
    }

    public void setNotInstalled(int notInstalled) {
        this.notInstalled = notInstalled;
    }

    public AllCarBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.truckTotal);
        dest.writeInt(this.runningTotal);
        dest.writeInt(this.stayTotal);
        dest.writeInt(this.offlineTotal);
        dest.writeInt(this.notInstalled);
        // writeTypedList writes a length before the elements and -1 for a null list, which
        // createTypedArrayList turns back into null rather than an empty list.
        dest.writeTypedList(this.truckLocalList);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor; both must stay
     * in step with writeToParcel, since a Parcel is read purely by position.
     */
    public void readFromParcel(Parcel source) {
        this.truckTotal = source.readInt();
        this.runningTotal = source.readInt();
        this.stayTotal = source.readInt();
        this.offlineTotal = source.readInt();
        this.notInstalled = source.readInt();
        this.truckLocalList = source.createTypedArrayList(LocalCarBean.ListBean.CREATOR);
    }

    /**
     * Used by CREATOR; reading the totals in a different order would silently swap counts, for
     * example the running and stay totals.
     */
    protected AllCarBean(Parcel in) {
        this.truckTotal = in.readInt();
        this.runningTotal = in.readInt();
        this.stayTotal = in.readInt();
        this.offlineTotal = in.readInt();
        this.notInstalled = in.readInt();
        this.truckLocalList = in.createTypedArrayList(LocalCarBean.ListBean.CREATOR);
    }

    public static final Creator<AllCarBean> CREATOR = new Creator<AllCarBean>() {
        @Override
        public AllCarBean createFromParcel(Parcel source) {
            return new AllCarBean(source);
        }

        @Override
        public AllCarBean[] newArray(int size) {
            return new AllCarBean[size];
        }
    };

}
