/*
 * Holds one truck's data, including a nested driver, and copies it through an Android Parcel, for
 * instance inside an Intent extra or Bundle. writeToParcel writes the fields in one fixed order,
 * and both the Parcel constructor and readFromParcel read them back in that same order, because a
 * Parcel holds values with no names. DriverBean follows the same pattern for its own fields, and
 * its stream is written inside the truck's. The fields are plain mutable state with getters and
 * setters and no validation. isSelect is not part of the parcel stream.
 */
package com.rendara.superapp.ui.truck.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TruckCarBean implements Parcelable {

    /**
     * The Parcelable mechanism looks up this static field by name to rebuild instances;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<TruckCarBean> CREATOR = new Creator<TruckCarBean>() {
        @Override
        public TruckCarBean createFromParcel(Parcel in) {
            return new TruckCarBean(in);
        }

        @Override
        public TruckCarBean[] newArray(int size) {
            return new TruckCarBean[size];
        }
    };

    private String address;
    private String avgOil;
    private String carNo;
    private String carType;
    private String driveForm;
    private DriverBean driver;
    private String engineCode;
    private String engineModel;
    private String fuelTypeValue;
    private int id;
    /**
     * Latitude and longitude default to 0.0 when never set, and that value can't be told apart
     * from a real zero coordinate.
     */
    private double latitude;
    private double longitude;
    /**
     * mileage, like avgOil and speedRatio, is held as text and never parsed in this class.
     */
    private String mileage;
    private int oilVolume;
    private int ps;
    private String remark;
    private String seriesCode;
    /**
     * slaveGpsno and tid are boxed Long so they can hold null; they go through writeValue and
     * readValue, which tag the value's type and so keep null and zero distinct.
     */
    private Long slaveGpsno;
    private String speedRatio;
    private String status;
    private String teamCode;
    private String teamName;
    private Long tid;
    private String transModel;
    private String typeCode;
    private String tyreModel;
    private String vinCode;
    private String adasStatus;
    private String channelId;
    /**
     * isSelect is never written to or read from the parcel, so a copy rebuilt from a Parcel has it
     * false whatever the sender held.
     */
    private boolean isSelect;

    /**
     * Builds a bean with only carNo set: every other String, Long and DriverBean field stays null,
     * the int and double fields zero, and isSelect false.
     */
    public TruckCarBean(String carNo) {
        this.carNo = carNo;
    }

    public String getAdasStatus() {
        return adasStatus;
    }

    public String getAddress() {
        return address;
    }

    public String getAvgOil() {
        return avgOil;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarType() {
        return carType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDriveForm() {
        return driveForm;
    }

    public DriverBean getDriver() {
        return driver;
    }

    public String getEngineCode() {
        return engineCode;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public String getFuelTypeValue() {
        return fuelTypeValue;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMileage() {
        return mileage;
    }

    public int getOilVolume() {
        return oilVolume;
    }

    public int getPs() {
        return ps;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public Long getSlaveGpsno() {
        return slaveGpsno;
    }

    public String getSpeedRatio() {
        return speedRatio;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public String getTeamName() {
        return teamName;
    }

    public Long getTid() {
        return tid;
    }

    public String getTransModel() {
        return transModel;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTyreModel() {
        return tyreModel;
    }

    public String getVinCode() {
        return vinCode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special objects are declared.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance with the same reads in the same order as the Parcel
     * constructor. The two must stay identical to each other and to writeToParcel, or every field
     * after the first difference gets the wrong value or the read runs past the data.
     */
    public void readFromParcel(Parcel in) {
        address = in.readString();
        avgOil = in.readString();
        carNo = in.readString();
        carType = in.readString();
        driveForm = in.readString();
        // readParcelable reads the class name that writeParcelable stored and loads it with
        // DriverBean's class loader; it returns null when a null driver was written.
        driver = in.readParcelable(DriverBean.class.getClassLoader());
        engineCode = in.readString();
        engineModel = in.readString();
        fuelTypeValue = in.readString();
        // id, oilVolume and ps are read with readInt at the positions where writeInt put them; an
        // int field has no null, so an unset value arrives as 0.
        id = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        mileage = in.readString();
        oilVolume = in.readInt();
        ps = in.readInt();
        remark = in.readString();
        seriesCode = in.readString();
        // The cast holds only because writeValue stored a Long or null at this position; if the
        // order shifts, a different type here raises ClassCastException.
        slaveGpsno = (Long) in.readValue(Long.class.getClassLoader());
        speedRatio = in.readString();
        status = in.readString();
        teamCode = in.readString();
        teamName = in.readString();
        tid = (Long) in.readValue(Long.class.getClassLoader());
        transModel = in.readString();
        typeCode = in.readString();
        tyreModel = in.readString();
        vinCode = in.readString();
        adasStatus = in.readString();
        channelId = in.readString();
    }

    public void setAdasStatus(String adasStatus) {
        this.adasStatus = adasStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvgOil(String avgOil) {
        this.avgOil = avgOil;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDriveForm(String driveForm) {
        this.driveForm = driveForm;
    }

    public void setDriver(DriverBean driver) {
        this.driver = driver;
    }

    public void setEngineCode(String engineCode) {
        this.engineCode = engineCode;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public void setFuelTypeValue(String fuelTypeValue) {
        this.fuelTypeValue = fuelTypeValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOilVolume(int oilVolume) {
        this.oilVolume = oilVolume;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The setter name drops the "is" prefix of the field it sets.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSlaveGpsno(Long slaveGpsno) {
        this.slaveGpsno = slaveGpsno;
    }

    public void setSpeedRatio(String speedRatio) {
        this.speedRatio = speedRatio;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public void setTransModel(String transModel) {
        this.transModel = transModel;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTyreModel(String tyreModel) {
        this.tyreModel = tyreModel;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    /**
     * Writes the fields in the order that the Parcel constructor and readFromParcel read them, so
     * a new field must be added at the same position in all three. Example: a bean with id 7 and
     * latitude 30.5 writes the int 7 right after fuelTypeValue, then 30.5 as a double, and the
     * reader takes them back with readInt and readDouble at that same point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(avgOil);
        dest.writeString(carNo);
        dest.writeString(carType);
        dest.writeString(driveForm);
        // writeParcelable writes the driver's class name followed by its own writeToParcel output,
        // or a null marker when driver is null; flags are passed through unchanged.
        dest.writeParcelable(driver, flags);
        dest.writeString(engineCode);
        dest.writeString(engineModel);
        dest.writeString(fuelTypeValue);
        dest.writeInt(id);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(mileage);
        dest.writeInt(oilVolume);
        dest.writeInt(ps);
        dest.writeString(remark);
        dest.writeString(seriesCode);
        dest.writeValue(slaveGpsno);
        dest.writeString(speedRatio);
        dest.writeString(status);
        dest.writeString(teamCode);
        dest.writeString(teamName);
        dest.writeValue(tid);
        dest.writeString(transModel);
        dest.writeString(typeCode);
        dest.writeString(tyreModel);
        dest.writeString(vinCode);
        dest.writeString(adasStatus);
        dest.writeString(channelId);
    }

    /**
     * CREATOR calls this constructor, which reads the same sequence that writeToParcel writes and
     * leaves isSelect at its default of false.
     */
    public TruckCarBean(Parcel in) {
        address = in.readString();
        avgOil = in.readString();
        carNo = in.readString();
        carType = in.readString();
        driveForm = in.readString();
        driver = in.readParcelable(DriverBean.class.getClassLoader());
        engineCode = in.readString();
        engineModel = in.readString();
        fuelTypeValue = in.readString();
        id = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        mileage = in.readString();
        oilVolume = in.readInt();
        ps = in.readInt();
        remark = in.readString();
        seriesCode = in.readString();
        slaveGpsno = (Long) in.readValue(Long.class.getClassLoader());
        speedRatio = in.readString();
        status = in.readString();
        teamCode = in.readString();
        teamName = in.readString();
        tid = (Long) in.readValue(Long.class.getClassLoader());
        transModel = in.readString();
        typeCode = in.readString();
        tyreModel = in.readString();
        vinCode = in.readString();
        adasStatus = in.readString();
        channelId = in.readString();
    }

    /**
     * Driver details nested in a truck record, embedded in TruckCarBean's stream through
     * writeParcelable. Its Parcel constructor, readFromParcel and writeToParcel share one field
     * order, starting with the photo list.
     */
    public static class DriverBean implements Parcelable {

        public static final Creator<DriverBean> CREATOR = new Creator<DriverBean>() {
            @Override
            public DriverBean createFromParcel(Parcel in) {
                return new DriverBean(in);
            }

            @Override
            public DriverBean[] newArray(int size) {
                return new DriverBean[size];
            }
        };

        /**
         * dmsPhoto is the only collection field; its getter and setter return and keep the
         * caller's list object itself rather than a copy.
         */
        private List<String> dmsPhoto;
        private String driverName;
        private String driverPhone;
        private int drivingAge;
        private String drivingLicense;
        private String drivingLicenseFileNo;
        private String drivingLicensePhoto;
        private String drivingLicenseValidity;
        private int id;
        private String identityCard;
        private String issuingAuthority;
        private String phonePhoto;
        private int quasiDrivingModel;
        private String teamCode;

        /**
         * Leaves every field null or zero, so callers fill them through the setters.
         */
        public DriverBean() {
        }

        public List<String> getDmsPhoto() {
            return dmsPhoto;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public int getDrivingAge() {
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

        public String getIdentityCard() {
            return identityCard;
        }

        public String getIssuingAuthority() {
            return issuingAuthority;
        }

        public String getPhonePhoto() {
            return phonePhoto;
        }

        public int getQuasiDrivingModel() {
            return quasiDrivingModel;
        }

        public String getTeamCode() {
            return teamCode;
        }

        /**
         * Reads the fields in the order writeToParcel writes them; createStringArrayList returns
         * null when a null list was written and a new ArrayList otherwise.
         */
        public DriverBean(Parcel in) {
            dmsPhoto = in.createStringArrayList();
            driverName = in.readString();
            driverPhone = in.readString();
            drivingAge = in.readInt();
            drivingLicense = in.readString();
            drivingLicenseFileNo = in.readString();
            drivingLicensePhoto = in.readString();
            drivingLicenseValidity = in.readString();
            id = in.readInt();
            identityCard = in.readString();
            issuingAuthority = in.readString();
            phonePhoto = in.readString();
            quasiDrivingModel = in.readInt();
            teamCode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Uses the same sequence as the Parcel constructor but overwrites this instance's fields;
         * any change of order must be made here, there and in writeToParcel together.
         */
        public void readFromParcel(Parcel in) {
            dmsPhoto = in.createStringArrayList();
            driverName = in.readString();
            driverPhone = in.readString();
            drivingAge = in.readInt();
            drivingLicense = in.readString();
            drivingLicenseFileNo = in.readString();
            drivingLicensePhoto = in.readString();
            drivingLicenseValidity = in.readString();
            id = in.readInt();
            identityCard = in.readString();
            issuingAuthority = in.readString();
            phonePhoto = in.readString();
            quasiDrivingModel = in.readInt();
            teamCode = in.readString();
        }

        public void setDmsPhoto(List<String> dmsPhoto) {
            this.dmsPhoto = dmsPhoto;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setDrivingAge(int drivingAge) {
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

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public void setIssuingAuthority(String issuingAuthority) {
            this.issuingAuthority = issuingAuthority;
        }

        public void setPhonePhoto(String phonePhoto) {
            this.phonePhoto = phonePhoto;
        }

        public void setQuasiDrivingModel(int quasiDrivingModel) {
            this.quasiDrivingModel = quasiDrivingModel;
        }

        public void setTeamCode(String teamCode) {
            this.teamCode = teamCode;
        }


        /**
         * writeStringList writes the list size, or -1 for null, before the strings, and
         * createStringArrayList reads that count first. Example: a two-entry dmsPhoto writes 2,
         * then both strings, then driverName and the remaining fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(dmsPhoto);
            dest.writeString(driverName);
            dest.writeString(driverPhone);
            dest.writeInt(drivingAge);
            dest.writeString(drivingLicense);
            dest.writeString(drivingLicenseFileNo);
            dest.writeString(drivingLicensePhoto);
            dest.writeString(drivingLicenseValidity);
            dest.writeInt(id);
            dest.writeString(identityCard);
            dest.writeString(issuingAuthority);
            dest.writeString(phonePhoto);
            dest.writeInt(quasiDrivingModel);
            dest.writeString(teamCode);
        }

    }
}
