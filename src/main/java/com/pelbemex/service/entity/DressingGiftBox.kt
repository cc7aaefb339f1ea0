/*
 * Describes a gift box whose fields Gson maps from JSON keys of the same names, and moves it
 * through an Android Parcel. writeToParcel emits four ints and the image, then the item list as a
 * count plus each element's own form, then name, quantity and svga. createFromParcel reads them
 * back in exactly that order, so a new field needs the same slot on both sides.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.app.UserPelnoVelGiftBag

import com.google.gson.annotations.SerializedName

data class DressingGiftBox(
    @SerializedName("boxType")
    val boxType: Int = 0,
    @SerializedName("drawCount")
    val drawCount: Int = 0,
    @SerializedName("dressingBoxId")
    val dressingBoxId: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("items")
    val items: List<UserPelnoVelGiftBag> = listOf(),
    @SerializedName("name")
    val name: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("svga")
    val svga: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(boxType)
        dest.writeInt(drawCount)
        dest.writeInt(dressingBoxId)
        dest.writeInt(id)
        dest.writeString(image)
        // Items are written as a count followed by each element's own parcel form
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(name)
        dest.writeInt(quantity)
        dest.writeString(svga)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DressingGiftBox> {
        override fun createFromParcel(parcel: Parcel): DressingGiftBox {
            // Arguments follow constructor order, which matches the write order; reading out of
            // step would shift every later value.
            return DressingGiftBox(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                run {
                    // A count of 2 reads two items, each consuming its own parcel fields, before
                    // the name is read.
                    val size = parcel.readInt()
                    ArrayList<UserPelnoVelGiftBag>(size).apply {
                        repeat(size) { add(UserPelnoVelGiftBag.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DressingGiftBox?> {
            return arrayOfNulls(size)
        }
    }
}
