/*
 * Parcels a mutable list of search history items as a count followed by each item's own fields,
 * and rebuilds the list by reading the same number of items back in order.
 */
package com.rendara.superapp.ui.common.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * description ：历史数据
 */
data class SearchHistoryBean(var dataList: MutableList<SearchHistoryItemBean>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so that createFromParcel knows how many items follow.
        parcel.writeInt(dataList.size)
        dataList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHistoryBean> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryBean {
            // Reads the count written first, so a count of 2 means two plate and vin pairs follow.
            val listSize = parcel.readInt()

            val tempDataList: MutableList<SearchHistoryItemBean> = ArrayList(listSize)

            for (i in 0 until listSize) {
                // Each call consumes one item's fields from the parcel in sequence.
                tempDataList.add(SearchHistoryItemBean.createFromParcel(parcel))
            }

            return SearchHistoryBean(tempDataList)
        }

        override fun newArray(size: Int): Array<SearchHistoryBean?> {
            return arrayOfNulls(size)


        }
    }

}
