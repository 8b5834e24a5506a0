/*
 * Carries one fuzzy place search result: name, address, Baidu LatLng, selection flag, distances,
 * city and area. It parcels every constructor field in a fixed order, and its CREATOR reads them
 * back in that same order.
 */
package com.rendara.superapp.ui.common.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.baidu.mapapi.model.LatLng

/**
 * 描述： 底部查询 模糊查询地址 bean
 */
@Keep
data class SearchPlaceBean(
    var name: String?,
    var address: String?,
    var latLng: LatLng?,
    var isSelect: Boolean = false,
    var distance: String? = "",
    var doubleDistance:Double = 0.0,
    var city:String? = "",
    var area:String? = "",
):Parcelable{
    // 不参与 equals/hashCode/copy，也不写入 Parcel
    var heightText: String? = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        // writeParcelable records the class, so readParcelable can rebuild the LatLng using this
        // class's loader.
        parcel.writeParcelable(latLng, flags)
        // The boolean travels as an int, with true as 1 and false as 0. On reading, any nonzero
        // value means true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(distance)
        parcel.writeDouble(doubleDistance)
        parcel.writeString(city)
        parcel.writeString(area)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchPlaceBean> {
            override fun createFromParcel(parcel: Parcel): SearchPlaceBean {
                // The reads must mirror the write order. Swapping two reads would shift every
                // later field.
                return SearchPlaceBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(SearchPlaceBean::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SearchPlaceBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
