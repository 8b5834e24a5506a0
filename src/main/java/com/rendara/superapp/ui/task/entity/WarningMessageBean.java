/*
 * Holds one warning entry, with its coordinates, times, text fields and an int flag, and makes it
 * Parcelable so that it can be nested inside a TaskBean's warning list. writeToParcel, the
 * protected constructor and readFromParcel all handle the same eleven values in the same order,
 * and they must be kept in step.
 */
package com.rendara.superapp.ui.task.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WarningMessageBean implements Parcelable {

    /**
     * canRevoke is an int rather than a boolean and is carried through the parcel as a full
     * four-byte int.
     */
    private int canRevoke;
    private String createTime;
    private int id;
    private double lat;
    private double lng;
    private String pic;
    private String remark;
    private String taskNo;
    private String warningAddress;
    private String warningTime;
    private String warningType;

    public int getCanRevoke() {
        return canRevoke;
    }

    public void setCanRevoke(int canRevoke) {
        this.canRevoke = canRevoke;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getWarningAddress() {
        return warningAddress;
    }

    public void setWarningAddress(String warningAddress) {
        this.warningAddress = warningAddress;
    }

    public String getWarningTime() {
        return warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }

    public String getWarningType() {
        return warningType;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order of eleven values is read back unchanged by both the constructor and
        // readFromParcel. TaskBean's writeTypedList calls this method once per element.
        dest.writeInt(canRevoke);
        dest.writeString(createTime);
        dest.writeInt(id);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(pic);
        dest.writeString(remark);
        dest.writeString(taskNo);
        dest.writeString(warningAddress);
        dest.writeString(warningTime);
        dest.writeString(warningType);
    }

    /**
     * Overwrites every field of this instance. The parcel must be positioned at the start of a
     * block written by writeToParcel.
     */
    public void readFromParcel(Parcel dest) {
        canRevoke = dest.readInt();
        createTime = dest.readString();
        id = dest.readInt();
        lat = dest.readDouble();
        lng = dest.readDouble();
        pic = dest.readString();
        remark = dest.readString();
        taskNo = dest.readString();
        warningAddress = dest.readString();
        warningTime = dest.readString();
        warningType = dest.readString();
    }

    public WarningMessageBean() {
    }

    /**
     * Mirrors writeToParcel value for value and consumes only this element's bytes. The next list
     * element can then be read straight after it.
     */
    protected WarningMessageBean(Parcel in) {
        this.canRevoke = in.readInt();
        this.createTime = in.readString();
        this.id = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.pic = in.readString();
        this.remark = in.readString();
        this.taskNo = in.readString();
        this.warningAddress = in.readString();
        this.warningTime = in.readString();
        this.warningType = in.readString();
    }

    /**
     * TaskBean passes this CREATOR to createTypedArrayList, which is how each warning entry is
     * rebuilt from the parcel.
     */
    public static final Parcelable.Creator<WarningMessageBean> CREATOR = new Parcelable.Creator<WarningMessageBean>() {
        @Override
        public WarningMessageBean createFromParcel(Parcel source) {
            return new WarningMessageBean(source);
        }

        @Override
        public WarningMessageBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, to be filled by the
            // caller.
            return new WarningMessageBean[size];
        }
    };
}
