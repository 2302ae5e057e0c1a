package com.solvalin.watermark.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A saved photo or video. It is built with dateModified and type and read as time and fileType
 * (the same values): time in milliseconds, fileType 1 for an image and 2 for a video.
 */
class MediaInfoBean(
    var name: String = "",
    var path: String = "",
    dateModified: Long = 0,
    type: Int = 0
) : Parcelable {
    var time: Long = dateModified
    var fileType: Int = type

    /** Whether the picker has the item ticked. */
    var select: Boolean? = false

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt()
    ) {
        select = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeLong(time)
        parcel.writeInt(fileType)
        parcel.writeInt(if (select == true) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaInfoBean> {
        override fun createFromParcel(parcel: Parcel): MediaInfoBean = MediaInfoBean(parcel)
        override fun newArray(size: Int): Array<MediaInfoBean?> = arrayOfNulls(size)
    }
}
