/*
 * Extends BaseUserInfo with PK round fields and parcels them after the base class's own data. The
 * Parcel constructor calls super(parcel) first, and writeToParcel calls super.writeToParcel first,
 * so both sides agree on where the base fields end and pkid begins.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo

class IMPKInviteUser : BaseUserInfo {
    var pkid: Int = 0
    var pkType: Int = 0
    var giftGold: Int = 0
    var remainingSeconds: Long = 0L
    var giftImage: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        pkid = parcel.readInt()
        pkType = parcel.readInt()
        giftGold = parcel.readInt()
        remainingSeconds = parcel.readLong()
        giftImage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(pkid)
        parcel.writeInt(pkType)
        parcel.writeInt(giftGold)
        parcel.writeLong(remainingSeconds)
        parcel.writeString(giftImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMPKInviteUser> = object : Parcelable.Creator<IMPKInviteUser> {
            override fun createFromParcel(parcel: Parcel): IMPKInviteUser {
                return IMPKInviteUser(parcel)
            }

            override fun newArray(size: Int): Array<IMPKInviteUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
