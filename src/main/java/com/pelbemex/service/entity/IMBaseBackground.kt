/*
 * Carries a background image reference with its width and height, written to and read from an
 * Android Parcel by hand.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class IMBaseBackground(
    var image: String?,
    var width: Int,
    var height: Int
) : Parcelable {

    /**
     * The write order must match the reads in createFromParcel: image, then width, then height.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<IMBaseBackground> {
        override fun createFromParcel(parcel: Parcel): IMBaseBackground {
            return IMBaseBackground(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IMBaseBackground?> {
            return arrayOfNulls(size)
        }
    }
}
