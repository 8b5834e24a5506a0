/*
 * Makes a merchant id, merchant name and org id parcelable as three strings; the parcel
 * constructor reads them in the same order writeToParcel writes them, so reordering either side
 * swaps field values.
 */
package com.rendara.superapp.ui.truck.entity

import android.os.Parcel
import android.os.Parcelable

data class CarOrg(
    val merchantId: String?,
    val merchantName: String?,
    val orgId: String?
) : Parcelable {
    /**
     * Null strings survive the round trip because writeString and readString both encode null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantId)
        parcel.writeString(merchantName)
        parcel.writeString(orgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarOrg> {
        override fun createFromParcel(parcel: Parcel): CarOrg {
            return CarOrg(parcel)
        }

        override fun newArray(size: Int): Array<CarOrg?> {
            return arrayOfNulls(size)
        }
    }
}
