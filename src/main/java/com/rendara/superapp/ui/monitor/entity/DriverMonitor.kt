/*
 * Carries a monitored truck's driver name and phone across Android components as a Parcelable. The
 * companion object is the Parcelable creator: createFromParcel reads two strings in the same order
 * that writeToParcel writes them, name first and then phone.
 */
package com.rendara.superapp.ui.monitor.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The driver attached to a monitored truck (car list, car detail, alarms, search rows).
 */
@Keep
data class DriverMonitor(
    var driverName: String? = null,
    var driverPhone: String? = null
) : Parcelable {
    // Named CREATOR because Android looks up a Parcelable's creator by that static field name.
    companion object CREATOR : Parcelable.Creator<DriverMonitor> {
        override fun createFromParcel(parcel: Parcel): DriverMonitor {
            // The argument order must match the write order below (name, then phone). Reversing
            // either side swaps the two values.
            return DriverMonitor(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DriverMonitor?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverName)
        parcel.writeString(driverPhone)
    }

    override fun describeContents(): Int = 0
}
