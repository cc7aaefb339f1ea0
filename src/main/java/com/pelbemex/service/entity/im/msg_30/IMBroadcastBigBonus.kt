/*
 * Carries a big-bonus broadcast that points only at a group: it never opens a profile and never
 * supplies a profile id or extras. Parcelling appends gid, then dgid, after the base user fields,
 * and the Parcel constructor reads them back in that same order, so both sides must change
 * together.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.base.BaseUserInfo
import java.io.Serializable

class IMBroadcastBigBonus : BaseUserInfo, IBroadcast, Serializable {

    var gid: Long = 0

    override fun shouldOpenProfile(): Boolean {
        return false
    }

    override fun groupId(): Long {
        return gid
    }

    override fun profileUid(): Long {
        return 0
    }

    override fun extraParams(): RoomExtraTaskParam? {
        return null
    }


    var dgid: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(this.gid)
        parcel.writeString(this.dgid)
    }

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        this.gid = parcel.readLong()
        this.dgid = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMBroadcastBigBonus> = object : Parcelable.Creator<IMBroadcastBigBonus> {
            override fun createFromParcel(`in`: Parcel): IMBroadcastBigBonus {
                return IMBroadcastBigBonus(`in`)
            }

            override fun newArray(size: Int): Array<IMBroadcastBigBonus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
