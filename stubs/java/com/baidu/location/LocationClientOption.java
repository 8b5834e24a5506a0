// Stand-in for the Baidu Location SDK (com.baidu.location, not served here; a device service): how to locate.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors, Fuzzy_Locating
    }

    public String coorType = "gcj02";
    public int scanSpan;
    public boolean isNeedAddress;
    public boolean isNeedAltitude;
    public boolean isNeedLocationDescribe;
    public boolean isNeedLocationPoiList;
    public boolean isIgnoreKillProcess = true;
    public boolean locationNotify;
    public boolean openAutoNotifyMode;
    private boolean openGps;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;

    public void setCoorType(String coorType) { this.coorType = coorType; }

    public String getCoorType() { return coorType; }

    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }

    public int getScanSpan() { return scanSpan; }

    public void setIsNeedAddress(boolean isNeedAddress) { this.isNeedAddress = isNeedAddress; }

    public void setIsNeedAltitude(boolean isNeedAltitude) { this.isNeedAltitude = isNeedAltitude; }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) { this.isNeedLocationDescribe = isNeedLocationDescribe; }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) { this.isNeedLocationPoiList = isNeedLocationPoiList; }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) { this.isIgnoreKillProcess = ignoreKillProcess; }

    public void setLocationNotify(boolean locationNotify) { this.locationNotify = locationNotify; }

    public void setOpenGps(boolean openGps) { this.openGps = openGps; }

    public boolean isOpenGps() { return openGps; }

    public void setLocationMode(LocationMode mode) { this.locationMode = mode; }

    public LocationMode getLocationMode() { return locationMode; }

    public void setOpenAutoNotifyMode() { openAutoNotifyMode = true; }

    /**
     * The three thresholds are ignored and only the flag is set, while the SDK uses them to decide
     * when to notify.
     */
    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int sensitivity) { openAutoNotifyMode = true; }
}
