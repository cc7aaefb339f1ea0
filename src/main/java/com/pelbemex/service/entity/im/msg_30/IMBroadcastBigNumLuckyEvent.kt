/*
 * Describes a lucky-number gift win broadcast: the gift, its multiplier and payout, and where
 * tapping it leads. When gid is zero or negative and uid is positive, it asks to open that user's
 * profile instead of a group. Parcel writing and reading follow the same field order after the
 * base fields, and makeDownloadInfo turns the svga field into a DLInfo.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.cache.DLInfo

open class IMBroadcastBigNumLuckyEvent : BaseUserInfo, IBroadcast {
        var gid: Long = 0


        var giftId = 0


        var giftNum = 0


        var giftGold: Long = 0

        /**
         * 礼物名字
         */
        var giftName: String? = null

        var giftIcon: String? = null

        /**
         * A null svga is passed as an empty string, and dirPatch is passed through as the second
         * argument.
         */
        fun makeDownloadInfo(dirPatch: String): DLInfo = DLInfo(svga?:"", dirPatch, 1, "DL_GIFT_")

        var svga: String? = null

        // 累积数作为幸运数List字段的关联ID
        // 中奖提示消息中content对应的累加值字段
        var cumulativeCount: Long = 0

        // 获得倍数PrizeLimit
        var multiplier: Long = 0

        /**
         * 通知类型（1：专属通知  2 : 公屏通知 ）
         */
        var notifyType = 0

        // 内容
        var text: String? = null

        // 充值累计
        var triggerAmount = 0

        // 获得金额giftGold* 中奖倍数
        var winAmount: Long = 0

        /**
         * Example: gid 0 with uid 42 gives true, while gid 5 gives false whatever uid is, so a
         * room takes priority.
         */
        override fun shouldOpenProfile(): Boolean = gid <= 0 && uid > 0

        override fun groupId(): Long = gid
        override fun profileUid(): Long = uid

        override fun extraParams(): RoomExtraTaskParam? = null

        constructor() : super()
        /**
         * Reads must match the order in writeToParcel exactly; an added field needs the same slot
         * on both sides, or later values shift.
         */
        constructor(parcel: Parcel) : super(parcel) {
            gid = parcel.readLong()
            giftId = parcel.readInt()
            giftNum = parcel.readInt()
            giftGold = parcel.readLong()
            giftName = parcel.readString()
            giftIcon = parcel.readString()
            svga = parcel.readString()
            cumulativeCount = parcel.readLong()
            multiplier = parcel.readLong()
            notifyType = parcel.readInt()
            text = parcel.readString()
            triggerAmount = parcel.readInt()
            winAmount = parcel.readLong()
        }

        /**
         * Returns 0 because no field carries a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Calls super first so the base user fields lead the parcel, matching the super(parcel)
         * call in the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeLong(this.gid)
            parcel.writeInt(this.giftId)
            parcel.writeInt(this.giftNum)
            parcel.writeLong(this.giftGold)
            parcel.writeString(this.giftName)
            parcel.writeString(this.giftIcon)
            parcel.writeString(this.svga)
            parcel.writeLong(this.cumulativeCount)
            parcel.writeLong(this.multiplier)
            parcel.writeInt(this.notifyType)
            parcel.writeString(this.text)
            parcel.writeInt(this.triggerAmount)
            parcel.writeLong(this.winAmount)
        }
        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<IMBroadcastBigNumLuckyEvent> = object : Parcelable.Creator<IMBroadcastBigNumLuckyEvent> {
                override fun createFromParcel(`in`: Parcel): IMBroadcastBigNumLuckyEvent {
                    return IMBroadcastBigNumLuckyEvent(`in`)
                }

                override fun newArray(size: Int): Array<IMBroadcastBigNumLuckyEvent?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
