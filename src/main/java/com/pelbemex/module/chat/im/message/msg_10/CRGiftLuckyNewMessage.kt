/*
 * Carries an IMLuckyGift bean under tag VC:100_251 with the STATUS flag, so these messages are not
 * kept locally. The class is open, and its companion object itself serves as the Parcelable
 * creator, exposed as the static CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift

import io.rong.imlib.MessageTag

/**
 * desc   : 新版幸运礼物（全频道公告+公屏）
 */
@MessageTag(value = "VC:100_251", flag = MessageTag.STATUS)
open class CRGiftLuckyNewMessage : IMBaseUserInfoAutoParseMessage<IMLuckyGift> {

    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMLuckyGift> {
        return IMLuckyGift::class.java
    }

    companion object CREATOR : Parcelable.Creator<CRGiftLuckyNewMessage> {
        override fun createFromParcel(parcel: Parcel): CRGiftLuckyNewMessage {
            return CRGiftLuckyNewMessage(parcel)
        }

        override fun newArray(size: Int): Array<CRGiftLuckyNewMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null Parcel fails here with NullPointerException from the !! before the base constructor
     * runs.
     */
    constructor(_in: Parcel?) : super(_in!!)
}
