/*
 * Describes one video entry mapped from JSON by Moshi, including a nested VideoType and MusicType,
 * and makes it Parcelable. writeToParcel lays out the five strings, then the two nested objects,
 * then the two optional ints; Creator reads the same sequence, so the nested creators must consume
 * exactly what the nested writeToParcel calls produced.
 */
package com.example.chatgpt.data.dto.video

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VideoModel(
    @Json(name = "id") val id: String = "",
    @Json(name = "create_to") val createTo: String = "",
    @Json(name = "name") val description: String? = null,
    @Json(name = "thumb_video") val thumb: String = "",
    @Json(name = "url_video") val url: String = "",
    @Json(name = "style") val trendingType: VideoType = VideoType(),
    @Json(name = "music") val music: MusicType = MusicType(),
    @Json(name = "like") val like: Int? = null,
    @Json(name = "type") val type: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(createTo)
        // description is the only nullable string; it is read back without a non-null assertion,
        // so a null survives the round trip.
        out.writeString(description)
        out.writeString(thumb)
        out.writeString(url)
        trendingType.writeToParcel(out, flags)
        music.writeToParcel(out, flags)
        // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
        out.writeInt(if (like != null) 1 else 0)
        if (like != null) {
            out.writeInt(like)
        }
        out.writeInt(if (type != null) 1 else 0)
        if (type != null) {
            out.writeInt(type)
        }
    }

    class Creator : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            val id = parcel.readString()!!
            val createTo = parcel.readString()!!
            val description = parcel.readString()
            val thumb = parcel.readString()!!
            val url = parcel.readString()!!
            val trendingType = VideoType.CREATOR.createFromParcel(parcel)
            val audio = MusicType.CREATOR.createFromParcel(parcel)
            val likeInt = parcel.readInt()
            // A flag of 0 means no value was written, so the next int is left for the type flag;
            // any other flag reads the following int.
            val like = if (likeInt == 0) null else parcel.readInt()
            val typeInt = parcel.readInt()
            val type = if (typeInt == 0) null else parcel.readInt()
            return VideoModel(id, createTo, description, thumb, url, trendingType, audio, like, type)
        }

        override fun newArray(size: Int): Array<VideoModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoModel> = Creator()
    }
}
