/*
 * Holds five vehicle counters (offline, running, stay, total trucks, not installed) and parcels
 * them as plain ints in declared order.
 */
package com.rendara.superapp.ui.monitor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalCountBean implements Parcelable {

    /**
     * Counters start at zero with the no-argument constructor until setters or a parcel fill them.
     */
    private int offlineTotal;
    private int runningTotal;
    private int stayTotal;
    private int truckTotal;
    private int notInstalled;

    public int getOfflineTotal() {
        return offlineTotal;
    }

    public void setOfflineTotal(int offlineTotal) {
        this.offlineTotal = offlineTotal;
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

    public int getTruckTotal() {
        return truckTotal;
    }

    public void setTruckTotal(int truckTotal) {
        this.truckTotal = truckTotal;
    }

    public int getNotInstalled() {
        return notInstalled;
    }

    public void setNotInstalled(int notInstalled) {
        this.notInstalled = notInstalled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five ints in fixed order; both readers must take offlineTotal, runningTotal, stayTotal,
        // truckTotal, then notInstalled, or values land in the wrong counters; for instance,
        // swapping the first two reads would show the offline count as running.
        dest.writeInt(this.offlineTotal);
        dest.writeInt(this.runningTotal);
        dest.writeInt(this.stayTotal);
        dest.writeInt(this.truckTotal);
        dest.writeInt(this.notInstalled);
    }

    /**
     * Overwrites every counter on an existing instance from the parcel.
     */
    public void readFromParcel(Parcel source) {
        this.offlineTotal = source.readInt();
        this.runningTotal = source.readInt();
        this.stayTotal = source.readInt();
        this.truckTotal = source.readInt();
        this.notInstalled = source.readInt();
    }

    public LocalCountBean() {
    }

    /**
     * Constructor behind CREATOR; same read order as readFromParcel.
     */
    protected LocalCountBean(Parcel in) {
        this.offlineTotal = in.readInt();
        this.runningTotal = in.readInt();
        this.stayTotal = in.readInt();
        this.truckTotal = in.readInt();
        this.notInstalled = in.readInt();
    }

    /**
     * Static CREATOR Android uses to unparcel LocalCountBean.
     */
    public static final Creator<LocalCountBean> CREATOR = new Creator<LocalCountBean>() {
        @Override
        public LocalCountBean createFromParcel(Parcel source) {
            return new LocalCountBean(source);
        }

        @Override
        public LocalCountBean[] newArray(int size) {
            return new LocalCountBean[size];
        }
    };
}
