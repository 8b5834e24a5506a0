/*
 * Pairs a message code with a switch value that defaults to 1, and makes the pair Parcelable.
 */
package com.rendara.superapp.ui.main.remind.entity

import android.os.Parcel
import android.os.Parcelable

data class MessageConfigItem(
    val code: Int,
    var configSwitch: Int = 1 //统一非0
) : Parcelable {

    /**
     * Reads code and then configSwitch, the same order writeToParcel writes them; if the two
     * orders differ, the values swap.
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
     * Named CREATOR so Android can rebuild items from a Parcel; newArray returns nulls for later
     * filling.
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
