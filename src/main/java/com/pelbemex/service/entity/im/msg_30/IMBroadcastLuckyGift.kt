/*
 * Holds a group gift broadcast: the gift's group, id, count, unit gold, name and icon, the
 * sender's nickname and a list of reward records. The luckyDataList getter flattens those records
 * into one LuckyInfo per counted win. Parcelling writes the base fields first and the reward list
 * last, through Rong's ParcelUtils.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.pelbemex.service.entity.im.msg_10.LuckyRewardInfo
import io.rong.common.ParcelUtils

open class IMBroadcastLuckyGift : BaseUserInfo, IGroupChat, IBroadcast {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IMBroadcastLuckyGift> = object : Parcelable.Creator<IMBroadcastLuckyGift> {

            override fun createFromParcel(parcel: Parcel): IMBroadcastLuckyGift {
                return IMBroadcastLuckyGift(parcel)
            }

            override fun newArray(size: Int): Array<IMBroadcastLuckyGift?> {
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
    var nickName: String? = null
    var list: List<LuckyRewardInfo>? = null

    constructor() : super()

    /**
     * The list is rebuilt on every read, so callers always get a fresh one, and a null list or
     * null timesList adds no entries.
     */
    val luckyDataList: List<LuckyInfo>
        get() {
            val infoList = mutableListOf<LuckyInfo>()
            list?.forEach {
                it.timesList?.forEach {
                    // Each entry with number n adds n identical LuckyInfo rows, each carrying
                    // times × giftGold × n. With times 5, number 2 and giftGold 10 this gives two
                    // rows of 100. A null or 0 number adds nothing, and a null times counts as 0
                    // in the product.
                    if ((it.number ?: 0L) > 0)
                        (0L until (it.number ?: 0L)).forEach { _ ->
                            infoList.add(LuckyInfo(gid, giftId,
                                    giftName ?: "",
                                    giftIcon ?: "",
                                    giftNum, it.times, 0L, uid,
                                    role, nickName, avatarurl,
                                    (it.times ?: 0L) * this@IMBroadcastLuckyGift.giftGold
                                            * (it.number ?: 0L)))
                        }
                }
            }
            //生成中奖数据的字符串，结果未使用
            infoList.toString()
            return infoList
        }

    override fun groupId() = gid

    /**
     * The field order here must match the Parcel constructor exactly, and the base class's fields
     * come first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeInt(giftId)
        parcel.writeInt(giftNum)
        parcel.writeLong(giftGold)
        parcel.writeString(giftName)
        parcel.writeString(giftIcon)
        parcel.writeString(nickName)
        ParcelUtils.writeListToParcel(parcel, list)
    }

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        giftId = parcel.readInt()
        giftNum = parcel.readInt()
        giftGold = parcel.readLong()
        giftName = parcel.readString()
        giftIcon = parcel.readString()
        nickName = parcel.readString()
        list = ParcelUtils.readListFromParcel(parcel, LuckyRewardInfo::class.java)
    }
}
