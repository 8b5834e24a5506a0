/*
 * Makes a channel name and numeric id parcelable; the parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.rendara.superapp.ui.truck.entity

import android.os.Parcel
import android.os.Parcelable

data class CarChannelDTO(
    var channelName: String?,
    var id: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelName)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarChannelDTO> {
        override fun createFromParcel(parcel: Parcel): CarChannelDTO {
            return CarChannelDTO(parcel)
        }

        override fun newArray(size: Int): Array<CarChannelDTO?> {
            return arrayOfNulls(size)
        }
    }
}
