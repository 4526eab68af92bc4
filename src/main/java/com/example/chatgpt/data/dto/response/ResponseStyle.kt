/*
 * Wraps a Moshi-mapped response holding a code string and a list of VideoType entries, and makes
 * it Parcelable; writeToParcel emits code, count and then each entry, and Creator reads them back
 * in that same order, so both sides must change together.
 */
package com.example.chatgpt.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.example.chatgpt.data.dto.video.VideoType
import com.squareup.moshi.Json

class ResponseStyle(
    @Json(name = "code") var code: String = "",
    @Json(name = "data") var data: List<VideoType> = ArrayList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(data.size)
        for (type in data) {
            type.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ResponseStyle> {
        override fun createFromParcel(parcel: Parcel): ResponseStyle {
            // The code was written from a non-null String, so the non-null assertion holds as long
            // as the read stays aligned with writeToParcel.
            val code = parcel.readString()!!
            val size = parcel.readInt()
            val listStyle: MutableList<VideoType> = mutableListOf()
            for (i in 0 until size) {
                listStyle.add(VideoType.CREATOR.createFromParcel(parcel))
            }
            return ResponseStyle(code, listStyle)
        }

        override fun newArray(size: Int): Array<ResponseStyle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseStyle> = Creator()
    }
}
