/*
 * Carries cost-analysis figures between Android components through a Parcel: averages, totals and
 * costs as nullable strings, plus two Int warning flags. The secondary constructor rebuilds an
 * instance by reading fields in exactly the order writeToParcel writes them, and CREATOR lets the
 * framework call that constructor.
 */
package com.rendara.superapp.ui.cost.entity

import android.os.Parcel
import android.os.Parcelable

data class AnalysisContentBean(
    val avgGas: String?,//平均气阻
    val avgIdl: String?,//平均怠速
    val avgOil: String?,//平均油耗
    val avgRunningDuration: String?,//平均行车时长
    val avgRunningMile: String?,//平均行程
    val avgSpeed: String?,//平均车速
    val fuelingWarning: Int,//是否加油提醒
    val maintenanceCost: String?,//底盘维护费
    val miscellaneousCost: String?,//其他杂费
    val oilWarning: Int,//是否保养提醒
    val refuelingCost: String?,//加油费
    val totalExpenses: String?,//总费用
    val totalGas: String?,//总气阻
    val totalOil: String?,//总油耗
    val travelDetailCost: String?//行程明细
):Parcelable{
    /**
     * The reads must follow writeToParcel field for field, with readInt at the seventh and tenth
     * positions; reordering or adding a field on only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avgGas)
        parcel.writeString(avgIdl)
        parcel.writeString(avgOil)
        parcel.writeString(avgRunningDuration)
        parcel.writeString(avgRunningMile)
        parcel.writeString(avgSpeed)
        // A null string written by writeString comes back as null from readString, so the nullable
        // fields round-trip unchanged.
        parcel.writeInt(fuelingWarning)
        parcel.writeString(maintenanceCost)
        parcel.writeString(miscellaneousCost)
        parcel.writeInt(oilWarning)
        parcel.writeString(refuelingCost)
        parcel.writeString(totalExpenses)
        parcel.writeString(totalGas)
        parcel.writeString(totalOil)
        parcel.writeString(travelDetailCost)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnalysisContentBean> {
        override fun createFromParcel(parcel: Parcel): AnalysisContentBean {
            return AnalysisContentBean(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<AnalysisContentBean?> {
            return arrayOfNulls(size)
        }
    }

}
