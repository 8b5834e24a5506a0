/*
 * Carries a clock record's address, latitude, longitude and time, all as nullable strings, and
 * implements Parcelable so it can be passed between Android components.
 */
package com.rendara.superapp.ui.monitor.entity

import android.os.Parcel
import android.os.Parcelable

data class Clock(
    val addr: String?,
    val lat: String?,
    val lng: String?,
    val time: String?
):Parcelable{
    /**
     * Reads the four strings in the order writeToParcel writes them; changing one order without
     * the other would swap values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Returns 0 because only plain strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addr)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<Clock> {
        override fun createFromParcel(parcel: Parcel): Clock {
            return Clock(parcel)
        }

        override fun newArray(size: Int): Array<Clock?> {
            return arrayOfNulls(size)
        }
    }

}
