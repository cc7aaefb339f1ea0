/*
 * Carries a lucky gift reward message: gift details, the sender fields inherited from BaseUserInfo
 * and a list of reward entries, each with its own list of times entries. The reward entries become
 * LuckyInfo items in two ways: getMsgInList expands every qualifying hit into its own item, with
 * showTimes setting the threshold for circle display and showScreenTimes for the on-screen list,
 * while getAllRewardInfoInMsg folds everything into one summed item. The object is a Parcelable,
 * so writeToParcel and the Parcel constructor must keep the same field order after the base class.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo
import io.rong.common.ParcelUtils

/**
 * 幸运礼物事件
 * @property gid Long 礼物ID
 * @property giftId Int 礼物ID
 * @property giftName String? 礼物名
 * @property giftGold Long 礼物金币数
 * @property giftIcon String? 礼物图片
 * @property giftNum Int 礼物数量
 * @property list List<LuckyRewardInfo>? 打赏事件列表
 */
open class IMLuckyGift : BaseUserInfo, IGroupChat {
    constructor() : super()

    /**
     * 礼物ID
     */
    var gid: Long = 0

    /**
     * 礼物ID
     */
    var giftId: Int = 0

    /**
     * 礼物数量
     */
    var giftNum = 0

    /**
     * 礼物金币
     */
    var giftGold: Long = 0

    /**
     * 打赏事件列表
     */
    var list: List<LuckyRewardInfo>? = null

    var comboHitImgs: List<String>? = null

    fun showScreen(): Boolean {
        return true
    }

    /**
     * Expands the rewards into one LuckyInfo per hit. A times entry qualifies when its times (null
     * counts as 0) is at least limitTimes and its number is positive. It then yields number
     * identical items whose giftRewardGold is giftGold * times. For example, limit 3 with entries
     * (times 5, number 2) and (times 2, number 4) gives two items worth giftGold * 5 each and
     * skips the second entry.
     */
    private fun getMsgInList(limitTimes: Int): List<LuckyInfo> {
        // A negative threshold returns nothing rather than matching every entry.
        if (limitTimes < 0) return emptyList()
        val luckyInfos = mutableListOf<LuckyInfo>()
        // A null list or a null timesList adds no items.
        list?.forEach { luckyReward ->
            luckyReward.timesList?.forEach { times ->
                if (times.times ?: 0 >= limitTimes) {
                    if (times.number ?: 0 > 0) {
                        repeat((times.number ?: 0).toInt()) {
                            luckyInfos.add(
                                LuckyInfo(
                                    gid,
                                    giftId,
                                    giftName.orEmpty(),
                                    giftIcon.orEmpty(),
                                    giftNum,
                                    times.times,
                                    times.number,
                                    uid,
                                    role,
                                    nickName,
                                    avatarurl,
                                    giftGold * (times.times ?: 0)
                                )
                            )
                        }

                    }
                }
            }
        }
        return luckyInfos
    }

    /**
     * Totals every reward into a single LuckyInfo. giftRewardGold is the sum of times * giftGold *
     * number over entries with a positive number. For example, giftGold 10 with entries (times 2,
     * number 3) and (times 5, number 1) gives 60 + 50 = 110. The times and
     * number stay 0, and comboBatch is carried over.
     */
    fun getAllRewardInfoInMsg(): LuckyInfo {
        var luckyInfo = LuckyInfo(
            gid = gid,
            giftId = giftId,
            giftName = giftName.orEmpty(),
            giftIcon = giftIcon.orEmpty(),
            giftNum = giftNum,
            times = 0,
            number = 0L,
            uid = uid,
            role = role,
            nickName = nickName,
            avatarUrl = avatarurl,
            giftRewardGold = 0L,
            comboBatch = comboBatch
        )
        // Non-null toUid values of every reward entry are added into allCirclePopTimes, whether or
        // not the entry had any positive number.
        list?.forEach { luckyReward ->
            luckyReward.timesList?.forEach { times ->
                if (times.number ?: 0 > 0) {
                    luckyInfo.giftRewardGold += (times.times ?: 0) * (giftGold) * (times.number ?: 0)
                }
            }
            luckyReward.toUid?.let {
                luckyInfo.allCirclePopTimes += it
            }
        }

        return luckyInfo
    }

    /**
     * A null showTimes becomes threshold 0, so every entry with a positive number is expanded. A
     * value that turns negative through toInt gives an empty list.
     */
    fun getMessageShowCircle(): List<LuckyInfo> {
        return getMsgInList(showTimes?.toInt() ?: 0)
    }

    /**
     * Same expansion as the circle list, but gated by showScreenTimes.
     */
    fun getMessageShowInList(): List<LuckyInfo> {
        return getMsgInList(showScreenTimes?.toInt() ?: 0)
    }

    var comboBatch: String? = ""

    override val chatMessageId: Long
        get() = super.chatMessageId

    /**
     * 礼物名字
     */
    var giftName: String? = null

    /**
     * 礼物图标
     */
    var giftIcon: String? = null

    /**
     * 用户昵称
     */
    var nickName: String? = null

    /**
     * 用户金币余额
     */
    var curGold: Long? = null

    /**
     * 多少次出弹幕
     */
    var showScreenTimes: Long? = null

    /**
     * 多少次出圈
     */
    var showTimes: Long? = null

    /**
     * Writes in the exact order the Parcel constructor reads. The nullable Long fields go through
     * writeValue so that null survives the round trip, and the reward list is written with
     * ParcelUtils.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeInt(giftId)
        parcel.writeInt(giftNum)
        parcel.writeLong(giftGold)
        parcel.writeStringList(comboHitImgs)
        parcel.writeString(giftName)
        parcel.writeString(giftIcon)
        parcel.writeString(nickName)
        parcel.writeValue(curGold)
        parcel.writeValue(showScreenTimes)
        parcel.writeValue(showTimes)
        ParcelUtils.writeListToParcel(parcel, list)
        parcel.writeString(comboBatch)
    }

    /**
     * Reads the fields in writeToParcel's order. Adding, removing or reordering a field on one
     * side shifts every later read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        giftId = parcel.readInt()
        giftNum = parcel.readInt()
        giftGold = parcel.readLong()
        comboHitImgs = parcel.createStringArrayList()
        giftName = parcel.readString()
        giftIcon = parcel.readString()
        nickName = parcel.readString()
        curGold = parcel.readValue(Long::class.java.classLoader) as? Long
        showScreenTimes = parcel.readValue(Long::class.java.classLoader) as? Long
        showTimes = parcel.readValue(Long::class.java.classLoader) as? Long
        list = ParcelUtils.readListFromParcel(parcel, LuckyRewardInfo::class.java)
        comboBatch = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMLuckyGift> = object : Parcelable.Creator<IMLuckyGift> {
            override fun createFromParcel(parcel: Parcel): IMLuckyGift {
                return IMLuckyGift(parcel)
            }

            override fun newArray(size: Int): Array<IMLuckyGift?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an instance from plain values. comboBatch, comboHitImgs and the inherited user
         * fields are not set here and keep their defaults.
         */
        fun createInstance(
            gid: Long,
            giftId: Int,
            giftNum: Int,
            giftGold: Long,
            giftName: String?,
            giftIcon: String?,
            nickName: String?,
            curGold: Long?,
            showScreenTimes: Long?,
            showTimes: Long?,
            list: List<LuckyRewardInfo>?,
        ): IMLuckyGift {
            return IMLuckyGift().apply {
                this.gid = gid
                this.giftId = giftId
                this.giftNum = giftNum
                this.giftGold = giftGold
                this.giftName = giftName
                this.giftIcon = giftIcon
                this.nickName = nickName
                this.curGold = curGold
                this.showScreenTimes = showScreenTimes
                this.showTimes = showTimes
                this.list = list
            }
        }

    }

}
