/*
 * Holds one stop record for a vehicle: location in several coordinate fields, stop times, mileage,
 * and team and vehicle identifiers. It can be written into an Android Parcel and rebuilt from one.
 * writeToParcel and CREATOR work only because both handle the fields in the same fixed order.
 */
package com.rendara.superapp.ui.monitor.entity

import android.os.Parcel
import android.os.Parcelable

data class StopPointItem(
    val address: String? = null,
    val bd09Lat: String? = null,
    val bd09Lng: String? = null,
    val carId: Int? = null,
    val carNo: String? = null,
    val driverName: String? = null,
    val gcj02Lat: Double? = null,
    val gcj02Lng: Double? = null,
    val lat: String? = null,
    val lng: String? = null,
    val lon: String? = null,
    val mileage: Double? = null,
    val stopBeginTime: String? = null,
    val stopEndTime: String? = null,
    val stopSecondBeginTime: String? = null,
    val stopSecondTime: String? = null,
    val stopTime: String? = null,
    val teamCode: String? = null,
    val teamName: String? = null,
    val tid: String? = null,
    val vinCode: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * A Parcel stores no field names, so createFromParcel must read values in exactly this order.
     * A new field must be added at the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeString(bd09Lat)
        writeString(bd09Lng)
        // Nullable numbers are written as a presence flag and then the value. Null carId writes
        // just 0, while carId 5 writes 1 then 5, and the reader reads the value only after a
        // nonzero flag.
        if (carId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(carId)
        }
        writeString(carNo)
        writeString(driverName)
        // The same flag scheme is used for the nullable Doubles.
        if (gcj02Lat == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(gcj02Lat)
        }
        if (gcj02Lng == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(gcj02Lng)
        }
        // Strings need no flag here, because writeString and readString carry null themselves.
        writeString(lat)
        writeString(lng)
        writeString(lon)
        if (mileage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(mileage)
        }
        writeString(stopBeginTime)
        writeString(stopEndTime)
        writeString(stopSecondBeginTime)
        writeString(stopSecondTime)
        writeString(stopTime)
        writeString(teamCode)
        writeString(teamName)
        writeString(tid)
        writeString(vinCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StopPointItem> {
            // Kotlin evaluates named arguments in the order they are written, so reads run from
            // top to bottom and match the write order. Reordering these lines would move data into
            // the wrong fields.
            override fun createFromParcel(parcel: Parcel): StopPointItem = StopPointItem(
                address = parcel.readString(),
                bd09Lat = parcel.readString(),
                bd09Lng = parcel.readString(),
                carId = if (parcel.readInt() == 0) null else parcel.readInt(),
                carNo = parcel.readString(),
                driverName = parcel.readString(),
                gcj02Lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                gcj02Lng = if (parcel.readInt() == 0) null else parcel.readDouble(),
                lat = parcel.readString(),
                lng = parcel.readString(),
                lon = parcel.readString(),
                mileage = if (parcel.readInt() == 0) null else parcel.readDouble(),
                stopBeginTime = parcel.readString(),
                stopEndTime = parcel.readString(),
                stopSecondBeginTime = parcel.readString(),
                stopSecondTime = parcel.readString(),
                stopTime = parcel.readString(),
                teamCode = parcel.readString(),
                teamName = parcel.readString(),
                tid = parcel.readString(),
                vinCode = parcel.readString()
            )

            // Creates an array of nulls of the requested size for the Parcelable framework.
            override fun newArray(size: Int): Array<StopPointItem?> = arrayOfNulls(size)
        }
    }
}
