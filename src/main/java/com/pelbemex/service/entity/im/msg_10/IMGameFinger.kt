/*
 * Mutable message entity that extends BaseUserInfo and implements IGroupChat. It holds a gid, gift
 * and gold fields, a status, and the uid, avatar URL and finger value of both a starter and a
 * player. writeToParcel lets the superclass write its part first and then appends this class's
 * thirteen fields. The parcel constructor reads the superclass part through super(parcel) and then
 * the same fields in the same order.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo

class IMGameFinger: BaseUserInfo , IGroupChat {
    var gid: Long = 0L
    var giftId: Int = 0
    var giftImage: String? = null
    var giftNum: Int = 0
    var gold: Int = 0
    var id: Int = 0
    var playerAvatarurl: String? = null
    var playerFinger: Int = 0
    var playerUid: Long = 0L
    var starterAvatarurl: String? = null
    var starterFinger: Int = 0
    var starterUid: Long = 0L
    var status: Int = 0

    /**
     * Leaves every field at its default so an instance can be filled in field by field.
     */
    constructor() : super()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Superclass data goes first; the parcel constructor relies on super(parcel) consuming
        // exactly those bytes before it reads gid.
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeInt(giftId)
        parcel.writeString(giftImage)
        parcel.writeInt(giftNum)
        parcel.writeInt(gold)
        parcel.writeInt(id)
        parcel.writeString(playerAvatarurl)
        parcel.writeInt(playerFinger)
        parcel.writeLong(playerUid)
        parcel.writeString(starterAvatarurl)
        parcel.writeInt(starterFinger)
        parcel.writeLong(starterUid)
        parcel.writeInt(status)
    }

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        giftId = parcel.readInt()
        giftImage = parcel.readString()
        giftNum = parcel.readInt()
        gold = parcel.readInt()
        id = parcel.readInt()
        playerAvatarurl = parcel.readString()
        playerFinger = parcel.readInt()
        playerUid = parcel.readLong()
        starterAvatarurl = parcel.readString()
        starterFinger = parcel.readInt()
        starterUid = parcel.readLong()
        status = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMGameFinger> = object : Parcelable.Creator<IMGameFinger> {
            override fun createFromParcel(parcel: Parcel): IMGameFinger = IMGameFinger(parcel)
            override fun newArray(size: Int): Array<IMGameFinger?> = arrayOfNulls(size)
        }
    }
}
