/*
 * Parcelable wrapper for one nullable group id, encoded as a presence int followed by the Long
 * only when it is non-null.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

/**
 * Not a data class, so equals and hashCode compare references, not gid values.
 */
class IMGroupVideoSuggestChanged(val gid: Long?) :
    Parcelable {
    /**
     * A 0 flag yields null and reads nothing more; any other value means a Long follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (gid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(gid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMGroupVideoSuggestChanged> {
        override fun createFromParcel(parcel: Parcel): IMGroupVideoSuggestChanged {
            return IMGroupVideoSuggestChanged(parcel)
        }

        override fun newArray(size: Int): Array<IMGroupVideoSuggestChanged?> {
            return arrayOfNulls(size)
        }
    }
}
