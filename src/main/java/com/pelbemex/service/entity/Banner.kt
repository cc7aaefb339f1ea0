/*
 * Carries one banner's display data plus its nested dynamic items, and converts it to and from an
 * Android Parcel. writeToParcel writes the fields in a fixed order, then a count followed by each
 * item; Creator reads them back in exactly that order, so the two methods must change together.
 * CREATOR exposes the Creator under the static field name that the Parcelable framework looks up.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class Banner constructor(
    val image: String = "",
    val link: String = "",
    val height: Float = 0f,
    val type: Int = 0,
    val id: Int = 0,
    val name: String = "",
    val squareImage: String = "",
    val isHot: Int = 0,
    val dynamic: List<DynamicItem> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(image)
        writeString(link)
        writeFloat(height)
        writeInt(type)
        writeInt(id)
        writeString(name)
        writeString(squareImage)
        writeInt(isHot)
        // The count tells the reader how many items follow; an empty list writes 0 and reads back
        // as empty.
        writeInt(dynamic.size)
        for (item in dynamic) {
            writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Banner> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Banner = with(parcel) {
            val image = readString()!!
            val link = readString()!!
            val height = readFloat()
            val type = readInt()
            val id = readInt()
            val name = readString()!!
            val squareImage = readString()!!
            val isHot = readInt()

            val itemCount = readInt()
            val list = ArrayList<DynamicItem?>(itemCount)
            for (i in 0 until itemCount) {
                // Any read can yield null, which is why the list is declared nullable and then
                // cast unchecked to the constructor's type.
                list.add(readParcelable(Banner::class.java.classLoader))
            }
            Banner(image, link, height, type, id, name, squareImage, isHot, list as List<DynamicItem>)
        }

        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = Creator()
    }
}
