/*
 * Holds one relationship entry, with its ids, a welcome duration and an optional list of
 * DynamicItem, as a Parcelable. Fields are written and read in one fixed order. The dynamics list
 * uses a 0 or 1 marker followed by a count, so the long fields after it line up only if the reader
 * consumes exactly the items that were written.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.DynamicItem

import java.util.ArrayList

data class IMRelationshipEntryItem(
    val groupEntryId: Long = 0L,
    val svga: String? = null,
    var dynamics: List<DynamicItem>? = null,
    val welcomeSec: Long = 0L,
    val relationshipId: Long = 0L,
    val relationshipType: Int = 0,
    val uid: Long = 0L,
    val targetUid: Long = 0L
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(groupEntryId)
        dest.writeString(svga)
        dynamics?.also {
            // presence marker, then the item count
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                // writeParcelable also records each item's class name, so readParcelable can
                // rebuild it without knowing the concrete type in advance.
                dest.writeParcelable(item, flags)
            }
        } ?: dest.writeInt( 0)
        dest.writeLong(welcomeSec)
        dest.writeLong(relationshipId)
        dest.writeInt(relationshipType)
        dest.writeLong(uid)
        dest.writeLong(targetUid)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IMRelationshipEntryItem> {
        override fun createFromParcel(parcel: Parcel) = IMRelationshipEntryItem(
            parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val it = ArrayList<DynamicItem>(size)
                // This class's loader resolves the class names that writeParcelable stored.
                val loader = IMRelationshipEntryItem::class.java.classLoader
                for (index in 0 until size) {
                    it.add(parcel.readParcelable<DynamicItem>(loader) as DynamicItem)
                }
                it
            },
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<IMRelationshipEntryItem?>(size)
    }
}
