/*
 * Parcelable description of a video: ids, title, url, thumbnail, duration, progress and a play
 * int, all defaulting to null or zero. The strings go through writeString, which keeps null, so
 * the nullable fields need no presence flag. The Parcel constructor reads the seven values by
 * position, in writeToParcel's order.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

data class IMGroupVideoPlay(
    val youtubeId: String? = null,
    val title: String? = null,
    val duration: Long = 0L,
    val url: String? = null,
    val progress: Long = 0L,
    val play: Int = 0,
    val thumbnail: String? = null,
) : Parcelable {

    /**
     * Arguments map by position to the primary constructor, so reordering this list or
     * writeToParcel silently swaps fields of the same type, such as duration and progress.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(youtubeId)
        parcel.writeString(title)
        parcel.writeLong(duration)
        parcel.writeString(url)
        parcel.writeLong(progress)
        parcel.writeInt(play)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<IMGroupVideoPlay> {
        override fun createFromParcel(parcel: Parcel): IMGroupVideoPlay {
            return IMGroupVideoPlay(parcel)
        }

        override fun newArray(size: Int): Array<IMGroupVideoPlay?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "IMGroupVideoPlay(youtubeId=$youtubeId, title=$title, duration=$duration, url=$url, progress=$progress, play=$play, thumbnail=$thumbnail)"
    }

}
