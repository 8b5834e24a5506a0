/*
 * Header model for one team section, built from a TruckTeamBean or from a title alone. The QMUI
 * section adapter uses it for diffing, and Android Parcel uses it for transfer. Diffing identifies
 * headers by teamCode and always reports the same content. The Parcel methods write and read
 * carNum, teamCode, teamName and isSelect in that fixed order.
 */
package com.rendara.superapp.ui.main.monitor.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.qmuiteam.qmui.widget.section.QMUISection;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;

public class SectionHeader implements QMUISection.Model<SectionHeader>, Parcelable {
    private String carNum;
    private String teamCode;
    private String teamName;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Sets only the name; carNum and teamCode stay null and isSelect stays false.
     */
    public SectionHeader(String title) {
        teamName = title;
    }

    public SectionHeader(TruckTeamBean team) {
        this.carNum = team.getCarNum();
        this.teamCode = team.getTeamCode();
        this.teamName = team.getTeamName();
        this.isSelect = team.isSelect();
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
        // The clone keeps only the team name, so its teamCode is null. In isSameItem it therefore
        // matches only headers whose teamCode is also null.
        return new SectionHeader(getTeamName());
    }

    @Override
    public boolean isSameItem(SectionHeader other) {
        // Null-safe equality. The == check covers both codes being null or the same reference, and
        // equals covers equal text.
        return teamCode == other.teamCode || (teamCode != null && teamCode.equals(other.teamCode));
    }

    @Override
    public boolean isSameContent(SectionHeader other) {
        // Content always compares equal, so a change in name, count or selection alone is not
        // reported as a content change.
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
        // The boolean is stored as one byte, 1 or 0, and read back as true for any nonzero value.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in the same order writeToParcel writes, or the fields shift into each other.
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

    /**
     * Required by Parcelable to rebuild headers through the Parcel constructor and to allocate
     * typed arrays.
     */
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
