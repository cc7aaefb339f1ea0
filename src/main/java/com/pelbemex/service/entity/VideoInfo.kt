/*
 * Describes a video entry, with identifiers, title, url, playback progress, thumbnail and author,
 * as a mutable Parcelable that Android can pass between components. writeToParcel writes the
 * fields in a fixed order, and the parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

open class VideoInfo() : Parcelable {

    var youtubeId: String? = null
    var title: String? = null
    var duration: Long = 0L
    var url: String? = null
    var progress: Long = 0L
    var play: Int = 0
    var thumbnail: String? = null
    var author: String? = null
    var suggest: String? = null
    var gid: Long = 0L

    /**
     * Must read the fields in exactly the order writeToParcel writes them; a parcel carries no
     * field names, so reordering one side shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        youtubeId = parcel.readString()
        title = parcel.readString()
        duration = parcel.readLong()
        url = parcel.readString()
        progress = parcel.readLong()
        play = parcel.readInt()
        thumbnail = parcel.readString()
        author = parcel.readString()
        suggest = parcel.readString()
        gid = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(youtubeId)
        parcel.writeString(title)
        parcel.writeLong(duration)
        parcel.writeString(url)
        parcel.writeLong(progress)
        parcel.writeInt(play)
        parcel.writeString(thumbnail)
        parcel.writeString(author)
        parcel.writeString(suggest)
        parcel.writeLong(gid)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "VideoInfo(youtubeId=$youtubeId, title=$title, duration=$duration, url=$url, progress=$progress, play=$play, thumbnail=$thumbnail,author=$author,suggest=$suggest,gid=$gid)"
    }

    companion object CREATOR : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            return VideoInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
