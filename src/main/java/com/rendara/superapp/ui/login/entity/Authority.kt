/*
 * Carries an authority string, element codes and a user id, and implements Parcelable by hand so
 * it can be passed through a Parcel.
 */
package com.rendara.superapp.ui.login.entity

import android.os.Parcel
import android.os.Parcelable

data class Authority(
    val authority: String?,
    val elemCodes: String?,
    val userId: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Authority> {
        /**
         * Reads two strings and then an int, in the same order writeToParcel writes them; changing
         * one side alone assigns values to the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = Authority(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size:Int):Array<Authority?> = arrayOfNulls(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int)=with(out){
        writeString(authority)
        writeString(elemCodes)
        writeInt(userId)
    }
}
