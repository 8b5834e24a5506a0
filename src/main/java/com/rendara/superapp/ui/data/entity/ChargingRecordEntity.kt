/*
 * Carries one charging record as nullable strings and makes it Parcelable by hand, so it can be
 * passed in an Intent or Bundle. writeToParcel writes the 17 fields in declaration order, and
 * CREATOR reads them back in that same order as constructor arguments. Adding, removing or
 * reordering a field needs the same change in both places; otherwise values shift into the wrong
 * properties.
 */
package com.rendara.superapp.ui.data.entity

import android.os.Parcel
import android.os.Parcelable

data class ChargingRecordEntity(
    val batteryCapacity: String? = null,
    val carNo: String? = null,
    val cusumTime: String? = null,
    val cusumTimeStr: String? = null,
    val diffMile: String? = null,
    val diffSoc: String? = null,
    val driverName: String? = null,
    val endSocValue: String? = null,
    val endTime: String? = null,
    val estimateCharge: String? = null,
    val fuelType: String? = null,
    val fuelTypeName: String? = null,
    val startMil: String? = null,
    val startPosition: String? = null,
    val startSocValue: String? = null,
    val startTime: String? = null,
    val teamName: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field as a string, nulls included, in the order the constructor declares them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.batteryCapacity)
        out.writeString(this.carNo)
        out.writeString(this.cusumTime)
        out.writeString(this.cusumTimeStr)
        out.writeString(this.diffMile)
        out.writeString(this.diffSoc)
        out.writeString(this.driverName)
        out.writeString(this.endSocValue)
        out.writeString(this.endTime)
        out.writeString(this.estimateCharge)
        out.writeString(this.fuelType)
        out.writeString(this.fuelTypeName)
        out.writeString(this.startMil)
        out.writeString(this.startPosition)
        out.writeString(this.startSocValue)
        out.writeString(this.startTime)
        out.writeString(this.teamName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargingRecordEntity> = object : Parcelable.Creator<ChargingRecordEntity> {
            // Reads 17 strings by position. The nth read fills the nth constructor parameter,
            // matching the write order.
            override fun createFromParcel(parcel: Parcel): ChargingRecordEntity {
                return ChargingRecordEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Creates the empty array Android uses when unparcelling arrays of this type.
            override fun newArray(size: Int): Array<ChargingRecordEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
