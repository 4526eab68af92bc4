/*
 * Read from JSON by the three named keys, where a missing key defaults to an empty string, and
 * passed between screens by Parcel.
 */
package com.example.chatgpt.data.dto.music

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A music track of the music list; Parcel order is id, name, url.
 */
data class MusicModel(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "url") val url: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MusicModel> {
            // readString() can return null, but writeToParcel only writes these non-null
            // properties, so the !! holds for parcels this class wrote.
            override fun createFromParcel(parcel: Parcel) =
                MusicModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<MusicModel?> = arrayOfNulls(size)
        }
    }
}
