/*
 * Carries a magic box's id, current score, level and target score, and parcels them as long, long,
 * int, long.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

data class IMMagicBoxChanged(
    val boxId: Long = 0, // id
    val currentScore: Long = 0, // current score
    val boxLevel: Int = 0, // current level
    val targetScore: Long = 0, // target score
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IMMagicBoxChanged> {
        /**
         * Reading must use the same types in the same order as writeToParcel. Reading boxLevel as
         * a long would shift targetScore and every later value.
         */
        override fun createFromParcel(parcel: Parcel): IMMagicBoxChanged {
            return IMMagicBoxChanged(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<IMMagicBoxChanged?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(boxId)
        parcel.writeLong(currentScore)
        parcel.writeInt(boxLevel)
        parcel.writeLong(targetScore)
    }
}
