/*
 * Carries an event route and an optional list of decor details through a Parcel. writeToParcel
 * writes the route, a presence flag and, when a list exists, its size and then each detail through
 * that detail's own writeToParcel. Creator reads the same values in the same order, so both sides
 * must change together.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class RoomDecorInfo(
        val eventRoute: String?,
        val list: List<RoomDecorInfoDetail>?=null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventRoute)
        // The local copy lets the compiler smart-cast the nullable property after the null check.
        val list = list
        if (list == null) {
            dest.writeInt(0)
            return
        }
        // presence flag, then size, then each item
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<RoomDecorInfo> {
        override fun createFromParcel(parcel: Parcel): RoomDecorInfo {
            val eventRoute = parcel.readString()
            val list: ArrayList<RoomDecorInfoDetail>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(RoomDecorInfoDetail.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return RoomDecorInfo(eventRoute, list)
        }

        override fun newArray(size: Int): Array<RoomDecorInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomDecorInfo> = Creator()
    }
}
