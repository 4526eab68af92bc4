/*
 * Describes a video category that Moshi reads from JSON and that Android passes between components
 * as a Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them: id, name, thumb, the premium marker and value, status, then selected. The premium
 * flag can be null, so it is written as a marker int followed by the value only when the flag is
 * present.
 */
package com.example.chatgpt.data.dto.video

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class VideoType(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "thumb") val thumb: String = "",
    @Json(name = "premium") var premium: Boolean? = true,
    @Json(name = "status") val status: Boolean = false,
    var selected: Boolean = false
) : Parcelable {
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // A zero marker means the premium flag was null
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Any field added here has to be read back at the same position in the Parcel constructor, or
     * every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(thumb)
        // A non-null premium writes two ints: marker 1 then the value. A null premium writes a
        // single 0.
        premium?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array of nulls
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<VideoType> {
        override fun createFromParcel(parcel: Parcel): VideoType {
            return VideoType(parcel)
        }

        override fun newArray(size: Int): Array<VideoType?> {
            return arrayOfNulls(size)
        }
    }


}
