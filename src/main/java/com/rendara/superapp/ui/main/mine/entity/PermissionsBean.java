/*
 * Holds one permission entry's ten values, four strings and six ints, and carries them across
 * Android component or process boundaries as a Parcel. writeToParcel lays the fields out in a
 * fixed order. The protected Parcel constructor, reached through CREATOR, and readFromParcel read
 * them back in that same order, so all three sequences must change together. toString prints every
 * field for logging and wraps the string values in quotes.
 */
package com.rendara.superapp.ui.main.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionsBean implements Parcelable {

    private int category;
    private int displayFlag;
    private String icon;
    private int id;
    private int method;
    private int parentId;
    private String permissionName;
    private String route;
    private int seq;
    private String view;

    public PermissionsBean() {
    }

    /**
     * Returning 0 says the flattened form holds no file descriptors, which matches the ints and
     * strings written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name, so if a reader swapped id and method
        // they would silently trade numbers. A null string written here comes back as null from
        // readString.
        dest.writeInt(this.category);
        dest.writeInt(this.displayFlag);
        dest.writeString(this.icon);
        dest.writeInt(this.id);
        dest.writeInt(this.method);
        dest.writeInt(this.parentId);
        dest.writeString(this.permissionName);
        dest.writeString(this.route);
        dest.writeInt(this.seq);
        dest.writeString(this.view);
    }

    /**
     * Refills an existing instance in place and must take the fields in exactly the order
     * writeToParcel wrote them.
     */
    public void readFromParcel(Parcel source) {
        this.category = source.readInt();
        this.displayFlag = source.readInt();
        this.icon = source.readString();
        this.id = source.readInt();
        this.method = source.readInt();
        this.parentId = source.readInt();
        this.permissionName = source.readString();
        this.route = source.readString();
        this.seq = source.readInt();
        this.view = source.readString();
    }

    protected PermissionsBean(Parcel in) {
        this.category = in.readInt();
        this.displayFlag = in.readInt();
        this.icon = in.readString();
        this.id = in.readInt();
        this.method = in.readInt();
        this.parentId = in.readInt();
        this.permissionName = in.readString();
        this.route = in.readString();
        this.seq = in.readInt();
        this.view = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR when unmarshalling. createFromParcel
     * delegates to the protected constructor, and newArray supplies typed arrays for array reads.
     */
    public static final Parcelable.Creator<PermissionsBean> CREATOR = new Parcelable.Creator<PermissionsBean>() {
        @Override
        public PermissionsBean createFromParcel(Parcel source) {
            return new PermissionsBean(source);
        }

        @Override
        public PermissionsBean[] newArray(int size) {
            return new PermissionsBean[size];
        }
    };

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
}
