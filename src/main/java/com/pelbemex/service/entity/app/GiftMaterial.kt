/*
 * Describes a gift with its id, image, name, gold, number, type, svga and a list of DynamicItem
 * entries, parsed by Gson and made Parcelable. The scalar fields go into the parcel in declaration
 * order, followed by the dynamic list as a length prefix and then its elements. createFromParcel
 * reads them back in exactly that sequence.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.DynamicItem

import com.google.gson.annotations.SerializedName

data class GiftMaterial(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("gold")
    val gold: Long = 0,
    @SerializedName("number")
    val number: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("svga")
    val svga: String = "",
    @SerializedName("dynamic")
    val dynamic: MutableList<DynamicItem> = mutableListOf(),
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(id)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeLong(gold)
        dest.writeInt(number)
        dest.writeString(type)
        dest.writeString(svga)
        // The count comes first so the reader knows how many parcelables follow: a list of two
        // items writes 2 and then two entries, while an empty list writes only 0.
        dest.writeInt(dynamic.size)
        dynamic.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftMaterial> {
        override fun createFromParcel(parcel: Parcel): GiftMaterial {
            return GiftMaterial(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<DynamicItem>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Each element is read with this class's class loader and must be
                        // non-null, or the !! throws.
                        add(parcel.readParcelable(GiftMaterial::class.java.classLoader)!!)
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<GiftMaterial?> {
            return arrayOfNulls(size)
        }
    }
}
