/*
 * Represents one page of a vehicle list plus its paging counters, and moves it between components
 * as a Parcelable. The outer class carries total, page size, page number, page count and a next
 * flag alongside a list of ListBean rows; each row is itself Parcelable and is written inside the
 * outer parcel by writeList. ListBean.setData fills a row from a CarInfoBean, flattening its
 * driver to a display name. At each level, field order in writeToParcel must match both
 * readFromParcel and the Parcel constructor.
 */
package com.rendara.superapp.ui.monitor.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.rendara.superapp.R;

import java.util.ArrayList;
import java.util.List;

public class LocalCarBean implements Parcelable {

    /**
     * Paging counters are parceled as four ints in declared order: total, pageSize, pageNum,
     * pageTotal.
     */
    private int total;
    private int pageSize;
    private int pageNum;
    private int pageTotal;
    /**
     * Flag for whether another page is available; parceled as a single byte.
     */
    private boolean next;
    /**
     * Holds ListBean rows; after unparceling it is always a new ArrayList, never null.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is four ints, one byte, then the list; both readers consume exactly this
        // sequence.
        dest.writeInt(this.total);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageTotal);
        // Booleans are stored as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.next ? (byte) 1 : (byte) 0);
        // writeList writes each ListBean as a Parcelable together with its class name, which the
        // readers resolve with ListBean's class loader.
        dest.writeList(this.list);
    }

    /**
     * Refills this instance in the same order as writeToParcel, replacing list with a new
     * ArrayList rather than adding to the old one.
     */
    public void readFromParcel(Parcel source) {
        this.total = source.readInt();
        this.pageSize = source.readInt();
        this.pageNum = source.readInt();
        this.pageTotal = source.readInt();
        // Any nonzero byte reads as true, so 1 gives true and 0 gives false.
        this.next = source.readByte() != 0;
        this.list = new ArrayList<ListBean>();
        source.readList(this.list, ListBean.class.getClassLoader());
    }

    public LocalCarBean() {
    }

    /**
     * Constructor used by CREATOR; its read sequence must stay identical to readFromParcel and
     * writeToParcel.
     */
    protected LocalCarBean(Parcel in) {
        this.total = in.readInt();
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.pageTotal = in.readInt();
        this.next = in.readByte() != 0;
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    /**
     * Static CREATOR that Android uses to rebuild LocalCarBean objects from a parcel.
     */
    public static final Creator<LocalCarBean> CREATOR = new Creator<LocalCarBean>() {
        @Override
        public LocalCarBean createFromParcel(Parcel source) {
            return new LocalCarBean(source);
        }

        @Override
        public LocalCarBean[] newArray(int size) {
            return new LocalCarBean[size];
        }
    };

    /**
     * Flat, display-oriented row for one vehicle: unlike CarInfoBean it keeps driver, fuelType and
     * carChannelDTOList as Strings and adds teamCode.
     */
    public static class ListBean implements Parcelable {
        // selection state in the list; not written to the parcel
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private String vin;
        private String truckId;
        private String status;
        private String direction;
        private double longitude;
        /**
         * Driver display name; setData stores either the driver's name or a placeholder resource
         * string, so it is not null after setData.
         */
        private String driver;
        private double latitude;
        private String truckPlate;
        private String teamName;
        /**
         * Team code exists only in this row type; setData does not set it, so it keeps whatever a
         * setter or the parcel gave it.
         */
        private String teamCode;
        private String speed;
        private String avgOil;
        private String reportTime;
        private String address;
        private String fuelType;
        private String gpsno;
        private String rotation;
        private String carChannelDTOList;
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

        public String getDriver() {
            return driver;
        }

        public void setDriver(String driver) {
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

        public String getTeamCode() {
            return teamCode;
        }

        public void setTeamCode(String teamCode) {
            this.teamCode = teamCode;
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

        public String getFuelType() {
            return fuelType;
        }

        public void setFuelType(String fuelType) {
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

        public String getCarChannelDTOList() {
            return carChannelDTOList;
        }

        public void setCarChannelDTOList(String carChannelDTOList) {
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Copies position, status, identity, speed, address, mileage and driver name from
         * carInfoBean; carInfoBean must be non-null, and context is used only for the placeholder
         * string. Fields with no copy step, such as teamName, teamCode, fuelType, carBrand and
         * accStatus, keep whatever value this row already had.
         */
        public void setData(CarInfoBean carInfoBean, Context context) {
            // Driver name falls back to R.string.text_empty when the driver object or its name is
            // null; for example a driver named "A" gives "A", and a null driver gives that
            // placeholder.
            this.setDriver(carInfoBean.getDriver() == null || carInfoBean.getDriver().getDriverName() == null ? context.getResources().getString(R.string.text_empty) : carInfoBean.getDriver().getDriverName());
            this.setLatitude(carInfoBean.getLatitude());
            this.setLongitude(carInfoBean.getLongitude());
            this.setStatus(carInfoBean.getStatus());
            this.setTruckPlate(carInfoBean.getTruckPlate());
            this.setTruckId(carInfoBean.getTruckId());
            this.setAddress(carInfoBean.getAddress());
            this.setVin(carInfoBean.getVin());
            this.setAddress(carInfoBean.getAddress());
            this.setSpeed(carInfoBean.getSpeed());
            this.setDriver(carInfoBean.getDriver() == null || carInfoBean.getDriver().getDriverName() == null ? context.getResources().getString(R.string.text_empty) : carInfoBean.getDriver().getDriverName());
            this.setTodayMileage(carInfoBean.getTodayMileage());
            // Direction is overwritten only when the source is neither null nor empty; otherwise
            // the row's previous direction stays in place.
            if (!TextUtils.isEmpty(carInfoBean.getDirection())) {
                this.setDirection(carInfoBean.getDirection());
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.vin);
            dest.writeString(this.truckId);
            dest.writeString(this.status);
            dest.writeString(this.direction);
            dest.writeDouble(this.longitude);
            dest.writeString(this.driver);
            dest.writeDouble(this.latitude);
            dest.writeString(this.truckPlate);
            dest.writeString(this.teamName);
            // teamCode sits between teamName and speed; all three parcel methods must handle it at
            // this same position.
            dest.writeString(this.teamCode);
            dest.writeString(this.speed);
            dest.writeString(this.avgOil);
            dest.writeString(this.reportTime);
            dest.writeString(this.address);
            dest.writeString(this.fuelType);
            dest.writeString(this.gpsno);
            dest.writeString(this.rotation);
            dest.writeString(this.carChannelDTOList);
            dest.writeString(this.carBrand);
            dest.writeString(this.accStatus);
            dest.writeString(this.standardMileage);
            dest.writeDouble(this.todayMileage);
        }

        /**
         * Refills an existing row in writeToParcel's order; it leaves isSelect unchanged because
         * the selection state is not part of the parceled data.
         */
        public void readFromParcel(Parcel source) {
            this.vin = source.readString();
            this.truckId = source.readString();
            this.status = source.readString();
            this.direction = source.readString();
            this.longitude = source.readDouble();
            this.driver = source.readString();
            this.latitude = source.readDouble();
            this.truckPlate = source.readString();
            this.teamName = source.readString();
            this.teamCode = source.readString();
            this.speed = source.readString();
            this.avgOil = source.readString();
            this.reportTime = source.readString();
            this.address = source.readString();
            this.fuelType = source.readString();
            this.gpsno = source.readString();
            this.rotation = source.readString();
            this.carChannelDTOList = source.readString();
            this.carBrand = source.readString();
            this.accStatus = source.readString();
            this.standardMileage = source.readString();
            this.todayMileage = source.readDouble();
        }

        public ListBean() {
        }

        /**
         * Constructor used by CREATOR; reads the same 22 values as readFromParcel, with isSelect
         * left at false.
         */
        protected ListBean(Parcel in) {
            this.vin = in.readString();
            this.truckId = in.readString();
            this.status = in.readString();
            this.direction = in.readString();
            this.longitude = in.readDouble();
            this.driver = in.readString();
            this.latitude = in.readDouble();
            this.truckPlate = in.readString();
            this.teamName = in.readString();
            this.teamCode = in.readString();
            this.speed = in.readString();
            this.avgOil = in.readString();
            this.reportTime = in.readString();
            this.address = in.readString();
            this.fuelType = in.readString();
            this.gpsno = in.readString();
            this.rotation = in.readString();
            this.carChannelDTOList = in.readString();
            this.carBrand = in.readString();
            this.accStatus = in.readString();
            this.standardMileage = in.readString();
            this.todayMileage = in.readDouble();
        }

        /**
         * Static CREATOR through which Android, including the outer list's readList, rebuilds
         * rows.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
