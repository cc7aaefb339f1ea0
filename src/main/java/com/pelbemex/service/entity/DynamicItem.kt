/*
 * Describes one dynamic display element whose Int type selects among the constants above. It
 * carries size, text style and either a value string or a local resource id. Gson fills it from
 * JSON using the annotated snake_case keys, and Parcelable lets it pass between Android
 * components. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so both must change together.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

const val DYNAMIC_ITEM_TYPE_IMAGE: Int = 0

const val DYNAMIC_ITEM_TYPE_TEXT: Int = 1

const val DYNAMIC_ITEM_TYPE_IMAGE_WEALTH: Int = 2

const val DYNAMIC_ITEM_TYPE_IMAGE_CHARM: Int = 3

const val DYNAMIC_ITEM_TYPE_IMAGE_LOCAL: Int = 4

data class DynamicItem(
    @SerializedName("dynamic_id") val dynamicId: Int = 0,
    val type: Int = 0,
    val key: String? = null,
    val value: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    @SerializedName("text_size") val textSize: Int = 0,
    val color: String? = null,
    val localImageResId: Int = 0,
    @SerializedName("text_bold") val textBold: Int = 0,
) : Parcelable {
    /**
     * Declared in the body rather than the constructor, so it is never parceled and is ignored by
     * the generated equals, hashCode and copy; an unparceled item always has 0 here.
     */
    var imageRadius: Int = 0

    /**
     * The read order is id, type, key, value, width, height, textSize, color, localImageResId,
     * textBold; one mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dynamicId)
        parcel.writeInt(type)
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(textSize)
        parcel.writeString(color)
        parcel.writeInt(localImageResId)
        parcel.writeInt(textBold)
    }

    override fun describeContents(): Int {
        return 0
    }

    // localImageResId and textBold are left out of the text form
    override fun toString(): String {
        return "DynamicItem(dynamicId=$dynamicId, type=$type, key=$key, value=$value, width=$width, height=$height, textSize=$textSize, color=$color)"
    }

    companion object CREATOR : Parcelable.Creator<DynamicItem> {
        override fun createFromParcel(parcel: Parcel): DynamicItem {
            return DynamicItem(parcel)
        }

        override fun newArray(size: Int): Array<DynamicItem?> {
            return arrayOfNulls(size)
        }
    }
}
