/*
 * Holds one alarm record with its driver, position, timing and ratio fields, and makes it
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order with matching
 * types, so the two sequences must change together.
 */
package com.rendara.superapp.ui.main.home.risk.entity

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
     * Rebuilds an item by reading each value in the sequence writeToParcel wrote it; the four
     * strings come back as nullable values.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readLong()
    ) {
    }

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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract locates this factory by the name CREATOR, and newArray returns
     * an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<AlarmListItem> {
        override fun createFromParcel(parcel: Parcel): AlarmListItem {
            return AlarmListItem(parcel)
        }

        override fun newArray(size: Int): Array<AlarmListItem?> {
            return arrayOfNulls(size)
        }
    }
}
