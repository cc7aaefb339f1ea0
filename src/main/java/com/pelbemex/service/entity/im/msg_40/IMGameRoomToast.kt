/*
 * Holds a game id, a to-all flag, an optional list of user ids and an optional string-to-string
 * map, and moves them across an Android Parcel. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order: gid, then the flag as an int, then each nullable collection
 * behind an int marker where 0 means null.
 */
package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.ServiceHelper

data class IMGameRoomToast(
    val gid: Long = 0,
    val toAll: Boolean = false,
    val toUids: List<Long>? = null,
    val toasts: Map<String, String>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMGameRoomToast> = Creator()
    }

    class Creator : Parcelable.Creator<IMGameRoomToast> {
        override fun createFromParcel(parcel: Parcel): IMGameRoomToast {
            val gid = parcel.readLong()
            val toAll = parcel.readInt() != 0
            // A zero marker means the list was null; otherwise a count follows and then that many
            // longs, so an empty list comes back empty, not null.
            val toUids = if (parcel.readInt() == 0) {
                null
            } else {
                (0 until parcel.readInt()).mapTo(ArrayList<Long>()) { parcel.readLong() }
            }
            // Keys and values are read as they were written, nulls included
            @Suppress("UNCHECKED_CAST")
            val toasts = if (parcel.readInt() == 0) {
                null
            } else {
                // LinkedHashMap keeps the entries in the order they were written.
                LinkedHashMap<String?, String?>().also { destination ->
                    repeat(parcel.readInt()) {
                        destination.put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>
            }
            return IMGameRoomToast(gid, toAll, toUids, toasts)
        }

        override fun newArray(size: Int): Array<IMGameRoomToast?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(gid)
        dest.writeInt(if (toAll) 1 else 0)
        if (toUids == null) {
            dest.writeInt(0)
        } else {
            // Each element the helper returns is written as a long, matching the longs read back
            // in createFromParcel.
            for (uid in ServiceHelper.writeListHeader(
                dest,
                toUids,
                1
            )) {
                dest.writeLong((uid as Number).toLong())
            }
        }
        if (toasts == null) {
            dest.writeInt(0)
            return
        }
        // Writing 1 before the size satisfies the reader's nonzero check, so an empty map is
        // written as 1 then 0.
        dest.writeInt(1)
        dest.writeInt(toasts.size)
        for ((key, value) in toasts) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }
}
