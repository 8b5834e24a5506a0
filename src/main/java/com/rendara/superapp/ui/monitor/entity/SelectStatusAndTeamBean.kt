/*
 * Pairs a status with a team code and passes them through a Parcel. The private Parcel constructor
 * must read the two strings in the same order that writeToParcel writes them.
 */
package com.rendara.superapp.ui.monitor.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SelectStatusAndTeamBean(
    /** 状态 */
    val status: String = "",
    /** 车队 */
    val teamCode: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectStatusAndTeamBean> {
        override fun createFromParcel(parcel: Parcel): SelectStatusAndTeamBean {
            return SelectStatusAndTeamBean(parcel)
        }

        override fun newArray(size: Int): Array<SelectStatusAndTeamBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * writeToParcel always writes both strings non-null, so these assertions hold for parcels
     * produced by this class.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(teamCode)

    }
}
