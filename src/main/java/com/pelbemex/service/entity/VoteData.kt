/*
 * Parcelable pair of a seat number and a vote count. The Parcel constructor reads an int and then
 * a long, and CREATOR lets the platform rebuild instances from a parcel.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class VoteData(
    var seat: Int = 0, // 座位号
    var voteVal: Long = 0 // 投票数量
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong()
    )

    /**
     * Must stay int then long so that it matches the Parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seat)
        parcel.writeLong(voteVal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoteData> {
        override fun createFromParcel(parcel: Parcel): VoteData {
            return VoteData(parcel)
        }

        override fun newArray(size: Int): Array<VoteData?> {
            return arrayOfNulls(size)
        }
    }
}
