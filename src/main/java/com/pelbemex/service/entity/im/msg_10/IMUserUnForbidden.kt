/*
 * Unmute event carrying the BaseUserInfo fields plus gid, opUid, opNickname and tsMill. Its last
 * field is named tsMill rather than the ts used by the mute and removal events. Both parcel
 * directions handle the superclass first, then these four fields in declaration order, with
 * CREATOR calling the parcel constructor.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 解除禁言
 */
class IMUserUnForbidden : BaseUserInfo {
    var gid: Long = 0

    var opUid: Long = 0

    var opNickname: String? = null

    var tsMill: Long = 0

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        opUid = parcel.readLong()
        opNickname = parcel.readString()
        tsMill = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeLong(opUid)
        parcel.writeString(opNickname)
        // This write comes last because the parcel constructor reads tsMill last.
        parcel.writeLong(tsMill)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMUserUnForbidden> = object : Parcelable.Creator<IMUserUnForbidden> {
            override fun createFromParcel(parcel: Parcel): IMUserUnForbidden {
                return IMUserUnForbidden(parcel)
            }

            override fun newArray(size: Int): Array<IMUserUnForbidden?> {
                return arrayOfNulls(size)
            }
        }
    }
}
