/*
 * Moves a user id and a non-null nickname through a Parcel, with the id always first.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class AtUser(
    val uid: Long,
    val nickname: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeString(nickname)
    }

    class Creator : Parcelable.Creator<AtUser> {
        /**
         * A null nickname in the parcel makes the !! throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AtUser = AtUser(parcel.readLong(), parcel.readString()!!)

        override fun newArray(i: Int): Array<AtUser?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtUser> = Creator()
    }
}
