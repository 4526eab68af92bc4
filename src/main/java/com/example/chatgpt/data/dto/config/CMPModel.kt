/*
 * Carries two JSON boolean flags, both defaulting to false, and makes them Parcelable so they can
 * be written to a Parcel and read back from it.
 */
package com.example.chatgpt.data.dto.config

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CMPModel(

    @Json(name = "status")
    val status: Boolean = false,

    @Json(name = "status_dialog")
    val status_dialog: Boolean = false,
): Parcelable {
    /**
     * Reads the flags in the order writeToParcel writes them, and any nonzero int becomes true, so
     * changing the order on one side swaps the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (status_dialog) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CMPModel> {
        override fun createFromParcel(parcel: Parcel): CMPModel {
            return CMPModel(parcel)
        }

        override fun newArray(size: Int): Array<CMPModel?> {
            return arrayOfNulls(size)
        }
    }
}
