/*
 * Extends the parent Parcel layout with an id, two strings and a list of lists. The parent's
 * Parcel constructor runs first and consumes its fields, then the init block reads these, matching
 * writeToParcel, which calls super before appending them.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.DynamicItem

class GlobalGiftInfo(parcel: Parcel) : GifoInfo(parcel) {

    var gid: Long = 0

    var themeSvga: String? = null

    var groupName: String? = null

    /**
     * A null value is written as a count of 0 and comes back as an empty list, not null.
     */
    var dynamics: List<List<DynamicItem>>? = null

    init {
        gid = parcel.readLong()
        themeSvga = parcel.readString()
        groupName = parcel.readString()

        // Example: [[a,b],[c]] is written as 2, then a typed list of two items and one of one
        // item, and each inner list is read back into a new list.
        val dynamics = mutableListOf<List<DynamicItem>>()
        val size = parcel.readInt()
        for (i in 0 until size) {
            val l = mutableListOf<DynamicItem>()
            parcel.readTypedList(l, DynamicItem.CREATOR)
            dynamics.add(l)
        }
        this.dynamics = dynamics
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeString(themeSvga)
        parcel.writeString(groupName)

        parcel.writeInt(dynamics?.size ?: 0)
        dynamics?.forEach {
            parcel.writeTypedList(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GlobalGiftInfo> {
        override fun createFromParcel(parcel: Parcel): GlobalGiftInfo {
            return GlobalGiftInfo(parcel)
        }

        override fun newArray(size: Int): Array<GlobalGiftInfo?> {
            return arrayOfNulls(size)
        }
    }
}
