/*
 * Carries a driver's profile, with a list of photo strings, nullable text fields and two ints,
 * across Android components as a Parcel. writeToParcel and the Parcel-taking secondary constructor
 * must use the same field order, because reading is positional. CREATOR routes unparcelling
 * through that constructor.
 */
package com.rendara.superapp.ui.truck.entity

import android.os.Parcel
import android.os.Parcelable

data class TruckDriverInfo(
    val dmsPhoto: List<String>?,
    val driverName: String?,
    val driverPhone: String?,
    val drivingAge: Int,
    val drivingLicense: String?,
    val drivingLicenseFileNo: String?,
    val drivingLicensePhoto: String?,
    val drivingLicenseValidity: String?,
    val id: String?,
    val identityCard: String?,
    val issuingAuthority: String?,
    val phonePhoto: String?,
    val quasiDrivingModel: Int,
    val teamCode: String?,
    val teamName: String?
):Parcelable {
    /**
     * Order: the string list, three strings, drivingAge, eight strings, quasiDrivingModel, then
     * two strings. Any change here needs a matching change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a null marker, so createStringArrayList gives back null rather
        // than an empty list.
        parcel.writeStringList(dmsPhoto)
        parcel.writeString(driverName)
        parcel.writeString(driverPhone)
        parcel.writeInt(drivingAge)
        parcel.writeString(drivingLicense)
        parcel.writeString(drivingLicenseFileNo)
        parcel.writeString(drivingLicensePhoto)
        parcel.writeString(drivingLicenseValidity)
        parcel.writeString(id)
        parcel.writeString(identityCard)
        parcel.writeString(issuingAuthority)
        parcel.writeString(phonePhoto)
        parcel.writeInt(quasiDrivingModel)
        parcel.writeString(teamCode)
        parcel.writeString(teamName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors writeToParcel read for read. The ints come back as plain readInt values, and every
     * string stays nullable, so no read here can fail on null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The companion named CREATOR gives the static field Parcel looks up. It only forwards to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TruckDriverInfo> {
        override fun createFromParcel(parcel: Parcel): TruckDriverInfo {
            return TruckDriverInfo(parcel)
        }

        /**
         * Returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<TruckDriverInfo?> {
            return arrayOfNulls(size)
        }
    }
}
