/*
 * Parcelable skin description with optional SVGA and image resources, a scale and a gradient color
 * list. The secondary constructor rebuilds an instance by reading the fields in exactly the order
 * writeToParcel writes them, and CREATOR wraps that constructor.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class Skin(
    var skinId: Int,
    var skinTopSvga: String?,
    var svgaScale: Float,
    var skinTopImage: String?,
    val skinGradientColor: List<String>?,
    val skinImage: String?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel's order; swapping any two would assign values to the wrong
     * fields or misread the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(skinId)
        parcel.writeString(skinTopSvga)
        parcel.writeFloat(svgaScale)
        parcel.writeString(skinTopImage)
        // A null list is written as a marker that createStringArrayList reads back as null.
        parcel.writeStringList(skinGradientColor)
        parcel.writeString(skinImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Skin> {
        override fun createFromParcel(parcel: Parcel): Skin {
            return Skin(parcel)
        }

        override fun newArray(size: Int): Array<Skin?> {
            return arrayOfNulls(size)
        }
    }
}
