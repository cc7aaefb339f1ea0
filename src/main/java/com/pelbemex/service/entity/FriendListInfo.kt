/*
 * Same layout as Friend: base user info plus joinGroup, which is parcelled after the base fields,
 * and an isSelect flag kept only in memory.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseUserInfo

class FriendListInfo : BaseUserInfo {

    var joinGroup: Long = 0L

    /**
     * Not parcelled, so a restored instance always starts unselected.
     */
    var isSelect: Boolean = false

    constructor() : super()

    /**
     * Must read in the order writeToParcel writes: base fields first, then joinGroup.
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

    companion object CREATOR : Parcelable.Creator<FriendListInfo> {
        override fun createFromParcel(parcel: Parcel): FriendListInfo {
            return FriendListInfo(parcel)
        }

        override fun newArray(size: Int): Array<FriendListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
