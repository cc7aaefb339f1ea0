/*
 * Parcelable carrier of an optional group id and an optional score. Each nullable Long is written
 * as an int flag, 0 for null and 1 for present, followed by the Long only when it is present.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

data class IMGroupValueChanged(
    val gid: Long? = 0,
    val score: Long? = 0
) : Parcelable {
    /**
     * Each flag read decides whether a Long follows: gid = null and score = 7 are written as 0, 1,
     * 7 and read back as null, then 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (gid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(gid)
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(score)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMGroupValueChanged> {
        override fun createFromParcel(parcel: Parcel): IMGroupValueChanged {
            return IMGroupValueChanged(parcel)
        }

        override fun newArray(size: Int): Array<IMGroupValueChanged?> {
            return arrayOfNulls(size)
        }
    }
}
