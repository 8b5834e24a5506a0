/*
 * Parcelable message config entry made of a code and a switch value, written to and read from a
 * Parcel as two ints.
 */
package com.rendara.superapp.ui.notify.entity

import android.os.Parcel
import android.os.Parcelable

data class MessageConfigItem(
    val code: Int,
    var configSwitch: Int = 1,
):Parcelable {
    /**
     * Reads code and then configSwitch, matching writeToParcel's order; changing either order
     * would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(configSwitch)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild items from a Parcel and to allocate arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<MessageConfigItem> {
        override fun createFromParcel(parcel: Parcel): MessageConfigItem {
            return MessageConfigItem(parcel)
        }

        override fun newArray(size: Int): Array<MessageConfigItem?> {
            return arrayOfNulls(size)
        }
    }
}
