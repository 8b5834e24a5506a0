/*
 * Holds one task record as a set of plain fields with getters and setters, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes every field in one fixed
 * sequence. The protected constructor, reached through CREATOR, reads the same sequence back into
 * a new object. readFromParcel reads it into an existing one. Because a Parcel records no field
 * names, these three places must stay in the same order with the same types. If they differ, every
 * value after the first mismatch is read from the wrong bytes.
 */
package com.rendara.superapp.ui.task.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

//任务集合对象
public class TaskBean implements Parcelable {

    /**
     * Until a setter or a parcel read fills them, numeric fields hold 0 and reference fields hold
     * null. No setter checks its argument, so negative counts or out-of-range coordinates are
     * stored exactly as given.
     */
    private double actualCost;
    private int alarmCnt;
    /**
     * All time values are kept as plain strings. The class never parses or compares them, so their
     * format is whatever the setter or the parcel supplied.
     */
    private String beginTime;
    private String carNo;
    private String consignorName;
    private String consignorTel;
    private String createTime;
    private String creator;
    private int distributeStatus;
    private String driverClockInAddress;
    /**
     * Each latitude sits next to its longitude: driver clock-in, driver clock-out, the plain
     * lat/lng, truck clock-in and truck clock-out. Every pair is written and read as two
     * consecutive doubles, latitude first.
     */
    private double driverClockInLat;
    private double driverClockInLng;
    private String driverClockOutAddress;
    private double driverClockOutLat;
    private double driverClockOutLng;
    private String driversName;
    private String endTime;
    private String expectEndTime;
    private int firstDistance;
    private int id;
    private String lastAddress;
    private double lat;
    private double lng;
    private int monitorStage;
    private int monitorState;
    private double moveDistance;
    private int noticeStatus;
    private String planName;
    private String planTotalTime;
    private int planType;
    private double progress;
    private String realBeginTime;
    private String realEndTime;
    private String realTotalTime;
    private int receiptCount;
    private double receivableCost;
    private double residualDistance;
    private String taskNo;
    private int taskStatus;
    private String teamName;
    private double truckClockInLat;
    private double truckClockInLng;
    private double truckClockOutLat;
    private double truckClockOutLng;
    private String vinCode;
    private int warningMessageCount;
    /**
     * The setters and getters store and return the list references as they are. A caller that
     * changes a list after setStations or setWarningMessageList therefore changes the list this
     * object holds.
     */
    private List<StationsBean> stations;
    private List<WarningMessageBean> warningMessageList;
    /**
     * This is the only field with an explicit initializer. It is also written to the parcel, so a
     * selection made on one side survives the trip to the other side.
     */
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public double getActualCost() {
        return actualCost;
    }

    public void setActualCost(double actualCost) {
        this.actualCost = actualCost;
    }

    public int getAlarmCnt() {
        return alarmCnt;
    }

    public void setAlarmCnt(int alarmCnt) {
        this.alarmCnt = alarmCnt;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public String getConsignorTel() {
        return consignorTel;
    }

    public void setConsignorTel(String consignorTel) {
        this.consignorTel = consignorTel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getDistributeStatus() {
        return distributeStatus;
    }

    public void setDistributeStatus(int distributeStatus) {
        this.distributeStatus = distributeStatus;
    }

    public String getDriverClockInAddress() {
        return driverClockInAddress;
    }

    public void setDriverClockInAddress(String driverClockInAddress) {
        this.driverClockInAddress = driverClockInAddress;
    }

    public double getDriverClockInLat() {
        return driverClockInLat;
    }

    public void setDriverClockInLat(double driverClockInLat) {
        this.driverClockInLat = driverClockInLat;
    }

    public double getDriverClockInLng() {
        return driverClockInLng;
    }

    public void setDriverClockInLng(double driverClockInLng) {
        this.driverClockInLng = driverClockInLng;
    }

    public String getDriverClockOutAddress() {
        return driverClockOutAddress;
    }

    public void setDriverClockOutAddress(String driverClockOutAddress) {
        this.driverClockOutAddress = driverClockOutAddress;
    }

    public double getDriverClockOutLat() {
        return driverClockOutLat;
    }

    public void setDriverClockOutLat(double driverClockOutLat) {
        this.driverClockOutLat = driverClockOutLat;
    }

    public double getDriverClockOutLng() {
        return driverClockOutLng;
    }

    public void setDriverClockOutLng(double driverClockOutLng) {
        this.driverClockOutLng = driverClockOutLng;
    }

    public String getDriversName() {
        return driversName;
    }

    public void setDriversName(String driversName) {
        this.driversName = driversName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExpectEndTime() {
        return expectEndTime;
    }

    public void setExpectEndTime(String expectEndTime) {
        this.expectEndTime = expectEndTime;
    }

    public int getFirstDistance() {
        return firstDistance;
    }

    public void setFirstDistance(int firstDistance) {
        this.firstDistance = firstDistance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLastAddress() {
        return lastAddress;
    }

    public void setLastAddress(String lastAddress) {
        this.lastAddress = lastAddress;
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

    public int getMonitorStage() {
        return monitorStage;
    }

    public void setMonitorStage(int monitorStage) {
        this.monitorStage = monitorStage;
    }

    public int getMonitorState() {
        return monitorState;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public double getMoveDistance() {
        return moveDistance;
    }

    public void setMoveDistance(double moveDistance) {
        this.moveDistance = moveDistance;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanTotalTime() {
        return planTotalTime;
    }

    public void setPlanTotalTime(String planTotalTime) {
        this.planTotalTime = planTotalTime;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public String getRealBeginTime() {
        return realBeginTime;
    }

    public void setRealBeginTime(String realBeginTime) {
        this.realBeginTime = realBeginTime;
    }

    public String getRealEndTime() {
        return realEndTime;
    }

    public void setRealEndTime(String realEndTime) {
        this.realEndTime = realEndTime;
    }

    public String getRealTotalTime() {
        return realTotalTime;
    }

    public void setRealTotalTime(String realTotalTime) {
        this.realTotalTime = realTotalTime;
    }

    public int getReceiptCount() {
        return receiptCount;
    }

    public void setReceiptCount(int receiptCount) {
        this.receiptCount = receiptCount;
    }

    public double getReceivableCost() {
        return receivableCost;
    }

    public void setReceivableCost(double receivableCost) {
        this.receivableCost = receivableCost;
    }

    public double getResidualDistance() {
        return residualDistance;
    }

    public void setResidualDistance(double residualDistance) {
        this.residualDistance = residualDistance;
    }

    public List<StationsBean> getStations() {
        return stations;
    }

    public void setStations(List<StationsBean> stations) {
        this.stations = stations;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public double getTruckClockInLat() {
        return truckClockInLat;
    }

    public void setTruckClockInLat(double truckClockInLat) {
        this.truckClockInLat = truckClockInLat;
    }

    public double getTruckClockInLng() {
        return truckClockInLng;
    }

    public void setTruckClockInLng(double truckClockInLng) {
        this.truckClockInLng = truckClockInLng;
    }

    public double getTruckClockOutLat() {
        return truckClockOutLat;
    }

    public void setTruckClockOutLat(double truckClockOutLat) {
        this.truckClockOutLat = truckClockOutLat;
    }

    public double getTruckClockOutLng() {
        return truckClockOutLng;
    }

    public void setTruckClockOutLng(double truckClockOutLng) {
        this.truckClockOutLng = truckClockOutLng;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public int getWarningMessageCount() {
        return warningMessageCount;
    }

    public void setWarningMessageCount(int warningMessageCount) {
        this.warningMessageCount = warningMessageCount;
    }

    public List<WarningMessageBean> getWarningMessageList() {
        return warningMessageList;
    }

    public void setWarningMessageList(List<WarningMessageBean> warningMessageList) {
        this.warningMessageList = warningMessageList;
    }

    /**
     * Android uses this CREATOR to rebuild a TaskBean from a parcel. The same field order as
     * writeToParcel is enforced through the protected constructor.
     */
    public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
        @Override
        public TaskBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes exactly the bytes one
            // writeToParcel call produced. That lets several TaskBeans sit back to back in one
            // parcel.
            return new TaskBean(in);
        }

        @Override
        public TaskBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The parcel machinery
            // fills the slots itself.
            return new TaskBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor or another special
        // object that needs a content flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the contract for both readers: 49 values in field-declaration
        // order, except stations, which sits between residualDistance and taskNo. If a field is
        // added here, the same call must go into the constructor and readFromParcel at the same
        // position.
        dest.writeDouble(actualCost);
        dest.writeInt(alarmCnt);
        dest.writeString(beginTime);
        dest.writeString(carNo);
        dest.writeString(consignorName);
        dest.writeString(consignorTel);
        dest.writeString(createTime);
        dest.writeString(creator);
        dest.writeInt(distributeStatus);
        dest.writeString(driverClockInAddress);
        dest.writeDouble(driverClockInLat);
        dest.writeDouble(driverClockInLng);
        dest.writeString(driverClockOutAddress);
        dest.writeDouble(driverClockOutLat);
        dest.writeDouble(driverClockOutLng);
        dest.writeString(driversName);
        dest.writeString(endTime);
        dest.writeString(expectEndTime);
        dest.writeInt(firstDistance);
        dest.writeInt(id);
        dest.writeString(lastAddress);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(monitorStage);
        dest.writeInt(monitorState);
        dest.writeDouble(moveDistance);
        dest.writeInt(noticeStatus);
        dest.writeString(planName);
        dest.writeString(planTotalTime);
        dest.writeInt(planType);
        dest.writeDouble(progress);
        dest.writeString(realBeginTime);
        dest.writeString(realEndTime);
        dest.writeString(realTotalTime);
        dest.writeInt(receiptCount);
        dest.writeDouble(receivableCost);
        dest.writeDouble(residualDistance);
        // writeList writes the length and then each element together with its type marker. Every
        // element of stations must therefore be a type Parcel.writeValue supports, or the write
        // throws. A null list is written as length -1.
        dest.writeList(stations);
        dest.writeString(taskNo);
        dest.writeInt(taskStatus);
        dest.writeString(teamName);
        dest.writeDouble(truckClockInLat);
        dest.writeDouble(truckClockInLng);
        dest.writeDouble(truckClockOutLat);
        dest.writeDouble(truckClockOutLng);
        dest.writeString(vinCode);
        dest.writeInt(warningMessageCount);
        // writeTypedList writes the count and then calls each element's own writeToParcel. No
        // class name is stored, so the reader has to supply WarningMessageBean.CREATOR. A null
        // list is written as -1.
        dest.writeTypedList(warningMessageList);
        // Parcel has no boolean slot in this style, so the flag becomes one byte: true writes 1,
        // false writes 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * The no-argument constructor leaves every field at its default so that callers can fill the
     * object through the setters.
     */
    public TaskBean() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. For example, if the read of
     * alarmCnt were swapped with the read of actualCost, the int would be taken from the first
     * four bytes of the double. Every later value would then be misread.
     */
    protected TaskBean(Parcel in) {
        actualCost = in.readDouble();
        alarmCnt = in.readInt();
        beginTime = in.readString();
        carNo = in.readString();
        consignorName = in.readString();
        consignorTel = in.readString();
        createTime = in.readString();
        creator = in.readString();
        distributeStatus = in.readInt();
        driverClockInAddress = in.readString();
        driverClockInLat = in.readDouble();
        driverClockInLng = in.readDouble();
        driverClockOutAddress = in.readString();
        driverClockOutLat = in.readDouble();
        driverClockOutLng = in.readDouble();
        driversName = in.readString();
        endTime = in.readString();
        expectEndTime = in.readString();
        firstDistance = in.readInt();
        id = in.readInt();
        lastAddress = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        monitorStage = in.readInt();
        monitorState = in.readInt();
        moveDistance = in.readDouble();
        noticeStatus = in.readInt();
        planName = in.readString();
        planTotalTime = in.readString();
        planType = in.readInt();
        progress = in.readDouble();
        realBeginTime = in.readString();
        realEndTime = in.readString();
        realTotalTime = in.readString();
        receiptCount = in.readInt();
        receivableCost = in.readDouble();
        residualDistance = in.readDouble();

        // The list is created before readList runs. stations therefore ends up as a non-null
        // ArrayList even when nothing is added to it.
        stations = new ArrayList<StationsBean>();
        // Passes StationsBean's class loader so that readList can find the element classes named
        // by the type markers written with writeList.
        in.readList(stations, StationsBean.class.getClassLoader());

        taskNo = in.readString();
        taskStatus = in.readInt();
        teamName = in.readString();
        truckClockInLat = in.readDouble();
        truckClockInLng = in.readDouble();
        truckClockOutLat = in.readDouble();
        truckClockOutLng = in.readDouble();
        vinCode = in.readString();
        warningMessageCount = in.readInt();
        // createTypedArrayList rebuilds each element through WarningMessageBean.CREATOR. When -1
        // was written for a null list, it returns null. Unlike stations, this field can therefore
        // be null after reading.
        this.warningMessageList = in.createTypedArrayList(WarningMessageBean.CREATOR);
        // Any nonzero byte counts as true, so the 1 written for true reads back as true and 0
        // reads back as false.
        this.isSelected = in.readByte() != 0;

    }

    /**
     * Refills this existing instance from a parcel using the same sequence as the constructor,
     * overwriting every field. The parcel, named dest here even though it is only read, must be
     * positioned at the first byte of a block written by writeToParcel.
     */
    public void readFromParcel(Parcel dest) {
        actualCost = dest.readDouble();
        alarmCnt = dest.readInt();
        beginTime = dest.readString();
        carNo = dest.readString();
        consignorName = dest.readString();
        consignorTel = dest.readString();
        createTime = dest.readString();
        creator = dest.readString();
        distributeStatus = dest.readInt();
        driverClockInAddress = dest.readString();
        driverClockInLat = dest.readDouble();
        driverClockInLng = dest.readDouble();
        driverClockOutAddress = dest.readString();
        driverClockOutLat = dest.readDouble();
        driverClockOutLng = dest.readDouble();
        driversName = dest.readString();
        endTime = dest.readString();
        expectEndTime = dest.readString();
        firstDistance = dest.readInt();
        id = dest.readInt();
        lastAddress = dest.readString();
        lat = dest.readDouble();
        lng = dest.readDouble();
        monitorStage = dest.readInt();
        monitorState = dest.readInt();
        moveDistance = dest.readDouble();
        noticeStatus = dest.readInt();
        planName = dest.readString();
        planTotalTime = dest.readString();
        planType = dest.readInt();
        progress = dest.readDouble();
        realBeginTime = dest.readString();
        realEndTime = dest.readString();
        realTotalTime = dest.readString();
        receiptCount = dest.readInt();
        receivableCost = dest.readDouble();
        residualDistance = dest.readDouble();

        // A fresh list replaces the old reference rather than clearing it. A list handed out
        // earlier by getStations keeps its old contents.
        stations = new ArrayList<StationsBean>();
        dest.readList(stations, StationsBean.class.getClassLoader());

        taskNo = dest.readString();
        taskStatus = dest.readInt();
        teamName = dest.readString();
        truckClockInLat = dest.readDouble();
        truckClockInLng = dest.readDouble();
        truckClockOutLat = dest.readDouble();
        truckClockOutLng = dest.readDouble();
        vinCode = dest.readString();
        warningMessageCount = dest.readInt();
        this.warningMessageList = dest.createTypedArrayList(WarningMessageBean.CREATOR);
        // As in the constructor, any nonzero byte restores isSelected as true.
        this.isSelected = dest.readByte() != 0;

    }

}
