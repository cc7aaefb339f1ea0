/*
 * Parcelable record of a millisecond timestamp, an optional list of User020 and a user count. The
 * constructor mirrors writeToParcel's layout, with the two Longs on either side of the list block.
 * An empty list round-trips as empty (flag 1, size 0) and a null list as null (flag 0, no size).
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.User020

data class IMGroupViewerChanged(
    val tsMill: Long = 0L,
    val users: List<User020>? = arrayListOf(),
    val userNumber: Long = 0L
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<User020?>(size)
            for (i in 0 until size) {
                // readParcelable returns a nullable result, hence the User020? list; this class's
                // loader is passed so the element type can be resolved.
                list.add(parcel.readParcelable(IMGroupViewerChanged::class.java.classLoader))
            }
            // The unchecked cast only relabels the element type to non-null; it does not check the
            // elements.
            @Suppress("UNCHECKED_CAST")
            list as List<User020>
        },
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tsMill)
        // The local copy lets the compiler smart-cast the nullable property below.
        val users = this.users
        if (users == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then size, then each item
            parcel.writeInt(1)
            parcel.writeInt(users.size)
            for (user in users) {
                parcel.writeParcelable(user, flags)
            }
        }
        parcel.writeLong(userNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMGroupViewerChanged> {
        override fun createFromParcel(parcel: Parcel): IMGroupViewerChanged {
            return IMGroupViewerChanged(parcel)
        }

        override fun newArray(size: Int): Array<IMGroupViewerChanged?> {
            return arrayOfNulls(size)
        }
    }

}
