/*
 * Wraps one page of cost task items with its paging counters and makes the whole page Parcelable,
 * nesting each item through CostTaskItemBean's own parcel format.
 */
package com.rendara.superapp.ui.cost.entity

import android.os.Parcel
import android.os.Parcelable

data class CostTaskListBean(
    val list: List<CostTaskItemBean>?,
    val next: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int
): Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: the item list, then next as one byte where
     * any nonzero value is true, then the four ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CostTaskItemBean),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as length -1 and comes back as null from createTypedArrayList.
        parcel.writeTypedList(list)
        parcel.writeByte(if (next) 1 else 0)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(pageTotal)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CostTaskListBean> {
        override fun createFromParcel(parcel: Parcel): CostTaskListBean {
            return CostTaskListBean(parcel)
        }

        override fun newArray(size: Int): Array<CostTaskListBean?> {
            return arrayOfNulls(size)
        }
    }
}
