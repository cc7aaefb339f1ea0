/*
 * Holds a gift broadcast's group, gift, count, gold, name, icon and svga map on top of the
 * inherited user fields, and tells callers which group or profile it points to. When parcelled,
 * the base class writes and reads its fields first, then this class appends its own in one fixed
 * order that the Parcel constructor reads back.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo

import java.util.HashMap

open class IMBroadcastLuckyEvent : BaseUserInfo, IBroadcast {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IMBroadcastLuckyEvent> = object : Parcelable.Creator<IMBroadcastLuckyEvent> {

            override fun createFromParcel(parcel: Parcel): IMBroadcastLuckyEvent {
                return IMBroadcastLuckyEvent(parcel)
            }

            override fun newArray(size: Int): Array<IMBroadcastLuckyEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    var gid: Long = 0
    var giftId: Int = 0
    var giftNum: Int = 0
    var giftGold: Long = 0
    var giftName: String? = null
    var giftIcon: String? = null
    var svga: Map<String, String> = emptyMap()

    constructor() : super()

    override fun groupId() = gid

    override fun profileUid() = uid

    /**
     * The profile opens only when there is no group and the user is known, so gid 0 with uid 42
     * gives true, while gid 7 gives false.
     */
    override fun shouldOpenProfile() = gid <= 0 && uid > 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeInt(giftId)
        parcel.writeInt(giftNum)
        parcel.writeLong(giftGold)
        parcel.writeString(giftName)
        parcel.writeString(giftIcon)
        parcel.writeMap(svga)
    }

    override fun describeContents() = 0

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        giftId = parcel.readInt()
        giftNum = parcel.readInt()
        giftGold = parcel.readLong()
        giftName = parcel.readString()
        giftIcon = parcel.readString()
        svga = parcel.readHashMap(String::class.java.classLoader)
                as HashMap<String, String>
    }
}
