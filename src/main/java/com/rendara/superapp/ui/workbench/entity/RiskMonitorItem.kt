/*
 * Holds one risk-monitoring record, with coordinates, vehicle, driver, tags and status values, as
 * an Android Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order into the constructor. Strings are
 * written directly, while nullable numbers and nested objects are preceded by a 0/1 presence int.
 * Driver and each RiskTag are written inline into the same parcel, so both sides must stay in step
 * field for field.
 */
package com.rendara.superapp.ui.workbench.entity

import android.os.Parcel
import android.os.Parcelable

data class RiskMonitorItem(
    val address: String? = "",
    val bd09Lat: Double? = 0.0,
    val bd09Lng: Double? = 0.0,
    val carNo: String? = "",
    val channelId: String? = "",
    val driver: Driver? = Driver(),
    val durationTime: String? = "",
    val gcj02Lat: Float? = 0F,
    val gcj02Lng: Float? = 0F,
    val processStatus: Int? = 0,
    val riskId: Long? = 0,
    val riskLevel: Int? = 0,
    val riskTagList: List<RiskTag>? = listOf(),
    val speed: String? = "",
    val startTime: String? = "",
    val tid: Long? = 0,
    val todayWorkHour: String? = "",
    val totalDurationTime: String? = "",
    val weather: String? = "",
    val status: Int? = null
): Parcelable {
    /**
     * A Parcel stores no field names, so any new field needs a write here and a read at the
     * matching position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(address)
		// Primitives cannot encode null, so a flag comes first: bd09Lat = null writes only 0,
		// while 31.2 writes 1 and then the double.
		if (bd09Lat == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            out.writeDouble(bd09Lat)
		}
		if (bd09Lng == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            out.writeDouble(bd09Lng)
		}
		// writeString accepts null and readString returns it, so strings need no presence flag.
		out.writeString(carNo)
		out.writeString(channelId)
		if (driver == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            // Driver's fields go straight into this parcel, so the reader calls Driver.CREATOR
            // directly rather than readParcelable.
            driver.writeToParcel(out, flags)
		}
		out.writeString(durationTime)
		if (gcj02Lat == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            out.writeFloat(gcj02Lat)
		}
		if (gcj02Lng == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            out.writeFloat(gcj02Lng)
		}
		if (processStatus == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            out.writeInt(processStatus)
		}
		if (riskId == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            out.writeLong(riskId)
		}
		if (riskLevel == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            out.writeInt(riskLevel)
		}
		if (riskTagList == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            // The list is written as its size followed by each tag inline; two tags write 1, 2 and
            // then both tags' fields, while an empty list writes 1, 0 and reads back empty, not
            // null.
            out.writeInt(riskTagList.size)
            riskTagList.forEach {
                it.writeToParcel(out, flags)
            }
		}
		out.writeString(speed)
		out.writeString(startTime)
		if (tid == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            out.writeLong(tid)
		}
		out.writeString(todayWorkHour)
		out.writeString(totalDurationTime)
		out.writeString(weather)
		if (status == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            out.writeInt(status)
		}
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RiskMonitorItem> {
            override fun createFromParcel(parcel: Parcel): RiskMonitorItem = with(parcel) {
                RiskMonitorItem(
			        readString(),
			        if (readInt() == 0) null else readDouble(),
			        if (readInt() == 0) null else readDouble(),
			        readString(),
			        readString(),
			        if (readInt() == 0) null else Driver.CREATOR.createFromParcel(this),
			        readString(),
			        if (readInt() == 0) null else readFloat(),
			        if (readInt() == 0) null else readFloat(),
			        if (readInt() == 0) null else readInt(),
			        if (readInt() == 0) null else readLong(),
			        if (readInt() == 0) null else readInt(),
			        if (readInt() == 0) null else mutableListOf<RiskTag>().also {
			            // This is the size written by writeToParcel, and each iteration consumes
			            // one tag's flag and string.
			            val element = readInt()
			            for (i in 0 until element) {
			                it += RiskTag.CREATOR.createFromParcel(this)
			            }
			        },
			        readString(),
			        readString(),
			        if (readInt() == 0) null else readLong(),
			        readString(),
			        readString(),
			        readString(),
			        if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<RiskMonitorItem?> = arrayOfNulls(size)
        }
    }
}
