/*
 * A Parcelable driving-license record of seven strings and an int id, built either from the
 * eight-argument constructor or from a parcel. The parcel order is drivingAge, drivingLicense,
 * drivingLicenseFileNo, drivingLicensePhoto, drivingLicenseValidity, id, quasiDrivingModel,
 * driverName. That differs from the field declarations, where driverName comes before id, so new
 * code should copy the order from writeToParcel rather than from the field list. There is no
 * no-argument constructor, so readFromParcel can only refill an instance created in one of those
 * two ways.
 */
package com.rendara.superapp.ui.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户驾驶证 bean
 */
public class UserDrivingLicenseDTOBean implements Parcelable {
    /**
     * drivingAge is held as text, not as a number, and is written to and read from parcels as a
     * string.
     */
    private String drivingAge;
    private String drivingLicense;
    private String drivingLicenseFileNo;
    private String drivingLicensePhoto;
    private String drivingLicenseValidity;
    private String driverName;
    private int id;
    private String quasiDrivingModel;

    /**
     * The parameters follow the parcel order, not the field order, so driverName comes last. Every
     * parameter except id is a String, so swapping two of them still compiles and silently
     * mislabels the data.
     */
    public UserDrivingLicenseDTOBean(String drivingAge, String drivingLicense, String drivingLicenseFileNo, String drivingLicensePhoto, String drivingLicenseValidity, int id, String quasiDrivingModel, String driverName) {
        this.drivingAge = drivingAge;
        this.drivingLicense = drivingLicense;
        this.drivingLicenseFileNo = drivingLicenseFileNo;
        this.drivingLicensePhoto = drivingLicensePhoto;
        this.drivingLicenseValidity = drivingLicenseValidity;
        this.id = id;
        this.quasiDrivingModel = quasiDrivingModel;
        this.driverName = driverName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDrivingAge() {
        return drivingAge;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getDrivingLicenseFileNo() {
        return drivingLicenseFileNo;
    }

    public String getDrivingLicensePhoto() {
        return drivingLicensePhoto;
    }

    public String getDrivingLicenseValidity() {
        return drivingLicenseValidity;
    }

    public int getId() {
        return id;
    }

    public String getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    /**
     * Overwrites every field of this instance in parcel order; id is the sixth value read and the
     * only int.
     */
    public void readFromParcel(Parcel in) {
        drivingAge = in.readString();
        drivingLicense = in.readString();
        drivingLicenseFileNo = in.readString();
        drivingLicensePhoto = in.readString();
        drivingLicenseValidity = in.readString();
        id = in.readInt();
        quasiDrivingModel = in.readString();
        driverName = in.readString();
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDrivingAge(String drivingAge) {
        this.drivingAge = drivingAge;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setDrivingLicenseFileNo(String drivingLicenseFileNo) {
        this.drivingLicenseFileNo = drivingLicenseFileNo;
    }

    public void setDrivingLicensePhoto(String drivingLicensePhoto) {
        this.drivingLicensePhoto = drivingLicensePhoto;
    }

    public void setDrivingLicenseValidity(String drivingLicenseValidity) {
        this.drivingLicenseValidity = drivingLicenseValidity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuasiDrivingModel(String quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the layout that readFromParcel and the Parcel constructor replay.
        // Inserting a field anywhere means inserting it at the same spot in both.
        dest.writeString(drivingAge);
        dest.writeString(drivingLicense);
        dest.writeString(drivingLicenseFileNo);
        dest.writeString(drivingLicensePhoto);
        dest.writeString(drivingLicenseValidity);
        dest.writeInt(id);
        dest.writeString(quasiDrivingModel);
        dest.writeString(driverName);
    }

    /**
     * Android locates this static field to recreate instances; it goes through the Parcel
     * constructor, not the eight-argument one.
     */
    public static final Parcelable.Creator<UserDrivingLicenseDTOBean> CREATOR = new Parcelable.Creator<UserDrivingLicenseDTOBean>() {
        @Override
        public UserDrivingLicenseDTOBean createFromParcel(Parcel in) {
            return new UserDrivingLicenseDTOBean(in);
        }

        @Override
        public UserDrivingLicenseDTOBean[] newArray(int size) {
            return new UserDrivingLicenseDTOBean[size];
        }
    };

    /**
     * Same reads as readFromParcel, used by CREATOR; a parcel written by another type with a
     * different order would put values into the wrong fields.
     */
    public UserDrivingLicenseDTOBean(Parcel in) {
        drivingAge = in.readString();
        drivingLicense = in.readString();
        drivingLicenseFileNo = in.readString();
        drivingLicensePhoto = in.readString();
        drivingLicenseValidity = in.readString();
        id = in.readInt();
        quasiDrivingModel = in.readString();
        driverName = in.readString();
    }
}
