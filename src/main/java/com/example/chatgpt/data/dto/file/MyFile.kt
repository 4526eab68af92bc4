/*
 * Passes a gallery entry between screens by Parcel. writeToParcel writes the eight constructor
 * values and then the two mutable fields, and CREATOR reads them back in exactly that order.
 * Adding or reordering a field means changing both sides together.
 */
package com.example.chatgpt.data.dto.file

import android.os.Parcel
import android.os.Parcelable

/**
 * A media file of the gallery, as MediaStore lists it; duration is set for videos only.
 */
data class MyFile(
    val id: Long,
    val title: String?,
    val displayName: String?,
    val mimeType: String?,
    val size: Long,
    val dateAdded: Long,
    val dateModified: Long,
    val data: String?
) : Parcelable {
    /**
     * These are declared outside the constructor, so the data class's equals, hashCode and copy
     * ignore them; copy() resets both to their defaults.
     */
    var duration: Long = 0
    var selected: Boolean = false

    /**
     * The JvmName renames are needed because selected already produces a Java setSelected, and
     * this setter would otherwise claim the same signature.
     */
    var isSelected: Boolean
        @JvmName("isSelectedFile") get() = selected
        @JvmName("setSelectedFile") set(value) {
            selected = value
        }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(displayName)
        out.writeString(mimeType)
        out.writeLong(size)
        out.writeLong(dateAdded)
        out.writeLong(dateModified)
        out.writeString(data)
        out.writeLong(duration)
        // The boolean is stored as 1 or 0 and read back with != 0.
        out.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyFile> {
            override fun createFromParcel(parcel: Parcel) = MyFile(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            ).apply {
                duration = parcel.readLong()
                selected = parcel.readInt() != 0
            }

            override fun newArray(size: Int): Array<MyFile?> = arrayOfNulls(size)
        }
    }
}
