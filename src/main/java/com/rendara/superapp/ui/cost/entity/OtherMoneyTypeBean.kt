/*
 * Carries one other-money type entry, holding amountStart and amountEnd as strings plus an int
 * type alongside typeStr, and makes it Parcelable.
 */
package com.rendara.superapp.ui.cost.entity

import android.os.Parcel
import android.os.Parcelable

data class OtherMoneyTypeBean(
    val amountEnd: String?,
    val amountStart: String?,
    val teamCode: String?,
    val type: Int,
    val typeStr: String?
):Parcelable {
    /**
     * Reads positionally, so amountEnd comes before amountStart, matching the order writeToParcel
     * uses; swapping either side would silently exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amountEnd)
        parcel.writeString(amountStart)
        parcel.writeString(teamCode)
        parcel.writeInt(type)
        parcel.writeString(typeStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherMoneyTypeBean> {
        override fun createFromParcel(parcel: Parcel): OtherMoneyTypeBean {
            return OtherMoneyTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<OtherMoneyTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
