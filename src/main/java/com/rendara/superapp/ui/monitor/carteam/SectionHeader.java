/*
 * Holds one car-team header for a QMUI sectioned list, built either from a TruckTeamBean or from a
 * Parcel, with team code, team name, car number text, selection flag and a multi-status value. The
 * diff hooks key items on teamCode. The Parcelable methods write and read the five fields in one
 * fixed order so a header can travel in an Intent or Bundle.
 */
package com.rendara.superapp.ui.monitor.carteam;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendara.superapp.ui.truck.entity.TruckTeamBean;

import com.qmuiteam.qmui.widget.section.QMUISection;

public class SectionHeader implements QMUISection.Model<SectionHeader>, Parcelable {

    public String teamCode;
    public String teamName;
    public String carNum;
    public int headerMultiStatus;
    public boolean selected;

    public SectionHeader(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public SectionHeader cloneForDiff() {
        return new SectionHeader(getTeamName());
    }

    public String getCarNum() {
        return carNum;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public String getTeamName() {
        return teamName;
    }

    @Override
    public boolean isSameItem(SectionHeader oitem) {
        // Two headers match when both codes are null, are the same reference, or are equal
        // strings; a null code never matches a non-null one, in either direction.
        return this.teamCode == oitem.teamCode
                || (this.teamCode != null && this.teamCode.equals(oitem.teamCode));
    }

    @Override
    public boolean isSameContent(SectionHeader oitem) {
        // Because this is always true, any pair already matched by isSameItem is never reported as
        // changed content.
        return true;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public SectionHeader(TruckTeamBean header) {
        this.carNum = header.getCarNum();
        this.teamCode = header.getTeamCode();
        this.teamName = header.getTeamName();
        this.selected = header.isSelect();
        this.headerMultiStatus = header.getHeaderMultiStatus();
    }

    public SectionHeader(Parcel in) {
        // Reads in exactly the order writeToParcel writes; selected comes back from one byte,
        // where any non-zero value means true.
        carNum = in.readString();
        teamCode = in.readString();
        teamName = in.readString();
        selected = in.readByte() != 0;
        headerMultiStatus = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carNum);
        dest.writeString(teamCode);
        dest.writeString(teamName);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(headerMultiStatus);
    }

    public static final Creator<SectionHeader> CREATOR = new Creator<SectionHeader>() {
        @Override
        public SectionHeader createFromParcel(Parcel in) {
            return new SectionHeader(in);
        }

        @Override
        public SectionHeader[] newArray(int size) {
            return new SectionHeader[size];
        }
    };
}
