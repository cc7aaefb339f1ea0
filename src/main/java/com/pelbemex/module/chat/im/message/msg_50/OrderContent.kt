/*
 * Holds one entry of an order card's content list: a label, a value, display colour and font size,
 * an optional image, and a type code. hasImage and isAvatar turn the image and type fields into
 * simple checks for whoever renders the entry. Instances move between components as Parcelables.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them, so any
 * added or reordered field has to change both together. CREATOR builds instances through that
 * constructor.
 */
package com.pelbemex.module.chat.im.message.msg_50

import android.os.Parcel
import android.os.Parcelable

import io.rong.common.ParcelUtils

class OrderContent : Parcelable{

    var label: String? = null

    var value: String? = null

    var color: String? = null

    /**
     * Nullable and preset to 10; the Parcel constructor overwrites it with whatever value was
     * written, including null.
     */
    var fontSize: Int? = 10

    var image: String? = null

    var type: Int = 0

    fun hasImage() : Boolean{
        // True only for a non-null, non-empty image string, so "" counts as no image.
        return !image.isNullOrEmpty()
    }

    fun isAvatar() : Boolean{
        // Only type 1 counts as an avatar; the default 0 and every other value do not.
        return type == 1
    }

    /**
     * Reads label, value, color, fontSize, image, type, matching the write order below; a mismatch
     * would shift every later field.
     */
    constructor(source: Parcel) {
        label = ParcelUtils.readFromParcel(source)
        value = ParcelUtils.readFromParcel(source)
        color = ParcelUtils.readFromParcel(source)
        fontSize = ParcelUtils.readIntFromParcel(source)
        image = ParcelUtils.readFromParcel(source)
        type = ParcelUtils.readIntFromParcel(source)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, label)
        ParcelUtils.writeToParcel(dest, value)
        ParcelUtils.writeToParcel(dest, color)
        ParcelUtils.writeToParcel(dest, fontSize)
        ParcelUtils.writeToParcel(dest, image)
        ParcelUtils.writeToParcel(dest, type)
    }

    companion object CREATOR : Parcelable.Creator<OrderContent> {
        override fun createFromParcel(parcel: Parcel): OrderContent {
            return OrderContent(parcel)
        }

        override fun newArray(size: Int): Array<OrderContent?> {
            return arrayOfNulls(size)
        }
    }
}
