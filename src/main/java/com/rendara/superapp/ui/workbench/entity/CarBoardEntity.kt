/*
 * Immutable data record of nullable strings and numbers that implements Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel walk the ten properties in the same fixed order, so
 * one side's output is exactly the other side's input.
 */
package com.rendara.superapp.ui.workbench.entity

import android.os.Parcel
import android.os.Parcelable

data class CarBoardEntity(
    val expirationDate: String? = null,
    val expirationNewDate: String? = null,
    val foreignKey: Long? = 0,
    val handleDate: String? = null,
    val handleFlag: Int? = 0,
    val handleUserName: String? = null,
    val id: Long? = 0,
    val title: String? = null,
    val type: Int? = 0,
    val typeName: String? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag (0 = null, 1 = present) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the constructor argument order in createFromParcel; adding or
        // reordering a property means editing both, or each later read picks up the wrong value.
        parcel.writeString(expirationDate)
        parcel.writeString(expirationNewDate)
        if (foreignKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(foreignKey)
        }
        parcel.writeString(handleDate)
        if (handleFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(handleFlag)
        }
        parcel.writeString(handleUserName)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(typeName)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarBoardEntity> {
            override fun createFromParcel(parcel: Parcel): CarBoardEntity {
                // For each number, readInt() first consumes the presence flag, and the value is
                // read only when that flag is non-zero; an id written as null comes back null, not
                // as the constructor default 0.
                return CarBoardEntity(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CarBoardEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
