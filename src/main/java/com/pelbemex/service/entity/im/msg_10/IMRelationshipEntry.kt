/*
 * Wraps an optional list of IMRelationshipEntryItem for parceling. A null list is written as a
 * single 0. Otherwise a 1, the count and each item follow, and createFromParcel reverses this by
 * reading exactly count items through IMRelationshipEntryItem.CREATOR.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class IMRelationshipEntry(
    val list: List<IMRelationshipEntryItem>? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        list?.also {
            // presence marker, then the item count
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt( 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IMRelationshipEntry> {
        override fun createFromParcel(parcel: Parcel): IMRelationshipEntry {
            return IMRelationshipEntry(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val items = ArrayList<IMRelationshipEntryItem>(size)
                    for (index in 0 until size) {
                        items.add(IMRelationshipEntryItem.CREATOR.createFromParcel(parcel))
                    }
                    items
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<IMRelationshipEntry?>(size)
    }
}
