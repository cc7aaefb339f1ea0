/*
 * Carries a kick-off-mic event as a Parcelable: BaseUserInfo's fields first, then the room id,
 * operator id, operator nickname and timestamp. The Parcel constructor reads these four in exactly
 * the order writeToParcel writes them, using readLong for the longs and readString for the
 * nickname.
 */
package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * @Description：VC 踢下麦
 */
class IMUserKickMicOff: BaseUserInfo {
    var gid: Long = 0L            //房间id
    var opUid: Long = 0L          //操作者id
    var opNickname: String? = null //操作者nikename
    var tsMill: Long = 0L         //时间戳

    constructor(): super()
    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        opUid = parcel.readLong()
        // A null nickname written with writeString comes back as null here.
        opNickname = parcel.readString()
        tsMill = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeLong(opUid)
        parcel.writeString(opNickname)
        // Any new field must be appended after this line and read at the same position in the
        // Parcel constructor.
        parcel.writeLong(tsMill)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMUserKickMicOff> = object : Parcelable.Creator<IMUserKickMicOff> {
            override fun createFromParcel(parcel: Parcel): IMUserKickMicOff {
                return IMUserKickMicOff(parcel)
            }

            override fun newArray(size: Int): Array<IMUserKickMicOff?> {
                return arrayOfNulls(size)
            }
        }
    }
}
