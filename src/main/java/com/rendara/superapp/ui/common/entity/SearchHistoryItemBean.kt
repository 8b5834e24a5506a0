/*
 * Holds a plate and vin pair and parcels them as two strings, read back in the same order.
 */
package com.rendara.superapp.ui.common.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * description ：历史数据
 */
data class SearchHistoryItemBean(var plate:String, var vin:String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plate)
        parcel.writeString(vin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHistoryItemBean> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryItemBean {
            // Arguments are evaluated left to right, so the first string read becomes plate. The
            // !! makes a null string in the parcel throw a NullPointerException.
            return SearchHistoryItemBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchHistoryItemBean?> {
            return arrayOfNulls(size)
        }
    }


}
