/*
 * Holds a use count and a total, defaulting to 0 and 10 when the JSON omits them, and writes both
 * as plain ints to a Parcel; Creator reads use before total, matching the write order.
 */
package com.example.chatgpt.data.dto.reward

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Reward(
    @Json(name = "use") val use: Int = 0,
    @Json(name = "total") val total: Int = 10
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(use)
        out.writeInt(total)
    }

    class Creator : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            val use = parcel.readInt()
            val total = parcel.readInt()
            return Reward(use, total)
        }

        override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = Creator()
    }
}
