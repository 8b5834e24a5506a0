/*
 * Holds one vehicle's monitoring record and lets Android pass it between components as a
 * Parcelable. writeToParcel writes each field in a fixed order, and the CREATOR companion reads
 * the values back in that same order by position. Nullable fields that are not strings, driver and
 * todayMileage, carry an int presence marker before their value. isSelect is a mutable flag
 * carried along with the other fields.
 */
package com.rendara.superapp.ui.monitor.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * longitude and latitude default to 0.0 rather than null, so a missing coordinate cannot be told
 * apart from a real zero.
 */
data class ListBean(
	// 车架号
	var vin:String? = null,
	// 车辆id
	var truckId: String? = null,
	// 车辆状态
	val status: String? = null,
	// 方向
	val direction: String? = null,
	// 经度
	var longitude:Double = 0.0,
	val driver: DriverMonitor? = null,
	// 纬度
	var latitude:Double = 0.0,
	// 车牌
	val truckPlate: String? = null,
	// 组名
	val teamName: String? = null,
	// 组编码
	val teamCode: String? = null,
	// 车速
	val speed: String? = null,
	//油耗
	val avgOil: String? = null,
	val reportTime: String? = null,
	// 车辆地址
	val address: String? = null,
	// 类型
	val fuelType: String? = null,
	val gpsno: String? = null,
	val rotation: String? = null,
	val carChannelDTOList: String? = null,
	val carBrand: String? = null,
	val accStatus: String? = null,
	//标准里程
	val standardMileage: String? = null,

	val tid: String? = null,

	var isSelect:Boolean = false,

	//当日里程
	val todayMileage: Double? = 0.00
) : Parcelable {
	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Values carry no field names, so the order written here is the only contract with
	 * createFromParcel; adding or moving a field means changing both in step.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(vin)
		parcel.writeString(truckId)
		parcel.writeString(status)
		parcel.writeString(direction)
		parcel.writeDouble(longitude)
		// The 0/1 marker tells the reader whether a nested DriverMonitor follows. With 0, nothing
		// else is written, and the reader yields null.
		if (driver == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			driver.writeToParcel(parcel, flags)
		}
		parcel.writeDouble(latitude)
		parcel.writeString(truckPlate)
		parcel.writeString(teamName)
		parcel.writeString(teamCode)
		parcel.writeString(speed)
		parcel.writeString(avgOil)
		parcel.writeString(reportTime)
		parcel.writeString(address)
		parcel.writeString(fuelType)
		parcel.writeString(gpsno)
		parcel.writeString(rotation)
		parcel.writeString(carChannelDTOList)
		parcel.writeString(carBrand)
		parcel.writeString(accStatus)
		parcel.writeString(standardMileage)
		parcel.writeString(tid)
		// A Boolean is stored as an int, 1 or 0, and is read back with != 0.
		parcel.writeInt(if (isSelect) 1 else 0)
		// A marker is written before the Double because a Double cannot itself carry null. For
		// example, null writes only 0, while 12.5 writes 1 and then 12.5.
		if (todayMileage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(todayMileage)
		}
	}

	companion object CREATOR : Parcelable.Creator<ListBean> {
		/**
		 * The reads happen left to right as constructor arguments, so their position must match
		 * the order in writeToParcel exactly. A single missed read would shift every later value.
		 */
		override fun createFromParcel(parcel: Parcel): ListBean {
			return ListBean(
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readDouble(),
				if (parcel.readInt() == 0) null else DriverMonitor.CREATOR.createFromParcel(parcel),
				parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readDouble()
			)
		}

		/**
		 * Creates an array of the requested size with every slot null.
		 */
		override fun newArray(size: Int): Array<ListBean?> {
			return arrayOfNulls(size)
		}
	}

}
