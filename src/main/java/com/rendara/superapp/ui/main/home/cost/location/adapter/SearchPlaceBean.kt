/*
 * Holds one place result and carries it as a Parcelable from the suggestion search, through the
 * list rows, and back to the caller in an intent. The constructor that reads a Parcel must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.rendara.superapp.ui.main.home.cost.location.adapter

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng

data class SearchPlaceBean(
    var name: String?,
    var address: String?,
    var latLng: LatLng?,
    var isSelect: Boolean = false,
    var distance: String? = "",
    var doubleDistance: Double = 0.0
) :Parcelable{
    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
     * toString. It is carried only by the explicit last write and read in the parcel code.
     */
    var heightText: String? = ""
    /**
     * Reads the fields in writeToParcel's order. isSelect comes back true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(LatLng::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readDouble()
    ) {
        heightText = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeParcelable(latLng, flags)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeString(distance)
        parcel.writeDouble(doubleDistance)
        parcel.writeString(heightText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static CREATOR, so the companion object is named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SearchPlaceBean> {
        override fun createFromParcel(parcel: Parcel): SearchPlaceBean {
            return SearchPlaceBean(parcel)
        }

        override fun newArray(size: Int): Array<SearchPlaceBean?> {
            return arrayOfNulls(size)
        }
    }

}
