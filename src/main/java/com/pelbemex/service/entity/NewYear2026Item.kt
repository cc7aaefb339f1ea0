/*
 * Describes one firework item: an optional day count, an optional nested DynamicItem, reward
 * numbers and several display strings. It writes itself field by field into a Parcel, and CREATOR
 * rebuilds it by reading in the same order. NewYear2026Info embeds this layout inline.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class NewYear2026Item(
    var days: Int?,
    var dynamic: DynamicItem?,
    val id: Long=0,
    var gold: Long=0,
    var image: String?=null,
    var name: String?=null,
    var number: Int=0,
    var previewBg: String?=null,
    var svga: String?=null,
    var svgaScale: String?=null,
    var typ: String?=null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the value when present
        val days = this.days
        if (days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(days)
        }
        // writeParcelable records the object's class name before its data, and null is accepted.
        // The reader therefore needs a class loader to resolve the class.
        parcel.writeParcelable(dynamic, flags)
        parcel.writeLong(id)
        parcel.writeLong(gold)
        // Strings, including null ones, go through writeString, which can encode null without a
        // separate flag.
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeInt(number)
        parcel.writeString(previewBg)
        parcel.writeString(svga)
        parcel.writeString(svgaScale)
        parcel.writeString(typ)
    }

    companion object CREATOR : Parcelable.Creator<NewYear2026Item> {
        override fun createFromParcel(parcel: Parcel): NewYear2026Item {
            // The arguments are read left to right in write order. For example, days = 5 is read
            // as flag 1 and then 5, while days = null is read as flag 0 and the next read moves
            // straight to dynamic.
            return NewYear2026Item(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<DynamicItem>(NewYear2026Item::class.java.classLoader),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework a nullable array of the requested size for bulk unparcelling.
         */
        override fun newArray(size: Int): Array<NewYear2026Item?> {
            return arrayOfNulls(size)
        }
    }

}
