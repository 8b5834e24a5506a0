/*
 * Holds one truck record (location, drivers, engine, certificate and insurance details) and makes
 * it a Parcelable so it can pass between Android components. The secondary constructor reads
 * values in the same order writeToParcel writes them. A Parcel carries no field names, so the two
 * sequences must stay aligned field by field. CREATOR is the entry point the platform uses to
 * rebuild single instances and arrays.
 */
package com.rendara.superapp.ui.truck.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable except latitude and longitude, which are plain Doubles, so callers
 * must supply coordinates even when the other data is missing.
 */
data class TruckInfo(
    val adasIsInstall: String?,
    val address: String?,
    val avgOil: String?,
    val avgPower: String?,
    val carNo: String?,
    val carType: String?,
    val driveForm: String?,
    val driver: TruckDriverInfo?,
    val coDriverDto: TruckDriverInfo?,
    val mainDriverDto: TruckDriverInfo?,
    val engineCode: String?,
    val engineModel: String?,
    val fuelTypeValue: String?,
    val fuelType: String?,
    val id: String?,
    val latitude: Double,
    val longitude: Double,
    val mileage: String?,
    val oilVolume: String?,
    val ps: String?,
    val remark: String?,
    val seriesCode: String?,
    val slaveGpsno: Long?,
    val speedRatio: String?,
    val status: String?,
    val tboxIsInstall: String?,
    val teamCode: String?,
    val teamName:String?,
    val tid: Long?,
    val transModel: String?,
    val typeCode: String?,
    val tyreModel: String?,
    val vinCode: String?,


    val lastMil: String?,
    val maintainCycle: String?,
    val vehicleAnnualDate:String?,
    val vehicleLicense:String?,
    val vehiclePhoto:String?,
    val transportAnnualDate:String?,
    val transportCertificate:String?,
    val transportPhoto:String?,
    val transportStopDate:String?,
    val insuranceCompany:String?,
    val insuranceStopDate:String?,
    val commercialInsurance:String?,
    val compulsoryInsurance:String?,
    val purchasedInsurance:String?,
    val insuranceList: List<String>?
) : Parcelable {
    /**
     * Arguments are positional and must mirror writeToParcel exactly. Adding a property means
     * inserting its read and its write at the same position in both places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(TruckDriverInfo::class.java.classLoader),
        parcel.readParcelable(TruckDriverInfo::class.java.classLoader),
        parcel.readParcelable(TruckDriverInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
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
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }


    /**
     * Order here defines the wire layout. For example, if lastMil were written before vinCode, the
     * constructor would put the lastMil text into vinCode and shift every later field by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adasIsInstall)
        parcel.writeString(address)
        parcel.writeString(avgOil)
        parcel.writeString(avgPower)
        parcel.writeString(carNo)
        parcel.writeString(carType)
        parcel.writeString(driveForm)
        // writeParcelable records the class name before the contents, or a null marker when the
        // driver is absent. readParcelable then returns null for these nullable driver slots.
        parcel.writeParcelable(driver, flags)
        parcel.writeParcelable(coDriverDto, flags)
        parcel.writeParcelable(mainDriverDto, flags)
        parcel.writeString(engineCode)
        parcel.writeString(engineModel)
        parcel.writeString(fuelTypeValue)
        parcel.writeString(fuelType)
        parcel.writeString(id)
        // writeDouble stores the raw value with no null marker, which is why these two properties
        // are non-nullable.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(mileage)
        parcel.writeString(oilVolume)
        parcel.writeString(ps)
        parcel.writeString(remark)
        parcel.writeString(seriesCode)
        // writeValue is used instead of writeLong because it writes a type tag and can carry null.
        // The constructor's readValue followed by "as? Long" turns that back into a Long or null.
        parcel.writeValue(slaveGpsno)
        parcel.writeString(speedRatio)
        parcel.writeString(status)
        parcel.writeString(tboxIsInstall)
        parcel.writeString(teamCode)
        parcel.writeString(teamName)
        parcel.writeValue(tid)
        parcel.writeString(transModel)
        parcel.writeString(typeCode)
        parcel.writeString(tyreModel)
        parcel.writeString(vinCode)

        parcel.writeString(lastMil)
        parcel.writeString(maintainCycle)
        parcel.writeString(vehicleAnnualDate)
        parcel.writeString(vehicleLicense)
        parcel.writeString(vehiclePhoto)

        parcel.writeString(transportAnnualDate)
        parcel.writeString(transportCertificate)
        parcel.writeString(transportPhoto)
        parcel.writeString(transportStopDate)

        parcel.writeString(insuranceCompany)
        parcel.writeString(insuranceStopDate)
        parcel.writeString(commercialInsurance)
        parcel.writeString(compulsoryInsurance)

        parcel.writeString(purchasedInsurance)
        // A null list is written as a negative length, so createStringArrayList on the reading
        // side yields null rather than an empty list.
        parcel.writeStringList(insuranceList)
    }

    /**
     * Returns 0 because none of the contents is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the static field the Parcelable machinery looks up by
     * that name exists.
     */
    companion object CREATOR : Parcelable.Creator<TruckInfo> {
        override fun createFromParcel(parcel: Parcel): TruckInfo {
            return TruckInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the platform fills it
         * afterwards.
         */
        override fun newArray(size: Int): Array<TruckInfo?> {
            return arrayOfNulls(size)
        }
    }
}
