/*
 * Holds the settings for an animation preview, read from JSON by Gson through the serialized field
 * names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel has
 * no field names and is read back strictly in sequence. The dynamic list is written as a count
 * followed by each item.
 */
package com.pelbemex.service.entity.local

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.DynamicItem

import com.google.gson.annotations.SerializedName

data class PreviewAnimData(

    @field:SerializedName("id")
    val id: Int = 0,

    @field:SerializedName("dynamic")
    val dynamic: List<DynamicItem> = ArrayList(),

    @field:SerializedName("svga")
    val svga: String = "",

    @field:SerializedName("svgaScale")
    val svgaScale: Float = 1.0f,

    @field:SerializedName("previewBg")
    val previewBg: String = "",

    /**
     * @Description: 效果类型
     */
    @field:SerializedName("typ")
    val typ: String = "",

    /**
     * @Description: 是否循环
     */
    @field:SerializedName("loop")
    val loop: Boolean = false,

    /**
     * @Description: svga背景颜色
     */
    @field:SerializedName("color")
    val color: Int = Color.parseColor("#80000000"),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The count goes first so that createFromParcel knows how many items to read back before
        // the svga string starts.
        parcel.writeInt(dynamic.size)
        for (item in dynamic) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeString(svga)
        parcel.writeFloat(svgaScale)
        parcel.writeString(previewBg)
        parcel.writeString(typ)
        // A Boolean is stored as an int, 1 or 0, and createFromParcel turns it back with a != 0
        // test.
        parcel.writeInt(if (loop) 1 else 0)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviewAnimData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PreviewAnimData {
            val id = parcel.readInt()
            val size = parcel.readInt()
            // readParcelable gives back nullable items, so the list is built as DynamicItem? and
            // then cast when the object is constructed.
            val list = ArrayList<DynamicItem?>(size)
            repeat(size) {
                list.add(parcel.readParcelable(PreviewAnimData::class.java.classLoader))
            }
            // The arguments are positional and follow the write order: svga, svgaScale, previewBg,
            // typ, loop, color.
            return PreviewAnimData(
                id,
                list as List<DynamicItem>,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PreviewAnimData?> {
            return arrayOfNulls(size)
        }
    }
}
