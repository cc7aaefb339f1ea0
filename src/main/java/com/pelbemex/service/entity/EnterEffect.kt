/*
 * Bundles an effect type, an id, four background strings and a list of DynamicItem elements into a
 * Parcelable for passing between Android components. The Parcel constructor must read in
 * writeToParcel's order: eType, bg, bgAr, id, the list, bgNew, bgArNew. The list is written with
 * Parcel.writeList and read back through ParcelUtils as DynamicItem.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import io.rong.common.ParcelUtils

data class EnterEffect(var eType: Int, var bg: String?, var bgAr: String?, var id: Int,
                       var dynamic: ArrayList<DynamicItem>? = ArrayList<DynamicItem>(), var bgNew: String?, var bgArNew: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
        ParcelUtils.readListFromParcel(parcel, DynamicItem::class.java), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eType)
        parcel.writeString(bg)
        parcel.writeString(bgAr)
        parcel.writeInt(id)
        // Each DynamicItem in the list goes through its own writeToParcel, so its imageRadius is
        // dropped here too.
        parcel.writeList(dynamic)
        parcel.writeString(bgNew)
        parcel.writeString(bgArNew)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnterEffect> {
        override fun createFromParcel(parcel: Parcel): EnterEffect {
            return EnterEffect(parcel)
        }

        override fun newArray(size: Int): Array<EnterEffect?> {
            return arrayOfNulls(size)
        }
    }
}
