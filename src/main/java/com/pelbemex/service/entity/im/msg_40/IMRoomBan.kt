/*
 * Carries a room ban message, a room gid plus an optional toast text, through Android Parcels.
 */
package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable

data class IMRoomBan(
    val gid: Long = 0L,
    val toast: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(gid)
        dest.writeString(toast)
    }

    /**
     * The companion object itself is the CREATOR; it reads gid and then toast in write order, and
     * a null toast stays null.
     */
    companion object CREATOR : Parcelable.Creator<IMRoomBan> {
        override fun createFromParcel(parcel: Parcel): IMRoomBan {
            return IMRoomBan(
                gid = parcel.readLong(),
                toast = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IMRoomBan?> {
            return arrayOfNulls(size)
        }
    }
}
