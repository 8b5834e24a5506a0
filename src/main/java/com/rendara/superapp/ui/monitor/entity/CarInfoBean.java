/*
 * Holds one vehicle's position and status record and carries it across Android Parcels. Every
 * field is written by writeToParcel and read back, in the same order, by both the Parcel
 * constructor and readFromParcel, and CREATOR routes unparceling through that constructor. The
 * nested CarChannelDTOListBean items travel inside the parcel through Java serialization, while
 * driver travels as a nested Parcelable. LocalCarBean.ListBean.setData copies a subset of these
 * fields into a flat list row.
 */
package com.rendara.superapp.ui.monitor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendara.superapp.ui.truck.entity.TruckCarBean;
import com.rendara.superapp.ui.truck.entity.TruckDriverInfo;

import java.util.ArrayList;
import java.util.List;

public class CarInfoBean implements Parcelable {
    private String vin;
    private String truckId;
    private String status;
    private String direction;
    private double longitude;
    /**
     * Nested driver object from TruckCarBean; LocalCarBean.ListBean.setData reads only its driver
     * name and falls back to a placeholder string when the object or the name is null.
     */
    private TruckCarBean.DriverBean driver;
    private double latitude;
    private String truckPlate;
    private String teamName;
    private String speed;
    private String avgOil;
    private String reportTime;
    private String address;
    /**
     * Kept as an int here, whereas LocalCarBean.ListBean holds fuelType as a String and setData
     * does not copy it.
     */
    private int fuelType;
    private String gpsno;
    private String rotation;
    /**
     * Elements are Serializable, not Parcelable, so writeList stores each one as a serialized
     * object inside the parcel.
     */
    private List<CarChannelDTOListBean> carChannelDTOList;
    private String carBrand;
    private String accStatus;
    private String standardMileage;
    private double todayMileage;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public TruckCarBean.DriverBean getDriver() {
        return driver;
    }

    /**
     * Assigns driver; it is named DriverBean instead of setDriver, so callers must use this exact
     * name to set the field outside of unparceling.
     */
    public void DriverBean(TruckCarBean.DriverBean driver) {
        this.driver = driver;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getTruckPlate() {
        return truckPlate;
    }

    public void setTruckPlate(String truckPlate) {
        this.truckPlate = truckPlate;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getAvgOil() {
        return avgOil;
    }

    public void setAvgOil(String avgOil) {
        this.avgOil = avgOil;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getFuelType() {
        return fuelType;
    }

    public void setFuelType(int fuelType) {
        this.fuelType = fuelType;
    }

    public String getGpsno() {
        return gpsno;
    }

    public void setGpsno(String gpsno) {
        this.gpsno = gpsno;
    }

    public String getRotation() {
        return rotation;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public List<CarChannelDTOListBean> getCarChannelDTOList() {
        return carChannelDTOList;
    }

    public void setCarChannelDTOList(List<CarChannelDTOListBean> carChannelDTOList) {
        this.carChannelDTOList = carChannelDTOList;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(String accStatus) {
        this.accStatus = accStatus;
    }

    public String getStandardMileage() {
        return standardMileage;
    }

    public void setStandardMileage(String standardMileage) {
        this.standardMileage = standardMileage;
    }

    public double getTodayMileage() {
        return todayMileage;
    }

    public void setTodayMileage(double todayMileage) {
        this.todayMileage = todayMileage;
    }

    /**
     * No-argument constructor leaves every String and the list null and every number zero until
     * setters run.
     */
    public CarInfoBean() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vin);
        dest.writeString(this.truckId);
        dest.writeString(this.status);
        dest.writeString(this.direction);
        dest.writeDouble(this.longitude);
        // Passing flags on lets the nested driver follow the same write flags; a null driver is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.driver, flags);
        dest.writeDouble(this.latitude);
        dest.writeString(this.truckPlate);
        dest.writeString(this.teamName);
        dest.writeString(this.speed);
        dest.writeString(this.avgOil);
        dest.writeString(this.reportTime);
        dest.writeString(this.address);
        dest.writeInt(this.fuelType);
        dest.writeString(this.gpsno);
        dest.writeString(this.rotation);
        dest.writeList(this.carChannelDTOList);
        dest.writeString(this.carBrand);
        dest.writeString(this.accStatus);
        dest.writeString(this.standardMileage);
        dest.writeDouble(this.todayMileage);
    }

    /**
     * Refills an existing instance from a parcel using the same sequence as the Parcel
     * constructor; the caller must position the parcel at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.vin = source.readString();
        this.truckId = source.readString();
        this.status = source.readString();
        this.direction = source.readString();
        this.longitude = source.readDouble();
        this.driver = source.readParcelable(TruckDriverInfo.class.getClassLoader());
        this.latitude = source.readDouble();
        this.truckPlate = source.readString();
        this.teamName = source.readString();
        this.speed = source.readString();
        this.avgOil = source.readString();
        this.reportTime = source.readString();
        this.address = source.readString();
        this.fuelType = source.readInt();
        this.gpsno = source.readString();
        this.rotation = source.readString();
        // readList appends into a list it is given instead of returning one, so a fresh empty list
        // is assigned first; the field is therefore never null after reading.
        this.carChannelDTOList = new ArrayList<CarChannelDTOListBean>();
        source.readList(this.carChannelDTOList, CarChannelDTOListBean.class.getClassLoader());
        this.carBrand = source.readString();
        this.accStatus = source.readString();
        this.standardMileage = source.readString();
        this.todayMileage = source.readDouble();
    }

    /**
     * Unparceling constructor used by CREATOR; its read sequence duplicates readFromParcel, so
     * both must stay identical to writeToParcel.
     */
    protected CarInfoBean(Parcel in) {
        this.vin = in.readString();
        this.truckId = in.readString();
        this.status = in.readString();
        this.direction = in.readString();
        this.longitude = in.readDouble();
        this.driver = in.readParcelable(TruckDriverInfo.class.getClassLoader());
        this.latitude = in.readDouble();
        this.truckPlate = in.readString();
        this.teamName = in.readString();
        this.speed = in.readString();
        this.avgOil = in.readString();
        this.reportTime = in.readString();
        this.address = in.readString();
        this.fuelType = in.readInt();
        this.gpsno = in.readString();
        this.rotation = in.readString();
        this.carChannelDTOList = new ArrayList<CarChannelDTOListBean>();
        in.readList(this.carChannelDTOList, CarChannelDTOListBean.class.getClassLoader());
        this.carBrand = in.readString();
        this.accStatus = in.readString();
        this.standardMileage = in.readString();
        this.todayMileage = in.readDouble();
    }

    /**
     * Android looks up this static CREATOR field to rebuild CarInfoBean instances, including
     * arrays of them via newArray.
     */
    public static final Creator<CarInfoBean> CREATOR = new Creator<CarInfoBean>() {
        @Override
        public CarInfoBean createFromParcel(Parcel source) {
            return new CarInfoBean(source);
        }

        @Override
        public CarInfoBean[] newArray(int size) {
            return new CarInfoBean[size];
        }
    };

    /**
     * Channel entry carried only through Java serialization; its id and channelName fields have no
     * getters or setters in this class.
     */
    public static class CarChannelDTOListBean implements java.io.Serializable {
        private int id;
        private String channelName;

    }
}
