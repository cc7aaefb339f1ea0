/*
 * Extends MicUser with a message-ban flag for a viewer, which is parcelled after the MicUser
 * fields.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

class ViewerUser : MicUser {

    var isForbidMsg = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Read after the superclass fields because writeToParcel appends the flag after
        // super.writeToParcel; any nonzero byte counts as true, and writeToParcel writes 1 or 0.
        isForbidMsg = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte((if (isForbidMsg) 1 else 0).toByte())
    }

    override fun asState() = -1

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewerUser> {
        override fun createFromParcel(parcel: Parcel): ViewerUser {
            return ViewerUser(parcel)
        }

        override fun newArray(size: Int): Array<ViewerUser?> {
            return arrayOfNulls(size)
        }
    }
}
