/*
 * Adds a numeric uid and a string duid to the viewer record. writeToParcel calls the parent first
 * and then appends uid and duid. The Parcel constructor reads the base fields through super before
 * reading these two, so both sides stay in step.
 */
package com.pelbemex.service.entity.base_test

import android.os.Parcel
import android.os.Parcelable

open class UnderBaseViewerUser : BaseViewerUser {
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    var uid: Long = 0
    var duid: String? = null

    constructor() : super()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(uid)
        parcel.writeString(duid)
    }

    /**
     * super(parcel) must finish first, so the parcel cursor is past nickname and avatarurl before
     * uid is read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        uid = parcel.readLong()
        duid = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<UnderBaseViewerUser> {
        override fun createFromParcel(parcel: Parcel): UnderBaseViewerUser {
            return UnderBaseViewerUser(parcel)
        }

        override fun newArray(size: Int): Array<UnderBaseViewerUser?> {
            return arrayOfNulls(size)
        }
    }
}
