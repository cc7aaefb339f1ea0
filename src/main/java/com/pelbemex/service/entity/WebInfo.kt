/*
 * Parcelable holder of four nullable strings. The Parcel constructor reads link, title, content
 * and image in the same order that writeToParcel writes them. Because writeString and readString
 * both handle null, null fields survive the round trip unchanged.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 网页信息
 */
data class WebInfo(
    val link: String?,
    val title: String?,
    val content: String?,
    val image: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebInfo> {
        override fun createFromParcel(parcel: Parcel): WebInfo {
            return WebInfo(parcel)
        }

        override fun newArray(size: Int): Array<WebInfo?> {
            return arrayOfNulls(size)
        }
    }
}
