/*
 * Holds a set of mostly nullable String fields plus one nullable Int, and turns them into and back
 * from an Android Parcel so the bean can be passed between components. writeToParcel writes the
 * fields one after another in constructor order. CREATOR rebuilds an instance by reading them back
 * in that same order and passing them positionally to the constructor. The two sides share nothing
 * but the parcel's read position, so adding, removing or reordering a field means changing both
 * together.
 */
package com.rendara.superapp.ui.workbench.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a bean can be built with no arguments; backWaybillAuto alone
 * defaults to 0 rather than null, so a default bean writes the flag 1 followed by 0.
 */
data class RoadLineItemBean(val arriveStationPoint: String? = null,
                            val backKilometers: String? = null,
                            val backLimitTime: String? = null,
                            val backLineName: String? = null,
                            val backReceiveGoodsPoint: String? = null,
                            val backSendGoodsPoint: String? = null,
                            val backViaPoint: String? = null,
                            val backWaybillAuto: Int? = 0,
                            val boundDiffPriceUnit: String? = null,
                            val carBulk: String? = null,
                            val carLength: String? = null,
                            val carModel: String? = null,
                            val carWeight: String? = null,
                            val customerId: String? = null,
                            val customerName: String? = null,
                            val estimatedIncome: String? = null,
                            val goodsName: String? = null,
                            val id: String? = null,
                            val lineCode: String? = null,
                            val lineName: String? = null,
                            val priceUnit: String? = null,
                            val priceUnitType: String? = null,
                            val receiveGoodsPoint: String? = null,
                            val receiveName: String? = null,
                            val receivePhone: String? = null,
                            val sendGoodsPoint: String? = null,
                            val sendName: String? = null,
                            val sendPhone: String? = null,
                            val sendStationPoint: String? = null,
                            val teamName: String? = null) :
        Parcelable {
    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    // Strings go through writeString, which keeps null, so a null field reads back as null; the
    // flags argument is not consulted.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(arriveStationPoint)
        dest.writeString(backKilometers)
        dest.writeString(backLimitTime)
        dest.writeString(backLineName)
        dest.writeString(backReceiveGoodsPoint)
        dest.writeString(backSendGoodsPoint)
        dest.writeString(backViaPoint)
        // A null backWaybillAuto is written as a single 0 marker, otherwise as 1 followed by the value
        if (backWaybillAuto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(backWaybillAuto)
        }
        dest.writeString(boundDiffPriceUnit)
        dest.writeString(carBulk)
        dest.writeString(carLength)
        dest.writeString(carModel)
        dest.writeString(carWeight)
        dest.writeString(customerId)
        dest.writeString(customerName)
        dest.writeString(estimatedIncome)
        dest.writeString(goodsName)
        dest.writeString(id)
        dest.writeString(lineCode)
        dest.writeString(lineName)
        dest.writeString(priceUnit)
        dest.writeString(priceUnitType)
        dest.writeString(receiveGoodsPoint)
        dest.writeString(receiveName)
        dest.writeString(receivePhone)
        dest.writeString(sendGoodsPoint)
        dest.writeString(sendName)
        dest.writeString(sendPhone)
        dest.writeString(sendStationPoint)
        dest.writeString(teamName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoadLineItemBean> {
            // Arguments are read positionally, so their order must equal the write order above or
            // every later field shifts. For backWaybillAuto, a flag of 0 yields null without
            // reading further, and any other flag makes the next int the value: the parcel ints 1,
            // 5 give 5, while a lone 0 gives null.
            override fun createFromParcel(source: Parcel): RoadLineItemBean = RoadLineItemBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            // Returns an array of nulls sized for the framework to fill when it unparcels an array
            // of beans.
            override fun newArray(size: Int): Array<RoadLineItemBean?> = arrayOfNulls(size)
        }
    }
}
