/*
 * Holds a user's driving-licence details, seven strings and one int id, in a mutable bean that can
 * travel between Android components as a Parcel. An instance is built either from all eight values
 * through the public constructor or from a Parcel through CREATOR. After that, the setters can
 * change any field. writeToParcel writes the fields in declaration order with id sixth.
 * readFromParcel and the protected Parcel constructor must follow that exact order, so reordering
 * or adding a field means editing all three places together.
 */
package com.rendara.superapp.ui.main.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDrivingLicenseDTOBean implements Parcelable {

    private String drivingAge;
    private String drivingLicense;
    private String drivingLicenseFileNo;
    private String drivingLicensePhoto;
    private String drivingLicenseValidity;
    private int id;
    private String quasiDrivingModel;
    private String driverName;

    /**
     * This is the only public constructor; there is no no-argument one, so every caller must
     * supply all eight values in this order. Every argument is a String except id, which is passed
     * sixth, between drivingLicenseValidity and quasiDrivingModel. The values are stored as given,
     * with no checks.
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

    public String getDrivingAge() {
        return drivingAge;
    }

    public void setDrivingAge(String drivingAge) {
        this.drivingAge = drivingAge;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getDrivingLicenseFileNo() {
        return drivingLicenseFileNo;
    }

    public void setDrivingLicenseFileNo(String drivingLicenseFileNo) {
        this.drivingLicenseFileNo = drivingLicenseFileNo;
    }

    public String getDrivingLicensePhoto() {
        return drivingLicensePhoto;
    }

    public void setDrivingLicensePhoto(String drivingLicensePhoto) {
        this.drivingLicensePhoto = drivingLicensePhoto;
    }

    public String getDrivingLicenseValidity() {
        return drivingLicenseValidity;
    }

    public void setDrivingLicenseValidity(String drivingLicenseValidity) {
        this.drivingLicenseValidity = drivingLicenseValidity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    public void setQuasiDrivingModel(String quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Returns 0 because the flattened content holds only strings and one int, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel is positional, so this sequence is the contract. Five strings, then the int
        // id, then two strings. If a reader read id one slot early, it would take part of
        // drivingLicenseValidity's string data as an int and misalign every later field. Null
        // strings round-trip as null.
        dest.writeString(this.drivingAge);
        dest.writeString(this.drivingLicense);
        dest.writeString(this.drivingLicenseFileNo);
        dest.writeString(this.drivingLicensePhoto);
        dest.writeString(this.drivingLicenseValidity);
        dest.writeInt(this.id);
        dest.writeString(this.quasiDrivingModel);
        dest.writeString(this.driverName);
    }

    /**
     * Refills this instance in place. The read order must match writeToParcel, and each call
     * consumes exactly one record's worth of data from the Parcel.
     */
    public void readFromParcel(Parcel source) {
        this.drivingAge = source.readString();
        this.drivingLicense = source.readString();
        this.drivingLicenseFileNo = source.readString();
        this.drivingLicensePhoto = source.readString();
        this.drivingLicenseValidity = source.readString();
        this.id = source.readInt();
        this.quasiDrivingModel = source.readString();
        this.driverName = source.readString();
    }

    /**
     * Reached through CREATOR.createFromParcel. It repeats the field order of writeToParcel and
     * readFromParcel, so it must be kept in step with them.
     */
    protected UserDrivingLicenseDTOBean(Parcel in) {
        this.drivingAge = in.readString();
        this.drivingLicense = in.readString();
        this.drivingLicenseFileNo = in.readString();
        this.drivingLicensePhoto = in.readString();
        this.drivingLicenseValidity = in.readString();
        this.id = in.readInt();
        this.quasiDrivingModel = in.readString();
        this.driverName = in.readString();
    }

    /**
     * Android looks up the public static CREATOR field by name when it rebuilds the bean from a
     * Parcel. newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<UserDrivingLicenseDTOBean> CREATOR = new Parcelable.Creator<UserDrivingLicenseDTOBean>() {
        @Override
        public UserDrivingLicenseDTOBean createFromParcel(Parcel source) {
            return new UserDrivingLicenseDTOBean(source);
        }

        @Override
        public UserDrivingLicenseDTOBean[] newArray(int size) {
            return new UserDrivingLicenseDTOBean[size];
        }
    };
}
