/*
 * Carries the push an invitee receives: BaseUserInfo's fields plus one room id. The parent's
 * fields are written and read first, and gid is appended after them, so the Parcel constructor and
 * writeToParcel must keep that order.
 */
package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * @Description：被邀请人收到的VC推送
 */
class IMUserInviteShow: BaseUserInfo {
    var gid = 0L                  //房间id

    constructor(): super()

    constructor(parcel: Parcel): super(parcel) {
        // This runs after super(parcel) has read the parent fields, so gid is read from the
        // position where writeToParcel appended it.
        gid = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMUserInviteShow> = object : Parcelable.Creator<IMUserInviteShow> {
            override fun createFromParcel(parcel: Parcel): IMUserInviteShow {
                return IMUserInviteShow(parcel)
            }

            override fun newArray(size: Int): Array<IMUserInviteShow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
