package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import r7.b

data class GameNoticeMessage(
    @b("title")
    val title: String = "",
    @b("content")
    val content: String = "",
    @b("icon")
    val icon: String = "",
    @b("link")
    val link: String = "",
) : Parcelable {

    /**
     * Writes the four strings in constructor order. createFromParcel reads them back by position,
     * so both lists must stay in step.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(icon)
        dest.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameNoticeMessage> {
        /**
         * Positional read: the arguments map to title, content, icon, link.
         */
        override fun createFromParcel(parcel: Parcel): GameNoticeMessage {
            return GameNoticeMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GameNoticeMessage?> {
            return arrayOfNulls(size)
        }
    }
}
