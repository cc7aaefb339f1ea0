/*
 * Carries a group broadcast that holds gid and a RedPacketBag beside the inherited user fields.
 * Gson fills the bag from the JSON key luckyBag, and parcelling writes the base fields, then gid,
 * then the bag through Rong's ParcelUtils.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.RedPacketBag
import com.pelbemex.service.entity.base.BaseUserInfo
import io.rong.common.ParcelUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IMBroadcastRedPacket : BaseUserInfo, IBroadcast, Serializable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IMBroadcastRedPacket> = object : Parcelable.Creator<IMBroadcastRedPacket> {
            override fun createFromParcel(parcel: Parcel): IMBroadcastRedPacket {
                return IMBroadcastRedPacket(parcel)
            }

            override fun newArray(size: Int): Array<IMBroadcastRedPacket?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This field is not parcelled, so a restored instance holds true.
     */
    var isReplay = true
    var gid: Long = 0
    /**
     * The JSON key is luckyBag, so renaming this property keeps the Gson mapping as long as the
     * annotation stays.
     */
    @SerializedName("luckyBag")
    var redPacketBag: RedPacketBag? = null

    constructor() : super()

    override fun groupId() = gid

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        ParcelUtils.writeToParcel(parcel, redPacketBag)
    }

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        redPacketBag = ParcelUtils.readFromParcel(parcel, RedPacketBag::class.java)
    }
}
