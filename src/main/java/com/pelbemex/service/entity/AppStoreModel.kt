/*
 * Carries one store item between JSON and Android parcels. Gson fills storeId from whichever of
 * several id keys is present. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order, ending with storeState, or every later value is read from the wrong position.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * color defaults to an empty list only when a Kotlin caller omits it.
 */
data class AppStoreModel(
    @SerializedName(value = "headid", alternate =["horseid", "bubbleid", "cardid", "decorationid", "entryid", "frameId","waveId", "edgeId"]) val storeId: Int,
    val gold: Int,
    val days: Int,
    val image: String?,
    val svga: String?,
    val svgaScale: Float,
    val expiretime: Long,
    var inUse: Boolean,
    var dynamic: ArrayList<DynamicItem>?,
    val svgaAr: String?,
    val preview: String?,
    val previewAr: String?,
    val goldType: Int,
    val privateChat: Int,
    val name: String?,
    val color: List<String>? = ArrayList()
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; inUse comes back true for any
     * nonzero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readArrayList(DynamicItem.CREATOR.javaClass.classLoader) as ArrayList<DynamicItem>?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
        // storeState is not a constructor parameter, so it is set here, after its initializer has
        // run, as the last value in the parcel.
        storeState = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storeId)
        parcel.writeInt(gold)
        parcel.writeInt(days)
        parcel.writeString(image)
        parcel.writeString(svga)
        parcel.writeFloat(svgaScale)
        parcel.writeLong(expiretime)
        // The Boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (inUse) 1 else 0)
        parcel.writeList(dynamic)
        parcel.writeString(svgaAr)
        parcel.writeString(preview)
        parcel.writeString(previewAr)
        parcel.writeInt(goldType)
        parcel.writeInt(privateChat)
        parcel.writeString(name)
        parcel.writeStringList(color)
        parcel.writeInt(storeState)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Declared in the body, so equals, hashCode, copy and the generated toString ignore it.
     */
    var storeState = 0

    companion object CREATOR : Parcelable.Creator<AppStoreModel> {
        override fun createFromParcel(parcel: Parcel): AppStoreModel {
            return AppStoreModel(parcel)
        }

        override fun newArray(size: Int): Array<AppStoreModel?> {
            return arrayOfNulls(size)
        }
    }
}
