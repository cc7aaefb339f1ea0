/*
 * IMGift subclass that adds gift and coin totals and stays parcelable by writing them after the
 * parent's fields.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

/**
 * 幸运礼物信息
 */
class PrivateIMLuckyGift: IMGift {

    constructor()

    /**
     * The totals are read only after super has consumed the parent's fields; this order must
     * mirror writeToParcel, or the values shift.
     */
    constructor(parcel: Parcel) : super(parcel) {
        totalGiftNum = parcel.readInt()
        totalRewardCoin = parcel.readLong()
    }

    /**
     * 赠送礼物总数
     */
    var totalGiftNum: Int = 0

    /**
     * 奖励礼币总数
     */
    var totalRewardCoin: Long = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(totalGiftNum)
        parcel.writeLong(totalRewardCoin)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateIMLuckyGift> = object : Parcelable.Creator<PrivateIMLuckyGift> {
            override fun createFromParcel(parcel: Parcel): PrivateIMLuckyGift {
                return PrivateIMLuckyGift(parcel)
            }

            override fun newArray(size: Int): Array<PrivateIMLuckyGift?> {
                return arrayOfNulls(size)
            }
        }
    }


}
