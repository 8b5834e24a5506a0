/*
 * Pairs a channel name with its id and parcels them by hand. writeToParcel writes the name then
 * the id, and the private constructor reads them back in that order.
 */
package com.rendara.superapp.ui.monitor.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarChannelDTO(
    val channelName: String?,
    val id: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelName)
        parcel.writeInt(id)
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
