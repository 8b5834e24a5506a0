/*
 * Holds one customer record with every field optional, and flattens it to an Android Parcel so it
 * can be passed between components. writeToParcel writes the nine strings and then validFlag, and
 * CREATOR.createFromParcel reads them back in that same order. Adding or reordering a field means
 * changing both methods together.
 */
package com.rendara.superapp.ui.workbench.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerItemBean(
    val companyAddress: String? = null,
    val createTime: String? = null,
    val customerCode: String? = null,
    val customerName: String? = null,
    val id: String? = null,
    val lineNumber: String? = null,
    val linkmanName: String? = null,
    val linkmanPhone: String? = null,
    val teamName: String? = null,
    val validFlag: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyAddress)
        parcel.writeString(createTime)
        parcel.writeString(customerCode)
        parcel.writeString(customerName)
        parcel.writeString(id)
        parcel.writeString(lineNumber)
        parcel.writeString(linkmanName)
        parcel.writeString(linkmanPhone)
        parcel.writeString(teamName)
        // presence flag, then the value when present
        if (validFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, validFlag 3 writes 1 then 3, while null writes only 0, so the reader
            // takes one or two ints.
            parcel.writeInt(validFlag)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerItemBean> {
        override fun createFromParcel(parcel: Parcel): CustomerItemBean {
            // The arguments are positional, so the read order must match the write order field for
            // field. The last argument reads the presence flag and reads the value only when the
            // flag is not 0.
            return CustomerItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomerItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
