/*
 * Holds a gift's id, gold amount, image, name and svga strings as Gson-mapped fields, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the nested Creator must
 * agree on field order, and CREATOR hands that Creator to the framework.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SimpleGiftInfo(
    @SerializedName("giftid")
    val giftid: Int = 0,
    @SerializedName("gold")
    val gold: Int = 0,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("svga")
    val svga: String = "",
) : Parcelable {

    /**
     * Writes two ints, then three strings. createFromParcel reads them back in exactly this order,
     * so adding or reordering a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(giftid)
        dest.writeInt(gold)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(svga)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimpleGiftInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleGiftInfo {
            return SimpleGiftInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SimpleGiftInfo?> {
            return arrayOfNulls<SimpleGiftInfo>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleGiftInfo> = Creator()
    }

}
