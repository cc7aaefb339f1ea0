/*
 * Holds an inviter's language, nickname and uid, and parcels them as two strings followed by a
 * long.
 */
package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable

data class IMGameSeatInviter(
    val language: String? = null,
    val nickname: String? = null,
    val uid: Long = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMGameSeatInviter> = Creator()
    }

    class Creator : Parcelable.Creator<IMGameSeatInviter> {
        override fun createFromParcel(parcel: Parcel): IMGameSeatInviter {
            // Arguments are read positionally in the order writeToParcel writes them; a null
            // string written with writeString reads back as null.
            return IMGameSeatInviter(parcel.readString(), parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<IMGameSeatInviter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeString(nickname)
        dest.writeLong(uid)
    }
}
