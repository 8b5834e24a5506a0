/*
 * Carries a named map point with optional coordinates between Android components as a Parcelable.
 * writeToParcel and createFromParcel must agree on field order: each coordinate is preceded by a 0
 * or 1 flag that marks null or a following double, and three nullable strings come after.
 */
package com.rendara.superapp.ui.workbench.entity

import android.os.Parcel
import android.os.Parcelable

data class RoadLinePoint(
    val lng: Double? = null,
    val lat: Double? = null,
    val name: String? = null,
    val district: String? = null,
    val city: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag int precedes each coordinate because writeDouble has no way to encode null.
        if (lng == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lng)
        }
        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }
        out.writeString(name)
        out.writeString(district)
        out.writeString(city)
    }

    companion object CREATOR : Parcelable.Creator<RoadLinePoint> {
        override fun createFromParcel(parcel: Parcel): RoadLinePoint {
            // Arguments are read in the order they were written; reordering either side shifts
            // every later field.
            return RoadLinePoint(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoadLinePoint?> {
            return arrayOfNulls(size)
        }
    }
}
