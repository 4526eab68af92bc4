/*
 * Holds a JSON limit config, an Int max defaulting to 10 and two booleans defaulting to true, and
 * is Parcelable as three ints.
 */
package com.example.chatgpt.data.dto.config

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigLimit(

    @Json(name = "max")
    val max: Int = 10,

    @Json(name = "status")
    val status: Boolean = true,

    @Json(name = "status_text")
    val status_text: Boolean = true,
): Parcelable {
    /**
     * Read order must match writeToParcel: max, then status, then status_text; each boolean comes
     * back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Booleans are stored as 1 or 0 because only ints are written to the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(max)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (status_text) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigLimit> {
        override fun createFromParcel(parcel: Parcel): ConfigLimit {
            return ConfigLimit(parcel)
        }

        override fun newArray(size: Int): Array<ConfigLimit?> {
            return arrayOfNulls(size)
        }
    }
}
