/*
 * Models one truck row for a QMUI section list, with public fields and matching getters and
 * setters. The QMUI diff uses three methods together. cloneForDiff takes a snapshot that later
 * comparisons run against. isSameItem decides row identity by vinCode. isSameContent decides
 * whether a known row changed by comparing select, adasStatus and channelId. id and status have no
 * accessors, but cloneForDiff still copies them.
 */
package com.rendara.superapp.ui.monitor.carteam;

import com.qmuiteam.qmui.widget.section.QMUISection;

/**
 * One truck row under a team SectionHeader (video monitoring list). Copied from the team's
 * TruckCarBean; two rows are the same item when they have the same vin.
 */
public class SectionItem implements QMUISection.Model<SectionItem> {

    public String carNo;
    public String teamCode;
    public double latitude;
    public double longitude;
    public String teamName;
    public boolean select;
    public String vinCode;
    public String adasStatus;
    public String channelId;
    /**
     * Boxed Long, so a row may have no slave GPS number (null).
     */
    public Long slaveGpsno;
    /** truck id and status ("3": no device), used by the precise-set picker */
    public String id;
    public String status;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getAdasStatus() {
        return adasStatus;
    }

    public void setAdasStatus(String adasStatus) {
        this.adasStatus = adasStatus;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public Long getSlaveGpsno() {
        return slaveGpsno;
    }

    public void setSlaveGpsno(Long slaveGpsno) {
        this.slaveGpsno = slaveGpsno;
    }

    /**
     * Copies every field into a new row, so later changes to this row, such as toggling select,
     * are compared against the old values. Any field added to the class must be copied here as
     * well, or the snapshot loses it.
     */
    @Override
    public SectionItem cloneForDiff() {
        SectionItem item = new SectionItem();
        item.carNo = carNo;
        item.teamCode = teamCode;
        item.latitude = latitude;
        item.longitude = longitude;
        item.teamName = teamName;
        item.select = select;
        item.vinCode = vinCode;
        item.adasStatus = adasStatus;
        item.channelId = channelId;
        item.slaveGpsno = slaveGpsno;
        item.id = id;
        item.status = status;
        return item;
    }

    @Override
    public boolean isSameItem(SectionItem other) {
        return vinCode == null ? other.vinCode == null : vinCode.equals(other.vinCode);
    }

    @Override
    public boolean isSameContent(SectionItem other) {
        return select == other.select
                && (adasStatus == null ? other.adasStatus == null : adasStatus.equals(other.adasStatus))
                && (channelId == null ? other.channelId == null : channelId.equals(other.channelId));
    }
}
