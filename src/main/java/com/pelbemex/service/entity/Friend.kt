/*
 * Extends the base user info with a joinGroup value and a local selection flag, and appends
 * joinGroup to the parcel after the base fields.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseUserInfo

class Friend : BaseUserInfo {
    var joinGroup: Long = 0L

    /**
     * Never written to the parcel, so it reads back as false after unparcelling.
     */
    var localSelected: Boolean = false

    constructor() : super()

    /**
     * Reads joinGroup after the base fields, in the same order writeToParcel writes them; changing
     * only one side misaligns the stream.
     */
    constructor(parcel: Parcel) : super(parcel) {
        joinGroup = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(joinGroup)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Friend> {
        override fun createFromParcel(parcel: Parcel): Friend {
            return Friend(parcel)
        }

        override fun newArray(size: Int): Array<Friend?> {
            return arrayOfNulls(size)
        }
    }
}
