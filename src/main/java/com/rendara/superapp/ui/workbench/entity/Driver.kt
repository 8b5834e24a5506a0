/*
 * Carries a driver's name and phone. writeToParcel writes the two strings in declaration order,
 * and CREATOR reads them back by position into the constructor. A null field therefore comes back
 * as null, not as the empty-string default.
 */
package com.rendara.superapp.ui.workbench.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Driver of a risk event (RiskMonitorItem.driver, RiskEventItem.driver). It is parcelled inline
 * inside those beans, so the read order in CREATOR must match writeToParcel.
 */
data class Driver(
    val driverName: String? = "",
    val driverPhone: String? = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(driverName)
        out.writeString(driverPhone)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Driver> {
            override fun createFromParcel(parcel: Parcel): Driver = with(parcel) {
                Driver(
                    readString(),
                    readString()
                )
            }

            // Supplies the nullable array the Parcelable framework fills when it reads Driver
            // arrays.
            override fun newArray(size: Int): Array<Driver?> = arrayOfNulls(size)
        }
    }
}
