/*
 * Describes a car with its identifiers, VIN, terminal, organisation and server lists, and main and
 * co-driver records, and moves it through an Android Parcel. writeToParcel and the parcel
 * constructor walk all twelve fields in the same order. The nullable Long and both lists are
 * preceded by a 0/1 presence flag, and each list also carries its size. Nested CarOrg and
 * CarServer entries are written inline by their own writeToParcel and rebuilt through their
 * CREATOR.
 */
package com.rendara.superapp.ui.truck.entity

import android.os.Parcel
import android.os.Parcelable

data class CarResponse(
    val carId: Long?,
    val carNo: String?,
    val carNumber: String?,
    val carOrgList: List<CarOrg>?,
    val carServerList: List<CarServer>?,
    val id: String?,
    val mainTerminal: String?,
    val mainDriverDto: TruckDriverInfo?,
    val coDriverDto: TruckDriverInfo?,
    val seriesType: String? ,
    val vin: String?,
    val vinCode: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else ArrayList<CarOrg>().apply { repeat(parcel.readInt()) { add(CarOrg.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { if (it == 0) null else ArrayList<CarServer>().apply { repeat(parcel.readInt()) { add(CarServer.CREATOR.createFromParcel(parcel)) } } },
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CarResponse::class.java.classLoader),
        parcel.readParcelable(CarResponse::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()


    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (carId != null) {
            parcel.writeInt(1)
            parcel.writeLong(carId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(carNo)
        parcel.writeString(carNumber)
        if (carOrgList != null) {
            parcel.writeInt(1)
            parcel.writeInt(carOrgList.size)
            // Elements carry no per-item marker, so the reader depends on the size written just
            // before to know how many to read.
            carOrgList.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (carServerList != null) {
            parcel.writeInt(1)
            parcel.writeInt(carServerList.size)
            carServerList.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(mainTerminal)
        parcel.writeParcelable(mainDriverDto, flags)
        parcel.writeParcelable(coDriverDto, flags)
        parcel.writeString(seriesType)
        parcel.writeString(vin)
        parcel.writeString(vinCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarResponse> {
        override fun createFromParcel(parcel: Parcel): CarResponse {
            return CarResponse(parcel)
        }

        override fun newArray(size: Int): Array<CarResponse?> {
            return arrayOfNulls(size)
        }
    }
}
