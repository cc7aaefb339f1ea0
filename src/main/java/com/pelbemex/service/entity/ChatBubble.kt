/*
 * Describes a chat bubble style by background, alternate background, text colour and numeric id,
 * serialised by hand as a Parcelable.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatBubble(
    var bg: String?,
    var bgAr: String?,
    var color: String?,
    var id: Int
) : Parcelable {
    /**
     * Reads the three strings and then the int in exactly the order writeToParcel writes them, so
     * both sides must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bg)
        parcel.writeString(bgAr)
        parcel.writeString(color)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatBubble> {
        override fun createFromParcel(parcel: Parcel): ChatBubble = ChatBubble(parcel)
        override fun newArray(size: Int): Array<ChatBubble?> = arrayOfNulls(size)
    }
}
