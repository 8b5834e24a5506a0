/*
 * Holds an immutable named map point: address, an optional Clock and a latitude and longitude kept
 * as strings. getLatLng turns the two strings into a Baidu LatLng for map use. The Parcelable pair
 * writes an int flag before the Clock so a null Clock round-trips; the CREATOR reads addr, the
 * flag, the Clock only when the flag is non-zero, then lat, lng and name.
 */
package com.rendara.superapp.ui.monitor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * ClassName：Point
 * PackageName：com.rendara.superapp.ui.monitor.entity
 */
public final class Point implements Parcelable {

    public static final Creator<Point> CREATOR = new Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel parcel) {
            // The arguments are evaluated left to right, so the reads follow the parcel order that
            // writeToParcel produces.
            return new Point(parcel.readString(), parcel.readInt() == 0 ? null : Clock.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };

    private final String addr;
    private final Clock clock;
    private final String lat;
    private final String lng;
    private final String name;

    public final String getAddr() {
        return this.addr;
    }

    public final Clock getClock() {
        return this.clock;
    }

    public final String getLat() {
        return this.lat;
    }

    public final LatLng getLatLng() {
        // A null coordinate string falls back to 0.0, so lat "31.2" with lng null yields
        // LatLng(31.2, 0.0); a non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        String value = this.lat;
        double lng = 0.0D;
        double lat;
        if (value == null) {
            lat = lng;
        } else {
            lat = Double.parseDouble(value);
        }

        value = this.lng;
        if (value != null) {
            lng = Double.parseDouble(value);
        }

        return new LatLng(lat, lng);
    }

    public final String getLng() {
        return this.lng;
    }

    public final String getName() {
        return this.name;
    }

    public Point(String addr, Clock clock, String lat, String lng, String name) {
        this.addr = addr;
        this.clock = clock;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public Point(String addr, Clock clock, String lat, String lng, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : addr, (mask & 2) != 0 ? null : clock, (mask & 4) != 0 ? null : lat,
                (mask & 8) != 0 ? null : lng, (mask & 16) != 0 ? null : name);
    }

    public Point() {
        // Mask 31 sets all five bits, so every field ends up null.
        this((String)null, (Clock)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.addr);
        Clock clock = this.clock;
        // Writes 0 for a missing Clock, or 1 followed by the Clock's own parcel data; the CREATOR
        // checks this int before reading a Clock.
        if (clock == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            clock.writeToParcel(out, flags);
        }

        out.writeString(this.lat);
        out.writeString(this.lng);
        out.writeString(this.name);
    }
}
