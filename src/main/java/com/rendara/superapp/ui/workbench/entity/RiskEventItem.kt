/*
 * Holds one risk event for a car (two coordinate pairs, string latitude and longitude, car,
 * drivers, times, a file URL and an address) and makes it Parcelable so it can pass between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. Nullable numbers, the boolean and the driver list each get an int presence flag (1
 * present, 0 null) before their value. Strings go straight through writeString and readString.
 * CREATOR rebuilds instances from a parcel.
 */
package com.rendara.superapp.ui.workbench.entity

import android.os.Parcel
import android.os.Parcelable

data class RiskEventItem(

    val bd09Lat: Double? = 0.0,

    val bd09Lng: Double? = 0.0,

    val carId: Int? = 0,

    val carNo: String? = "",

    val createTime: String? = "",

    val driver: List<Driver?>? = listOf(),

    val duration: String? = "",

    val endTime: String? = "",

    val event: String? = "",

    val fileUrl: String? = "",

    val gcj02Lat: Double? = 0.0,

    val gcj02Lng: Double? = 0.0,

    val latitude: String? = "",

    val longitude: String? = "",

    val matchRiskFlag: Boolean? = false,

    val occurTime: String? = "",

    val realAlarmId: String? = "",

    val speed: String? = "",

    val startTime: String? = "",

    val teamName: String? = "",
    val address: String? = "",
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A flag of 0 yields null,
     * otherwise the value follows. Adding a field needs a matching edit at the same position in
     * both places.
     */
    constructor(parcel: Parcel) : this(
        (parcel.readInt().let { if (it == 0) null else parcel.readDouble() }),
        (parcel.readInt().let { if (it == 0) null else parcel.readDouble() }),
        (parcel.readInt().let { if (it == 0) null else parcel.readInt() }),
        (parcel.readString()),
        (parcel.readString()),
        (parcel.readInt().let {
            // The driver list is written as a flag, a count, then each element with its own flag.
            // For example, [d, null] becomes 1, 2, 1, <d>, 0.
            if (it == 0) null else {
                arrayListOf<Driver?>().apply {
                    repeat(parcel.readInt()) {
                        // Each driver is rebuilt through Driver.CREATOR, which must consume
                        // exactly what Driver.writeToParcel wrote, or every later field shifts.
                        add(parcel.readInt().let { if (it == 0) null else Driver.CREATOR.createFromParcel(parcel) })
                    }
                }
            }
        }),
        (parcel.readString()),
        (parcel.readString()),
        (parcel.readString()),
        (parcel.readString()),
        (parcel.readInt().let { if (it == 0) null else parcel.readDouble() }),
        (parcel.readInt().let { if (it == 0) null else parcel.readDouble() }),
        (parcel.readString()),
        (parcel.readString()),
        (parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }),
        (parcel.readString()),
        (parcel.readString()),
        (parcel.readString()),
        (parcel.readString()),
        (parcel.readString()),
        (parcel.readString()),
    )


    /**
     * Every field is written, including nulls, so the read side can rely on a fixed sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bd09Lat?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        bd09Lng?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        carId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(carNo)
        parcel.writeString(createTime)
        driver?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { driver ->
                driver?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(duration)
        parcel.writeString(endTime)
        parcel.writeString(event)
        parcel.writeString(fileUrl)
        gcj02Lat?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        gcj02Lng?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // The boolean is stored as a presence flag followed by 1 or 0, so null, false and true
        // become 0; 1,0; and 1,1.
        matchRiskFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.let { if (it) 1 else 0 })
        } ?: parcel.writeInt(0)
        parcel.writeString(occurTime)
        parcel.writeString(realAlarmId)
        parcel.writeString(speed)
        parcel.writeString(startTime)
        parcel.writeString(teamName)
        parcel.writeString(address)
    }

    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskEventItem> {
        override fun createFromParcel(parcel: Parcel): RiskEventItem {
            return RiskEventItem(parcel)
        }

        /**
         * Parcel uses this for arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<RiskEventItem?> {
            return arrayOfNulls(size)
        }
    }
}
