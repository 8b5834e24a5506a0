/*
 * Holds one code and message pair as a Parcelable, written as a presence-flagged int followed by a
 * nullable string. RiskMonitorItem embeds these inline and reads them back through CREATOR.
 */
package com.rendara.superapp.ui.workbench.entity

import android.os.Parcel
import android.os.Parcelable

data class RiskTag(
    val code: Int? = null,
    val msg: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
		if (code == null) {
			out.writeInt(0)
		} else {
            out.writeInt(1)
            out.writeInt(code)
		}
		out.writeString(msg)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RiskTag> {
            // The reads must follow writeToParcel's order: first the flag, then the code if
            // present, then msg.
            override fun createFromParcel(parcel: Parcel): RiskTag = with(parcel) {
                RiskTag(
			        if (readInt() == 0) null else readInt(),
			        readString()
                )
            }

            override fun newArray(size: Int): Array<RiskTag?> = arrayOfNulls(size)
        }
    }
}
