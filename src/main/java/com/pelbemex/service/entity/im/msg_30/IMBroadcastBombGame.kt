/*
 * Carries a minesweeper game broadcast that leads only to a group, never to a profile, along with
 * a gold amount. Its parcel layout is the base fields, then gid as a long, then gold as an int,
 * and the Parcel constructor reads them back in that order.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 扫雷
 */
class IMBroadcastBombGame : BaseUserInfo, IBroadcast {
    override fun shouldOpenProfile() = false

    override fun profileUid(): Long = 0

    override fun extraParams(): RoomExtraTaskParam? = null

    override fun groupId() = gid

    var gid: Long = 0
    /**
     * gold is an Int written with writeInt, so changing its type means changing both parcel sides.
     */
    var gold = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeInt(gold)
    }

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        gold = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMBroadcastBombGame> = object : Parcelable.Creator<IMBroadcastBombGame> {
            override fun createFromParcel(`in`: Parcel): IMBroadcastBombGame {
                return IMBroadcastBombGame(`in`)
            }

            override fun newArray(size: Int): Array<IMBroadcastBombGame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
