/*
 * Header model for one vehicle team, carrying the team code, name, vehicle count and a selection
 * flag. It is built from a TruckTeamBean and is Parcelable, so it can be written to and rebuilt
 * from an Android Parcel. The sticky-section diff matches headers by team code through isSameItem
 * and asks isSameContent whether to rebind. Parcel writing and reading go through the four fields
 * in one fixed order.
 */
package com.rendara.superapp.ui.main.monitor.carteam;

import android.os.Parcel;
import android.os.Parcelable;

import com.qmuiteam.qmui.widget.section.QMUISection;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;

/**
 * 描述:  列表分组信息
 */
public class SectionHeader implements QMUISection.Model<SectionHeader>, Parcelable {
    private String carNum;//车辆总数
    private String teamCode;//车队code
    private String teamName;//车队名称
    private boolean isSelect;
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Leaves teamCode and carNum null and isSelect false; cloneForDiff builds its copy with this
     * constructor.
     */
    public SectionHeader(String teamName) {
        this.teamName = teamName;
    }

    public SectionHeader(TruckTeamBean teamBean) {
        this.carNum = teamBean.getCarNum();
        this.teamCode = teamBean.getTeamCode();
        this.teamName = teamBean.getTeamName();
        this.isSelect=teamBean.isSelect();
    }


    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public SectionHeader cloneForDiff() {
        return new SectionHeader(getTeamName());
    }

    @Override
    public boolean isSameItem(SectionHeader another) {
        // The == check covers both codes being null (true) and a shared reference; otherwise
        // equals decides, so "A" against null is false and "A" against "A" is true.
        return teamCode == another.teamCode || (teamCode != null && teamCode.equals(another.teamCode));
    }

    @Override
    public boolean isSameContent(SectionHeader another) {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carNum);
        dest.writeString(this.teamCode);
        dest.writeString(this.teamName);
        // The boolean goes out as one byte, 1 for true and 0 for false; the readers map any
        // non-zero byte back to true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order that writeToParcel writes; reordering either side shifts every later
     * field, because a Parcel carries no field names.
     */
    public void readFromParcel(Parcel source) {
        this.carNum = source.readString();
        this.teamCode = source.readString();
        this.teamName = source.readString();
        this.isSelect = source.readByte() != 0;
    }

    protected SectionHeader(Parcel in) {
        this.carNum = in.readString();
        this.teamCode = in.readString();
        this.teamName = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SectionHeader> CREATOR = new Parcelable.Creator<SectionHeader>() {
        @Override
        public SectionHeader createFromParcel(Parcel source) {
            return new SectionHeader(source);
        }

        @Override
        public SectionHeader[] newArray(int size) {
            return new SectionHeader[size];
        }
    };
}
