/*
 * A Parcelable permission record of six ints and four strings with no getters or setters; within
 * this class its fields are set only from a parcel and read only by writeToParcel and toString.
 * writeToParcel, the Parcel constructor and readFromParcel all use the same order (category,
 * displayFlag, icon, id, method, parentId, permissionName, route, seq, view). Any reader must keep
 * that order exactly, because a Parcel stores values without field names. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.rendara.superapp.ui.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 权限 bean
 */
public class PermissionsBean implements Parcelable {
    private int category;
    private int displayFlag;
    private int id;
    private int method;
    private int parentId;
    private int seq;
    private String icon;
    private String permissionName;
    private String route;
    private String view;

    public PermissionsBean() {
    }

    /**
     * Refills an existing instance in place, reading in the same order writeToParcel writes.
     */
    public void readFromParcel(Parcel in) {
        category = in.readInt();
        displayFlag = in.readInt();
        icon = in.readString();
        id = in.readInt();
        method = in.readInt();
        parentId = in.readInt();
        permissionName = in.readString();
        route = in.readString();
        seq = in.readInt();
        view = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special-content flags are reported.
        return 0;
    }

    @Override
    public String toString() {
        return "PermissionsBean{" +
                "category=" + category +
                ", displayFlag=" + displayFlag +
                ", icon='" + icon + '\'' +
                ", id=" + id +
                ", method=" + method +
                ", parentId=" + parentId +
                ", permissionName='" + permissionName + '\'' +
                ", route='" + route + '\'' +
                ", seq=" + seq +
                ", view='" + view + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. A new field must be inserted at the same position here,
        // in readFromParcel and in the Parcel constructor.
        dest.writeInt(category);
        dest.writeInt(displayFlag);
        dest.writeString(icon);
        dest.writeInt(id);
        dest.writeInt(method);
        dest.writeInt(parentId);
        dest.writeString(permissionName);
        dest.writeString(route);
        dest.writeInt(seq);
        dest.writeString(view);
    }

    /**
     * Android finds this static field to unmarshal the type; newArray returns an array whose slots
     * are all null.
     */
    public static final Parcelable.Creator<PermissionsBean> CREATOR = new Parcelable.Creator<PermissionsBean>() {
        @Override
        public PermissionsBean createFromParcel(Parcel in) {
            return new PermissionsBean(in);
        }

        @Override
        public PermissionsBean[] newArray(int size) {
            return new PermissionsBean[size];
        }
    };

    /**
     * Reads a parcel made by writeToParcel. A different order would shift values into the wrong
     * fields, for example reading an int where a string was written.
     */
    public PermissionsBean(Parcel in) {
        category = in.readInt();
        displayFlag = in.readInt();
        icon = in.readString();
        id = in.readInt();
        method = in.readInt();
        parentId = in.readInt();
        permissionName = in.readString();
        route = in.readString();
        seq = in.readInt();
        view = in.readString();
    }
}
