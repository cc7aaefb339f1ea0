/*
 * Parcelable bomb-game player built on AbsBaseSimpleUserInfo; both constructors and writeToParcel
 * defer to the base class, and the companion CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.pelbemex.service.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

class BombUser : AbsBaseSimpleUserInfo {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Not written to the parcel, so a user recreated by CREATOR has it null.
     */
    var avatarBitmap:Bitmap?=null
    companion object CREATOR : Parcelable.Creator<BombUser> {
        override fun createFromParcel(parcel: Parcel): BombUser {
            return BombUser(parcel)
        }

        override fun newArray(size: Int): Array<BombUser?> {
            return arrayOfNulls(size)
        }
    }
}
