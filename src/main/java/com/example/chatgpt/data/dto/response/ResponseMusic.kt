/*
 * Carries a Moshi-mapped response of a code string plus a list of MusicModel entries, and flattens
 * it into a Parcel so it can move between Android components; Creator rebuilds it by reading
 * fields in exactly the order writeToParcel wrote them.
 */
package com.example.chatgpt.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.example.chatgpt.data.dto.music.MusicModel
import com.squareup.moshi.Json

class ResponseMusic(
    @Json(name = "code") var code: String = "",
    @Json(name = "data") var data: List<MusicModel> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // The length tells the reader how many entries follow; an empty list writes 0 and the read
        // loop runs no times.
        out.writeInt(data.size)
        for (model in data) {
            model.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ResponseMusic> {
        override fun createFromParcel(parcel: Parcel): ResponseMusic {
            val code = parcel.readString()!!
            val size = parcel.readInt()
            val listMusic: MutableList<MusicModel> = mutableListOf()
            for (i in 0 until size) {
                listMusic.add(MusicModel.CREATOR.createFromParcel(parcel))
            }
            return ResponseMusic(code, listMusic)
        }

        override fun newArray(size: Int): Array<ResponseMusic?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseMusic> = Creator()
    }
}
