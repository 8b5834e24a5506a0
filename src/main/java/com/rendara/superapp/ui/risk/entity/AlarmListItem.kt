/*
 * Carries one alarm record with driver, timing, location and speed data, and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the
 * secondary constructor, reached through CREATOR, reads them back in that same order.
 */
package com.rendara.superapp.ui.risk.entity

import android.os.Parcel
import android.os.Parcelable

data class AlarmListItem(
    val address: String?,
    val alarmId: String?,
    val alarmType: String?,
    val driverName: String?,
    val driverNo: Long,
    val driverTel: Long,
    val duration: Long,
    val endTime: Long,
    val latitude: Long,
    val longitude: Long,
    val ratio: Double,
    val speed: Int,
    val startTime: Long,
    val tid: Long
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in only one of the two shifts every later value.
     */
    constructor(parcel:Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
    )

    /**
     * The four strings may be null, since writeString accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(alarmId)
        parcel.writeString(alarmType)
        parcel.writeString(driverName)
        parcel.writeLong(driverNo)
        parcel.writeLong(driverTel)
        parcel.writeLong(duration)
        parcel.writeLong(endTime)
        parcel.writeLong(latitude)
        parcel.writeLong(longitude)
        parcel.writeDouble(ratio)
        parcel.writeInt(speed)
        parcel.writeLong(startTime)
        parcel.writeLong(tid)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlarmListItem> {
        override fun createFromParcel(parcel: Parcel): AlarmListItem {
            return AlarmListItem(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<AlarmListItem?> {
            return arrayOfNulls(size)
        }
    }
}
