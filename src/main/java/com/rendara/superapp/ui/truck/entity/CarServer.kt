/*
 * Carries a server-side record of string fields, two of them non-null, between Android components
 * by flattening it into a Parcel. The format is purely positional: writeToParcel writes the
 * nineteen fields in constructor order, and CREATOR.createFromParcel reads them back in that same
 * order straight into the constructor. Any added, removed or reordered field has to be changed in
 * both places, or values land in the wrong properties.
 */
package com.rendara.superapp.ui.truck.entity

import android.os.Parcel
import android.os.Parcelable

data class CarServer(
    val appId: String?,
    val carId: String?,
    val closeTime: String?,
    val createNickname: String?,
    val createTime: String?,
    val createUser: String?,
    val id: String?,
    val inputType: String,
    val merchantId: String?,
    val merchantServeId: String?,
    val openTime: String,
    val orgId: String?,
    val orgName: String?,
    val shutRemark: String?,
    val shutTime: String?,
    val status: String?,
    val updateNickname: String?,
    val updateTime: String?,
    val updateUser: String?
) : Parcelable {
    /**
     * Each value goes out as a string, nulls included. The sequence here is the only record of
     * which slot holds which field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(carId)
        parcel.writeString(closeTime)
        parcel.writeString(createNickname)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(id)
        parcel.writeString(inputType)
        parcel.writeString(merchantId)
        parcel.writeString(merchantServeId)
        parcel.writeString(openTime)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(shutRemark)
        parcel.writeString(shutTime)
        parcel.writeString(status)
        parcel.writeString(updateNickname)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
    }

    /**
     * Zero means the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR yields the static CREATOR field that Parcel looks up by name
     * when it rebuilds this class.
     */
    companion object CREATOR : Parcelable.Creator<CarServer> {
        override fun createFromParcel(parcel: Parcel): CarServer {
            // The eighth and eleventh reads fill inputType and openTime, which are non-null. If
            // the parcel holds null at either slot, the !! throws a NullPointerException.
            return CarServer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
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

        /**
         * Returns a null-filled array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<CarServer?> {
            return arrayOfNulls(size)
        }
    }
}
