/*
 * A mutable data holder for one waybill record. It covers the vehicle and driver, a parallel set
 * of child vehicle and driver fields, the customer, the line, the loading time, and the send and
 * receive points. Each field has a getter and setter that assign and return it unchanged, with no
 * checks. The int ids read 0 when never set, while id and lineId are Long and read null.
 */
package com.rendara.superapp.ui.function.entity;

public class WayBillBean {

    /**
     * carId, childCarId, childDriverId, customerId and driverId are primitive ints, so an unset id
     * cannot be told apart from a real id of 0.
     */
    private int carId;
    private String carNo;
    /**
     * The child fields mirror carId, carNo, driverId, driverName and driverPhone, and nothing here
     * links them to the main fields or checks them against each other.
     */
    private int childCarId;
    private String childCarNo;
    private int childDriverId;
    private String childDriverName;
    /**
     * Phone numbers are plain strings with no format check.
     */
    private String childDriverPhone;
    private int customerId;
    private String customerName;
    private int driverId;
    private String driverName;
    private String driverPhone;
    /**
     * This is a boxed Long, so getId may return null, and unboxing that into a long throws
     * NullPointerException.
     */
    private Long id;
    private Long lineId;
    private String lineName;
    /**
     * This is stored as a string, and the class neither parses nor formats it.
     */
    private String loadingTime;
    private String receiveAddress;
    private String receiveGoodsPoint;
    private String sendAddress;
    private String sendGoodsPoint;
    private String taskCode;
    /**
     * This defaults to 0, and the class gives its values no meaning and accepts any int.
     */
    private int carCombine;

    public int getCarCombine() {
        return carCombine;
    }

    public void setCarCombine(int carCombine) {
        this.carCombine = carCombine;
    }

    /**
     * These accessors, spelled with three s, are the only way to read or write sendAddress; there
     * is no getSendAddress.
     */
    public String getSendAddresss() {
        return sendAddress;
    }

    public void setSendAddresss(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getChildCarId() {
        return childCarId;
    }

    public void setChildCarId(int childCarId) {
        this.childCarId = childCarId;
    }

    public String getChildCarNo() {
        return childCarNo;
    }

    public void setChildCarNo(String childCarNo) {
        this.childCarNo = childCarNo;
    }

    public int getChildDriverId() {
        return childDriverId;
    }

    public void setChildDriverId(int childDriverId) {
        this.childDriverId = childDriverId;
    }

    public String getChildDriverName() {
        return childDriverName;
    }

    public void setChildDriverName(String childDriverName) {
        this.childDriverName = childDriverName;
    }

    public String getChildDriverPhone() {
        return childDriverPhone;
    }

    public void setChildDriverPhone(String childDriverPhone) {
        this.childDriverPhone = childDriverPhone;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Like getId, this returns null when lineId was never set.
     */
    public Long getLineId() {
        return lineId;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveGoodsPoint() {
        return receiveGoodsPoint;
    }

    public void setReceiveGoodsPoint(String receiveGoodsPoint) {
        this.receiveGoodsPoint = receiveGoodsPoint;
    }

    public String getSendGoodsPoint() {
        return sendGoodsPoint;
    }

    public void setSendGoodsPoint(String sendGoodsPoint) {
        this.sendGoodsPoint = sendGoodsPoint;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }
}
