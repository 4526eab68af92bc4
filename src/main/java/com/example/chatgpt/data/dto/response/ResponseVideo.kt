/*
 * Models a Moshi-mapped response with a code string and a list of VideoModel entries and makes it
 * Parcelable. The layout is code, entry count, then every entry's own fields back to back, and
 * Creator must consume them in that order.
 */
package com.example.chatgpt.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.example.chatgpt.data.dto.video.VideoModel
import com.squareup.moshi.Json

class ResponseVideo(
    @Json(name = "code") var code: String = "",
    @Json(name = "data") var data: List<VideoModel> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(data.size)
        for (model in data) {
            model.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ResponseVideo> {
        override fun createFromParcel(parcel: Parcel): ResponseVideo {
            val code = parcel.readString()!!
            val size = parcel.readInt()
            val listVideo: MutableList<VideoModel> = mutableListOf()
            // Each VideoModel read moves the parcel past exactly its own fields, keeping the next
            // iteration aligned; a size of 2 reads two full records in sequence.
            for (i in 0 until size) {
                listVideo.add(VideoModel.CREATOR.createFromParcel(parcel))
            }
            return ResponseVideo(code, listVideo)
        }

        override fun newArray(size: Int): Array<ResponseVideo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseVideo> = Creator()
    }
}
