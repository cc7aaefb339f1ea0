/*
 * Models a gift bag entry that Gson maps from JSON and that passes between Android components as a
 * Parcelable. writeToParcel writes the scalar fields, then the dynamic list as a count followed by
 * each item, then the last two strings. Creator.createFromParcel reads in exactly that order, so
 * adding or moving a field needs the same change on both sides.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.DynamicItem

import com.google.gson.annotations.SerializedName

data class UserPelnoVelGiftBag(
    @SerializedName("days") val days: Int = 0,
    @SerializedName("gold") val gold: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("image") val image: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("probability") val probability: Int = 0,
    @SerializedName("number") val number: Int = 0,
    @SerializedName("svga") val svga: String = "",
    @SerializedName("svgaScale") val svgaScale: Float = 1f,
    @SerializedName("dynamic") val dynamic: List<DynamicItem> = ArrayList(),
    @SerializedName("previewBg") val previewBg: String = "",
    @SerializedName("typ") val typ: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(days)
        parcel.writeInt(gold)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeInt(probability)
        parcel.writeInt(number)
        parcel.writeString(svga)
        parcel.writeFloat(svgaScale)
        // item count followed by each item
        parcel.writeInt(dynamic.size)
        for (item in dynamic) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeString(previewBg)
        parcel.writeString(typ)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserPelnoVelGiftBag> {
        override fun createFromParcel(parcel: Parcel): UserPelnoVelGiftBag {
            val days = parcel.readInt()
            val gold = parcel.readInt()
            val id = parcel.readInt()
            // readString()!! throws if a null string sits at this position.
            val image = parcel.readString()!!
            val name = parcel.readString()!!
            val probability = parcel.readInt()
            val number = parcel.readInt()
            val svga = parcel.readString()!!
            val svgaScale = parcel.readFloat()
            val dynamicSize = parcel.readInt()
            val dynamic = ArrayList<DynamicItem?>(dynamicSize)
            for (i in 0 until dynamicSize) {
                // Passes this class's class loader so DynamicItem can be located when the parcel
                // is read; readParcelable returns a nullable value, which is why the list has a
                // nullable element type.
                dynamic.add(parcel.readParcelable<DynamicItem>(UserPelnoVelGiftBag::class.java.classLoader))
            }
            val previewBg = parcel.readString()!!
            val typ = parcel.readString()!!
            // The cast only retypes the list to the declared element type and checks no element.
            @Suppress("UNCHECKED_CAST")
            return UserPelnoVelGiftBag(
                days, gold, id, image, name, probability, number, svga, svgaScale,
                dynamic as List<DynamicItem>, previewBg, typ
            )
        }

        override fun newArray(size: Int): Array<UserPelnoVelGiftBag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPelnoVelGiftBag> = Creator()
    }


}
