/*
 * Pairs an id with a name, both defaulting to empty strings, and parcels them as two strings in
 * that order. Since both fields are non-null when written, Creator's non-null assertions hold
 * while reads keep the same order.
 */
package com.example.chatgpt.data.dto.video

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MusicType(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<MusicType> {
        override fun createFromParcel(parcel: Parcel): MusicType {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            return MusicType(id, name)
        }

        override fun newArray(size: Int): Array<MusicType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicType> = Creator()
    }
}
