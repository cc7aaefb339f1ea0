package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 大数字暴击事件
 * @property gid Long 礼物ID
 * @property giftId Int 礼物ID
 * @property giftName String? 礼物名
 * @property giftGold Long 礼物金币数
 * @property giftIcon String? 礼物图片
 * @property giftNum Int 礼物数量
 * @property winAmount Long 赠送金币
 * @property multiplier Long 倍数
 * @property cumulativeCount Long 当前礼物累计暴击次数
 * @property bgImage String? 弹幕背景
 * @property svga String? 大礼物展示动画
 * @property text String? 弹幕文本
 * @property isForCircle Boolean
 * @property comboBatch String?
 */
open class IMLuckyBigNumEvent : BaseUserInfo, IGroupChat {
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
     * 礼物名字
     */
    var giftName: String? = null

    /**
     * 礼物图标
     */
    var giftIcon: String? = null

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

    var comboBatch: String? = ""

    /**
     * 大动画地址
     */
    var svga: String? = null

    /**
     * 累计打赏次数
     */
    var cumulativeCount: Long = 0

    var multiplier: Long = 0

    /**
     * 通知 1 弹幕  2 大数字
     */
    var notifyType: Int = 0

    /**
     * 弹幕文本
     */
    var text: String? = null

    var triggerAmount: Int = 0

    /**
     * 获得金币
     */
    var winAmount: Long = 0

    /**
     *弹幕背景 图
     */
    var bgImage: String? = null

    var stroke: ArrayList<String>? = null

    var titleColor: ArrayList<String>? = null

    override val chatMessageId: Long
        get() = super.chatMessageId

    var isForCircle: Boolean = false

    /**
     * Maps this event onto a LuckyInfo. When notifyType is 2 (big number), times is
     * cumulativeCount and isBigTimes is true. For any other type, times is multiplier and
     * isBigTimes is false. winAmount fills both number and giftRewardGold.
     */
    fun makeLuckyInfo(): LuckyInfo {
        return LuckyInfo(
            gid = gid,
            giftId = giftId,
            giftName = giftName.orEmpty(),
            giftIcon = giftIcon.orEmpty(),
            giftNum = giftNum,
            times = if (notifyType == 2) cumulativeCount else multiplier,
            number = winAmount,
            uid = uid,
            role = role,
            nickName = nickname,
            avatarUrl = avatarurl,
            giftRewardGold = winAmount,
        ).apply {
            this.bgImage = this@IMLuckyBigNumEvent.bgImage
            this.stroke = this@IMLuckyBigNumEvent.stroke
            this.titleColor = this@IMLuckyBigNumEvent.titleColor
            isBigTimes = notifyType == 2
            this.circlePag = svga
        }
    }

    /**
     * Field order here must match the Parcel constructor exactly, because inserting or moving one
     * write shifts every later read. isForCircle is not written, so a copy read back from a parcel
     * always has false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeInt(giftId)
        parcel.writeInt(giftNum)
        parcel.writeLong(giftGold)
        parcel.writeString(giftName)
        parcel.writeString(giftIcon)
        // writeValue keeps null apart from zero for these nullable Longs, which a plain writeLong
        // could not do.
        parcel.writeValue(curGold)
        parcel.writeValue(showScreenTimes)
        parcel.writeValue(showTimes)
        parcel.writeString(comboBatch)
        parcel.writeString(svga)
        parcel.writeLong(cumulativeCount)
        parcel.writeLong(multiplier)
        parcel.writeInt(notifyType)
        parcel.writeString(text)
        parcel.writeInt(triggerAmount)
        parcel.writeLong(winAmount)
        parcel.writeString(bgImage)
        parcel.writeStringList(stroke)
        parcel.writeStringList(titleColor)
    }

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        giftId = parcel.readInt()
        giftNum = parcel.readInt()
        giftGold = parcel.readLong()
        giftName = parcel.readString()
        giftIcon = parcel.readString()
        // as? turns anything that is not a Long into null instead of throwing.
        curGold = parcel.readValue(Long::class.java.classLoader) as? Long
        showScreenTimes = parcel.readValue(Long::class.java.classLoader) as? Long
        showTimes = parcel.readValue(Long::class.java.classLoader) as? Long
        comboBatch = parcel.readString()
        svga = parcel.readString()
        cumulativeCount = parcel.readLong()
        multiplier = parcel.readLong()
        notifyType = parcel.readInt()
        text = parcel.readString()
        triggerAmount = parcel.readInt()
        winAmount = parcel.readLong()
        bgImage = parcel.readString()
        // Returns null when a null list was written, so stroke and titleColor can come back null.
        stroke = parcel.createStringArrayList()
        titleColor = parcel.createStringArrayList()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMLuckyBigNumEvent> = object : Parcelable.Creator<IMLuckyBigNumEvent> {
            override fun createFromParcel(parcel: Parcel): IMLuckyBigNumEvent {
                return IMLuckyBigNumEvent(parcel)
            }

            override fun newArray(size: Int): Array<IMLuckyBigNumEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
