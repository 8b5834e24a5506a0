/*
 * Carries fleet status counts and an optional list of truck details, and parcels them by hand.
 * writeToParcel and the private Parcel constructor must keep the same order: six ints, a presence
 * flag, then a size and each CarDetailBean. CREATOR is what the framework uses to rebuild it.
 */
package com.rendara.superapp.ui.monitor.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.rendara.superapp.ui.truck.entity.CarDetailBean

@Keep
data class AllCarBean(
    val truckTotal: Int = 0,
    val runningTotal: Int = 0,
    val truckOperateTotal: Int = 0,
    val stayTotal: Int = 0,
    val offlineTotal: Int = 0,
    val notInstalled: Int = 0,
    var truckLocalList: MutableList<CarDetailBean>?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // Flag 1 means a list follows. An empty list therefore reads back as empty, not null.
            val size = parcel.readInt()

            ArrayList<CarDetailBean>().apply {
                for (i in 0 until size) {
                    // Each element is read with CarDetailBean's CREATOR, so that class must write
                    // itself in a matching layout.
                    add(CarDetailBean.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(truckTotal)
        parcel.writeInt(runningTotal)
        parcel.writeInt(truckOperateTotal)
        parcel.writeInt(stayTotal)
        parcel.writeInt(offlineTotal)
        parcel.writeInt(notInstalled)

        // A null list writes only the 0 flag, which the constructor turns back into null.
        truckLocalList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int  = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllCarBean> =
            object : Parcelable.Creator<AllCarBean> {
                override fun createFromParcel(`in`: Parcel): AllCarBean {
                    return AllCarBean(`in`)
                }

                override fun newArray(size: Int): Array<AllCarBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
