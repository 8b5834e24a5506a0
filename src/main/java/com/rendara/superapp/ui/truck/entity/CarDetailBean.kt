/*
 * Holds one vehicle's monitoring snapshot (position in several coordinate forms, fuel, battery,
 * mileage, driver, channels, load) and lets it travel between Android components as a Parcelable.
 * writeToParcel writes every property in declaration order, and CREATOR.createFromParcel reads the
 * same sequence back into the constructor in that order. The two must therefore be changed
 * together. Nullable non-String values are preceded by an int presence flag, while Strings rely on
 * Parcel's own null handling. The class also gives a status-based sort key and a map point built
 * from latitude and longitude.
 */
package com.rendara.superapp.ui.truck.entity

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng
import com.rendara.superapp.ui.monitor.entity.DriverMonitor

/**
 * isSelect has a default but sits between parameters without defaults, so a caller who omits it
 * must pass every later parameter by name.
 */
data class CarDetailBean(
        var accDuration: String?,
        var accStatus: String?,
        var address: String?,
        var avgOil: String?,
        var dayCum: String?,
        var powerBatteryPlugStatus1: String?,
        var powerBatteryPlugStatus2: String?,
        var instantPower: String?,
        var bd09Lat: Double?,
        var bd09Lng: Double?,
        var carBrand: String?,
        var carChannelDTOList: MutableList<CarChannelDTO?>?,
        var direction: String?,
        var driver: DriverMonitor?,
        var fuelType: Int?,
        var gcj02Lat: Double?,
        var gcj02Lng: Double?,
        var gpsno: String?,
        var latitude: Double?,
        var longitude: Double?,
        var meterFuel: Float?,
        var oilValue: Float?,
        var soc: String?,
        var realTimeLocation: Boolean?,
        var reportTime: String?,
        var rotation: String?,
        var safetyDeviceProtocol: String?,
        var speed: String?,
        var standardMileage: String?,
        var status: String?,
        var teamCode: String?,
        var teamName: String?,
        var tid: String?,
        var todayMileage: Double?,
        var todayWorkHour: String?,
        var truckId: String?,
        var truckPlate: String?,
        var ureaTankLiquidLevel: Double?,
        var vin: String?,
        var isSelect: Boolean = false,
        var carServerCloseTime: String?,
        var remainingMileage: String?,
        var weight: Double?,
        var load: Double?,
        var mass: Double?
) : Parcelable {
    // Naming the companion CREATOR gives the class the static CREATOR field that Android's
    // Parcelable machinery looks up when it rebuilds the object.
    companion object CREATOR : Parcelable.Creator<CarDetailBean> {
        override fun createFromParcel(parcel: Parcel): CarDetailBean {
            // Each argument consumes parcel data in exactly the order writeToParcel produced it.
            // For example, a null bd09Lat was written as a single 0, so the flag read yields null
            // and no double is read. A shift of one read would misalign every later field.
            return CarDetailBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The list is encoded as a presence flag, then its size, then a
                        // per-element flag with each element's data. For example, [dto, null] is
                        // written as 1, 2, 1, dto fields, 0 and read back as a two-element list
                        // with a null at index 1.
                        val size = parcel.readInt()
                        MutableList(size) {
                            // This relies on CarChannelDTO's creator consuming exactly what its
                            // writeToParcel wrote, since later fields continue right after it.
                            if (parcel.readInt() == 0) null else CarChannelDTO.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DriverMonitor.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Parcel uses this when unmarshalling arrays of this type; slots start as null.
         */
        override fun newArray(size: Int): Array<CarDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    // Sort key by status: "1" first, then "2", then "0", anything else last
    fun customSortValue() = when (status) {
        "0" -> 3
        "1" -> 1
        "2" -> 2
        else -> 4
    }

    // A fresh LatLng is built on each access from latitude and longitude, not from the bd09 or
    // gcj02 pairs. A missing coordinate becomes 0.0, so a vehicle with no fix maps to (0.0, 0.0)
    // rather than failing.
    val latLng get() = LatLng(latitude ?: 0.0, longitude ?: 0.0)

    // Zero means no special contents such as file descriptors are flagged.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here defines the wire format that createFromParcel reads. A new property
    // must be added at the same position on both sides.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accDuration)
        parcel.writeString(accStatus)
        parcel.writeString(address)
        parcel.writeString(avgOil)
        parcel.writeString(dayCum)
        parcel.writeString(powerBatteryPlugStatus1)
        parcel.writeString(powerBatteryPlugStatus2)
        parcel.writeString(instantPower)
        // Writing 1 or 0 first lets the reader tell null apart from a stored value, because a
        // double alone cannot carry null.
        if (bd09Lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Kotlin cannot smart-cast a mutable class property after the null check, so !! is
            // used; the preceding check keeps it from throwing.
            parcel.writeDouble(bd09Lat!!)
        }
        if (bd09Lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bd09Lng!!)
        }
        parcel.writeString(carBrand)
        // The writer must emit the outer flag, then the size, then an element flag per entry,
        // matching the three-level reads in createFromParcel.
        if (carChannelDTOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carChannelDTOList!!.size)
            // The safe call duplicates the null check above; each element is written in list order
            // so indices survive the round trip.
            carChannelDTOList?.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(direction)
        if (driver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // DriverMonitor writes its own fields inline, and DriverMonitor.CREATOR must read them
            // back before direction's successor fields continue.
            driver!!.writeToParcel(parcel, flags)
        }
        if (fuelType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // fuelType uses two ints: the presence flag and then the value itself.
            parcel.writeInt(fuelType!!)
        }
        if (gcj02Lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(gcj02Lat!!)
        }
        if (gcj02Lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(gcj02Lng!!)
        }
        parcel.writeString(gpsno)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        if (meterFuel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // meterFuel and oilValue are written as floats, matching readFloat on the reading
            // side, not as doubles.
            parcel.writeFloat(meterFuel!!)
        }
        if (oilValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(oilValue!!)
        }
        parcel.writeString(soc)
        if (realTimeLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean also takes two ints. For example, false is written as 1 then 0
            // and read back as readInt() != 0, giving false. A null is written as just 0.
            parcel.writeInt(if (realTimeLocation!!) 1 else 0)
        }
        parcel.writeString(reportTime)
        parcel.writeString(rotation)
        parcel.writeString(safetyDeviceProtocol)
        parcel.writeString(speed)
        parcel.writeString(standardMileage)
        parcel.writeString(status)
        parcel.writeString(teamCode)
        parcel.writeString(teamName)
        parcel.writeString(tid)
        if (todayMileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(todayMileage!!)
        }
        parcel.writeString(todayWorkHour)
        parcel.writeString(truckId)
        parcel.writeString(truckPlate)
        if (ureaTankLiquidLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ureaTankLiquidLevel!!)
        }
        parcel.writeString(vin)
        // isSelect is non-null, so only its 1 or 0 value is written with no presence flag. The
        // reader's single readInt() != 0 matches this.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(carServerCloseTime)
        parcel.writeString(remainingMileage)
        // weight, load and mass are the final entries, so any data appended after them is never
        // read by createFromParcel unless it is added there too.
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weight!!)
        }
        if (load == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(load!!)
        }
        if (mass == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(mass!!)
        }
    }
}
