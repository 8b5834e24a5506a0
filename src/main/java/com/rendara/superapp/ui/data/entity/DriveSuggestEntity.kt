/*
 * Keeps four nullable strings for one driving suggestion and sends them through an Android Parcel,
 * writing and reading them in one fixed order.
 */
package com.rendara.superapp.ui.data.entity

import android.os.Parcel
import android.os.Parcelable

data class DriveSuggestEntity(val desc:String?,
                              val interpretation:String?,
                              val suggest:String?,
                              val title:String?):Parcelable {
    /**
     * Reads desc, interpretation, suggest and title in the same order writeToParcel writes them,
     * so reordering either side would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(interpretation)
        parcel.writeString(suggest)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable rebuild hook by the name CREATOR, and each copy is rebuilt
     * through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<DriveSuggestEntity> {
        override fun createFromParcel(parcel: Parcel): DriveSuggestEntity {
            return DriveSuggestEntity(parcel)
        }

        override fun newArray(size: Int): Array<DriveSuggestEntity?> {
            return arrayOfNulls(size)
        }
    }
}
