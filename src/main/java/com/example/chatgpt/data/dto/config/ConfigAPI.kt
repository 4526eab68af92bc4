/*
 * Holds an id and a string value read from JSON, each with a default, and makes them Parcelable as
 * an int followed by a string.
 */
package com.example.chatgpt.data.dto.config

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigAPI(

    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "value")
    val value: String = "pawpatrol",
): Parcelable {
    /**
     * Fields are read back in the order they were written; readString()!! throws if the parcel
     * held a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigAPI> {
        override fun createFromParcel(parcel: Parcel): ConfigAPI {
            return ConfigAPI(parcel)
        }

        override fun newArray(size: Int): Array<ConfigAPI?> {
            return arrayOfNulls(size)
        }
    }
}
