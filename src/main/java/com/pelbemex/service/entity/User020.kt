/*
 * Holds a small parcelable user summary of avatar, noble URL, uid and role. writeToParcel and the
 * Parcel constructor move the four fields in one fixed order, and CREATOR rebuilds instances from
 * a Parcel.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

open class User020() : Parcelable {
    var avatarurl: String? = null
    var nobleUrl: String? = null
    var uid: Long = 0
    var role: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarurl)
        parcel.writeString(nobleUrl)
        parcel.writeLong(uid)
        parcel.writeInt(role)
    }

    /**
     * Runs the empty primary constructor, then reads the fields in the exact order writeToParcel
     * wrote them.
     */
    constructor(parcel: Parcel) : this() {
        avatarurl = parcel.readString()
        nobleUrl = parcel.readString()
        uid = parcel.readLong()
        role = parcel.readInt()
    }

    override fun describeContents() = 0

    override fun toString(): String = "User020(avatarurl=$avatarurl, nobleUrl=$nobleUrl, uid=$uid, role = $role)"

    companion object CREATOR: Parcelable.Creator<User020> {
        override fun createFromParcel(parcel: Parcel) = User020(parcel)

        override fun newArray(size: Int) = arrayOfNulls<User020>(size)
    }
}
