/*
 * Holds one cost task row and makes it Parcelable. writeToParcel emits the nine strings in
 * declaration order, and the Parcel constructor reads them back in that same order, so both lists
 * must be changed together or every later field shifts.
 */
package com.rendara.superapp.ui.cost.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 费用申请模块
 */
data class CostTaskItemBean(val beginTime: String?,
                            val carNo: String?,
                            val consignorName: String?,
                            val consignorTel: String?,
                            val driverName: String?,
                            val endTime: String?,
                            val planTotalTime: String?,
                            val taskName: String?,
                            val taskNo: String? ,
                            // 多选框是否勾选的标记
                            var isSelected: Boolean = false) : Parcelable {
    /**
     * Rebuilds an item from a parcel. isSelected is never written or read, so it takes its default
     * false and any checkbox state is lost on every round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {

    }

    /**
     * Null strings are written too, and readString returns them as null, which the nullable fields
     * accept.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beginTime)
        parcel.writeString(carNo)
        parcel.writeString(consignorName)
        parcel.writeString(consignorTel)
        parcel.writeString(driverName)
        parcel.writeString(endTime)
        parcel.writeString(planTotalTime)
        parcel.writeString(taskName)
        parcel.writeString(taskNo)
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CostTaskItemBean> {
        override fun createFromParcel(parcel: Parcel): CostTaskItemBean {
            return CostTaskItemBean(parcel)
        }

        override fun newArray(size: Int): Array<CostTaskItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
