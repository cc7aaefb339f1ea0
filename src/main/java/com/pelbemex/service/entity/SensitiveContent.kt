/*
 * Holds a content string and an integer sensitivity value that can pass through an Android Parcel.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class SensitiveContent(
    val content: String = "",
    val isSensitive: Int = 0
) : Parcelable {
    /**
     * The write order must match createFromParcel: the string first, then the int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeInt(isSensitive)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SensitiveContent> {
        override fun createFromParcel(parcel: Parcel): SensitiveContent {
            // A null string read back throws NullPointerException at the !!, so an unparceled
            // content is never null.
            return SensitiveContent(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SensitiveContent?> {
            return arrayOfNulls(size)
        }
    }

}
