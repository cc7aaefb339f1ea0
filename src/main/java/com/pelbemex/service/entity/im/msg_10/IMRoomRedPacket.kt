/*
 * Red-packet message for a group, carrying the BaseUserInfo fields plus a group id and an optional
 * RedPacketBag, which Gson fills from the JSON key luckyBag. The parcel constructor and
 * writeToParcel must use one field order: superclass state, then gid, then the bag.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.RedPacketBag
import com.pelbemex.service.entity.base.BaseUserInfo
import io.rong.common.ParcelUtils
import com.google.gson.annotations.SerializedName

/**
 * 发红包
 */
class IMRoomRedPacket : BaseUserInfo, IGroupChat {
    @field:SerializedName("luckyBag")
    var redPacketBag: RedPacketBag? = null
    var gid: Long = 0

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        redPacketBag = ParcelUtils.readFromParcel(parcel, RedPacketBag::class.java)
    }

    /**
     * CREATOR rebuilds objects through the parcel constructor, so a field added here needs a
     * matching read there at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        ParcelUtils.writeToParcel(parcel, redPacketBag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMRoomRedPacket> = object : Parcelable.Creator<IMRoomRedPacket> {
            override fun createFromParcel(parcel: Parcel): IMRoomRedPacket {
                return IMRoomRedPacket(parcel)
            }

            override fun newArray(size: Int): Array<IMRoomRedPacket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
