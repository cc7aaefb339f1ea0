/*
 * Carries a notice's title, content, icon and link, which Gson fills from the matching JSON keys.
 * It is made Parcelable by writing the four strings in declaration order and reading them back in
 * that same order.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GameNoticeMessage(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("link")
    val link: String = "",
) : Parcelable {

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
         * The strings are read by position, so their order must match writeToParcel, and a null
         * string in the parcel makes the !! throw NullPointerException.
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
