/*
 * Carries a station's center coordinates, radius, shape code and optional point list across a
 * Parcel. writeToParcel and the private Parcel constructor must stay in lockstep: each field is
 * read back in exactly the order it was written, so any drift misreads every later value. The
 * outer class writes nested PointsBean values inline, one after another, rather than as separate
 * parcelables.
 */
package com.rendara.superapp.ui.monitor.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.baidu.mapapi.model.LatLng

@Keep
class StationRailBean(val id: Int?  ,val stationName: String?  ,val teamCode: String?  ,val teamName: String?  ,val stationCategory: Int?  ,val stationCategoryName: String?  ,val address: String?  ,val lng: Double = 0.0,val lat: Double = 0.0 ,
                      val radius: Int = 0,val province: String?  ,val city: String? ,val areaShape:Int?=1,
                    val points:List<PointsBean>?= null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StationRailBean> {
        override fun createFromParcel(parcel: Parcel): StationRailBean {
            return StationRailBean(parcel)
        }

        override fun newArray(size: Int): Array<StationRailBean?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * One point, written as lat then lng; its Parcel constructor reads them back in that same
     * order.
     */
    data class PointsBean(val lat: Double = 0.0,val lng: Double = 0.0 ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<PointsBean> {
            override fun createFromParcel(parcel: Parcel): PointsBean {
                return PointsBean(parcel)
            }

            override fun newArray(size: Int): Array<PointsBean?> {
                return arrayOfNulls(size)
            }
        }

        private constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(lat)
            parcel.writeDouble(lng)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    // Nullable values are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The size written by writeToParcel sets how many PointsBean records are read. For
            // example, a list of two reads one size int and then four doubles.
            val size = parcel.readInt()
            val list = ArrayList<PointsBean>(size)
            for (i in 0 until size) {
                list.add(PointsBean.CREATOR.createFromParcel(parcel))
            }
            list
        }) {
    }

    /**
     * Builds a new Baidu LatLng from lat and lng on every access; nothing is cached.
     */
    val latLng: LatLng
        get() {
            return LatLng(lat, lng)
        }

    /**
     * The order here defines the layout: id, three strings, category, two strings, lng, lat,
     * radius, province, city, areaShape, then points.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(stationName)
        parcel.writeString(teamCode)
        parcel.writeString(teamName)
        if (stationCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stationCategory)
        }
        parcel.writeString(stationCategoryName)
        parcel.writeString(address)
        // lng is written before lat to match the constructor's parameter order, which the Parcel
        // constructor reads positionally.
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
        // radius, like lng and lat, is non-nullable and so carries no presence flag.
        parcel.writeInt(radius)
        parcel.writeString(province)
        parcel.writeString(city)
        if (areaShape == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areaShape)
        }
        // An empty points list still writes flag 1 and size 0, so it reads back as an empty list,
        // not null.
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points.size)
            for (bean in points) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
