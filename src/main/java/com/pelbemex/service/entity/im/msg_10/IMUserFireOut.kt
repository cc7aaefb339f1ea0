/*
 * Room-removal event carrying the BaseUserInfo fields plus gid, opUid, opNickname and ts.
 * writeToParcel writes the superclass state, then these four fields in declaration order, and the
 * parcel constructor reads them back in exactly that sequence. CREATOR builds each object through
 * that constructor.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 踢出房间
 */
class IMUserFireOut : BaseUserInfo {
    var gid: Long = 0

    var opUid: Long = 0

    var opNickname: String? = null

    var ts: Long = 0

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        opUid = parcel.readLong()
        // readString returns null when writeString was given null, which keeps opNickname nullable
        // across a round trip.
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
        val CREATOR: Parcelable.Creator<IMUserFireOut> = object : Parcelable.Creator<IMUserFireOut> {
            override fun createFromParcel(parcel: Parcel): IMUserFireOut {
                return IMUserFireOut(parcel)
            }

            override fun newArray(size: Int): Array<IMUserFireOut?> {
                return arrayOfNulls(size)
            }
        }
    }
}
