/*
 * Carries a width, height and color for a web container. It is parcelled as three ints that are
 * read back in the order they were written.
 */
package com.pelbemex.service.entity.local

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class WebContainerParams(
    val width: Int = 0,
    val height: Int = 0,
    val color: Int = Color.parseColor("#66000000"),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebContainerParams> {
        /**
         * The readInt calls fill width, height and color in that order, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): WebContainerParams {
            return WebContainerParams(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WebContainerParams?> {
            return arrayOfNulls(size)
        }
    }
}
