/*
 * Mute event with the same layout as the room-removal event: BaseUserInfo fields, then gid, opUid,
 * opNickname and ts. writeToParcel and the parcel constructor walk these fields in the same order,
 * and CREATOR delegates to that constructor.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 禁言
 */
class IMUserForbidden : BaseUserInfo {
    var gid: Long = 0

    var opUid: Long = 0

    var opNickname: String? = null

    var ts: Long = 0

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        opUid = parcel.readLong()
        // Parcel values carry no names, so if this sequence drifts from writeToParcel, every later
        // read lands on the wrong value.
        opNickname = parcel.readString()
        ts = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeLong(opUid)
        parcel.writeString(opNickname)
        parcel.writeLong(ts)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMUserForbidden> = object : Parcelable.Creator<IMUserForbidden> {
            override fun createFromParcel(parcel: Parcel): IMUserForbidden {
                return IMUserForbidden(parcel)
            }

            override fun newArray(size: Int): Array<IMUserForbidden?> {
                return arrayOfNulls(size)
            }
        }
    }
}
