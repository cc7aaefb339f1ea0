/*
 * Describes a gift broadcast: the gift, its recipients, a display level, a cp flag, a moment flag
 * and a send time. It points at a group when gid is positive, and otherwise at the sender's
 * profile when uid is positive. Callers can filter it with isTimeOut and levelSupport before
 * showing it. Parcelling writes the fields after the base ones, using ParcelUtils for the
 * recipient list, and reads them back in the same order.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseUserInfo
import io.rong.common.ParcelUtils

class IMBroadcastGift : BaseUserInfo, IBroadcast {

    override fun shouldOpenProfile(): Boolean {
        return gid <= 0 && uid > 0
    }


    override fun extraParams(): RoomExtraTaskParam? {
        return null
    }

    override fun groupId(): Long {
        return gid
    }

    override fun profileUid(): Long {
        return uid
    }

    var dgid: String? = null

    var giftId = 0

    var giftImg: String? = null

    var giftNum = 0

    var giftSvga: String? = null

    var gid: Long = 0

    var giftType = 0

    var sendGiftId: Long = 0

    var toUsers: List<BaseSimpleUserInfo>? = null

    /**
     * 目前广播等级支持 1,2,3
     */
    var level: Int = 0

    /**
     * 送礼cp：1普通礼物2cp礼物
     */
    var cp: Int = 0

    /**
     * 礼物时刻
     */
    var moment: Int = 0

    /**
     * Send time in seconds, since isTimeOut compares it with the current time divided by 1000.
     */
    var ts: Int = 0

    /**
     * True once more than 1200 seconds have passed since ts; for ts 1000, it turns true at 2201
     * seconds.
     */
    fun isTimeOut(): Boolean {
        return System.currentTimeMillis() / 1000 > ts + 20 * 60
    }

    /**
     * Only levels 1, 2 and 3 pass; 0, the default, fails.
     */
    fun levelSupport(): Boolean {
        return this.level == 1 || level == 2 || level == 3
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(this.dgid)
        parcel.writeLong(this.gid)
        parcel.writeInt(this.giftId)
        parcel.writeString(this.giftImg)
        parcel.writeInt(this.giftNum)
        parcel.writeString(this.giftSvga)
        parcel.writeInt(this.giftType)
        parcel.writeLong(this.sendGiftId)
        // ParcelUtils writes the list so that readListFromParcel with BaseSimpleUserInfo can
        // rebuild it.
        ParcelUtils.writeToParcel(parcel, this.toUsers)
        parcel.writeInt(this.level)
        parcel.writeInt(this.cp)
        parcel.writeInt(this.moment)
        parcel.writeInt(this.ts)
    }

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        this.dgid = parcel.readString()
        this.gid = parcel.readLong()
        this.giftId = parcel.readInt()
        this.giftImg = parcel.readString()
        this.giftNum = parcel.readInt()
        this.giftSvga = parcel.readString()
        this.giftType = parcel.readInt()
        this.sendGiftId = parcel.readLong()
        this.toUsers = ParcelUtils.readListFromParcel(parcel, BaseSimpleUserInfo::class.java)
        this.level = parcel.readInt()
        this.cp = parcel.readInt()
        this.moment = parcel.readInt()
        this.ts = parcel.readInt()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IMBroadcastGift> = object : Parcelable.Creator<IMBroadcastGift> {
            override fun createFromParcel(`in`: Parcel): IMBroadcastGift {
                return IMBroadcastGift(`in`)
            }

            override fun newArray(size: Int): Array<IMBroadcastGift?> {
                return arrayOfNulls(size)
            }
        }
    }
}
